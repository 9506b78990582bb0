/*
 * Declares the app's HTTP API as a Retrofit service. Each method is a form-urlencoded POST to a
 * relative .aspx path, sends each @Field parameter as a form field, and returns an unstarted Call
 * whose body is converted into the named bean type. Nothing goes over the network until the caller
 * executes or enqueues the Call, and a Call instance runs only once, so a retry needs clone().
 * Many methods send a session token field. Retrofit leaves a null String field out of the body,
 * while int fields are always written. Several methods share one endpoint but send different field
 * sets, such as the GetShopPositionList, Registered, GetDefaultOrderInfo and MemberInfoSeave
 * groups.
 */
package com.galdaza.jlpharmacyyh.network;

import com.galdaza.jlpharmacyyh.bean.About;
import com.galdaza.jlpharmacyyh.bean.AcitivityInfo;
import com.galdaza.jlpharmacyyh.bean.AcitivityList;
import com.galdaza.jlpharmacyyh.bean.ActivityTicketBuy;
import com.galdaza.jlpharmacyyh.bean.ActivityTicketBuyInfo;
import com.galdaza.jlpharmacyyh.bean.ActivityTicketList;
import com.galdaza.jlpharmacyyh.bean.AddShopCart;
import com.galdaza.jlpharmacyyh.bean.AddShowProduct;
import com.galdaza.jlpharmacyyh.bean.AlipayUserInfo;
import com.galdaza.jlpharmacyyh.bean.ArticleContent;
import com.galdaza.jlpharmacyyh.bean.CategoryList;
import com.galdaza.jlpharmacyyh.bean.Choice;
import com.galdaza.jlpharmacyyh.bean.ChoiceProductlist;
import com.galdaza.jlpharmacyyh.bean.ClinicList;
import com.galdaza.jlpharmacyyh.bean.CollectProductList;
import com.galdaza.jlpharmacyyh.bean.CollectProductListnew;
import com.galdaza.jlpharmacyyh.bean.CollectScoreProductList;
import com.galdaza.jlpharmacyyh.bean.CollectShopList;
import com.galdaza.jlpharmacyyh.bean.ConcernList;
import com.galdaza.jlpharmacyyh.bean.ContentAddComment;
import com.galdaza.jlpharmacyyh.bean.ContentCommentList;
import com.galdaza.jlpharmacyyh.bean.CreateOrder;
import com.galdaza.jlpharmacyyh.bean.CreateTopUpOrder;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.DeliveryInfoList;
import com.galdaza.jlpharmacyyh.bean.DeliveryWayList;
import com.galdaza.jlpharmacyyh.bean.DiscoveryContentList;
import com.galdaza.jlpharmacyyh.bean.DiscoveryContentNew;
import com.galdaza.jlpharmacyyh.bean.DiscoveryIndex;
import com.galdaza.jlpharmacyyh.bean.DoctorList;
import com.galdaza.jlpharmacyyh.bean.EShop;
import com.galdaza.jlpharmacyyh.bean.EShopInfo;
import com.galdaza.jlpharmacyyh.bean.GetAlipayLoginParam;
import com.galdaza.jlpharmacyyh.bean.GetCardList;
import com.galdaza.jlpharmacyyh.bean.GetDefaultOrderInfo;
import com.galdaza.jlpharmacyyh.bean.GetDeliveryInfo;
import com.galdaza.jlpharmacyyh.bean.GetEvaluateOrderCount;
import com.galdaza.jlpharmacyyh.bean.GetIndexAD;
import com.galdaza.jlpharmacyyh.bean.GetIndexContent;
import com.galdaza.jlpharmacyyh.bean.GetMessageCenterInfo;
import com.galdaza.jlpharmacyyh.bean.GetMessageNotifyList;
import com.galdaza.jlpharmacyyh.bean.GetNoReadMessageCount;
import com.galdaza.jlpharmacyyh.bean.GetOrderAliPayParam;
import com.galdaza.jlpharmacyyh.bean.GetOrderReturnInfo;
import com.galdaza.jlpharmacyyh.bean.GetOrderShowDetails;
import com.galdaza.jlpharmacyyh.bean.GetOrderShowInfo;
import com.galdaza.jlpharmacyyh.bean.GetSearchList;
import com.galdaza.jlpharmacyyh.bean.GetSearchResult;
import com.galdaza.jlpharmacyyh.bean.GetShopCartCount;
import com.galdaza.jlpharmacyyh.bean.GetShopCartList;
import com.galdaza.jlpharmacyyh.bean.GetShopPositionList;
import com.galdaza.jlpharmacyyh.bean.GetShopProductEvaluateContent;
import com.galdaza.jlpharmacyyh.bean.GetTicketAliPayParam;
import com.galdaza.jlpharmacyyh.bean.GetTicketWeiXinPayParam;
import com.galdaza.jlpharmacyyh.bean.GetWapLink;
import com.galdaza.jlpharmacyyh.bean.GroupIndex;
import com.galdaza.jlpharmacyyh.bean.GroupList;
import com.galdaza.jlpharmacyyh.bean.GroupMemberList;
import com.galdaza.jlpharmacyyh.bean.GroupPublishTopic;
import com.galdaza.jlpharmacyyh.bean.GroupTopicCommentList;
import com.galdaza.jlpharmacyyh.bean.GroupTopicInfo;
import com.galdaza.jlpharmacyyh.bean.GroupTopicList;
import com.galdaza.jlpharmacyyh.bean.HealthEvaluationList;
import com.galdaza.jlpharmacyyh.bean.HealthFamilyInfo;
import com.galdaza.jlpharmacyyh.bean.HealthFamilyInfoSave;
import com.galdaza.jlpharmacyyh.bean.HealthFamilyList;
import com.galdaza.jlpharmacyyh.bean.HealthyNotepadList;
import com.galdaza.jlpharmacyyh.bean.HelpCenterContent;
import com.galdaza.jlpharmacyyh.bean.HelpCenterIndex;
import com.galdaza.jlpharmacyyh.bean.IntegralMall;
import com.galdaza.jlpharmacyyh.bean.IntegralMallGiftList;
import com.galdaza.jlpharmacyyh.bean.IntegralMallList;
import com.galdaza.jlpharmacyyh.bean.IntegralMallPointEarn;
import com.galdaza.jlpharmacyyh.bean.IntegralMallProductDatails;
import com.galdaza.jlpharmacyyh.bean.InvoiceContentTypeList;
import com.galdaza.jlpharmacyyh.bean.InvoiceList;
import com.galdaza.jlpharmacyyh.bean.JYJS;
import com.galdaza.jlpharmacyyh.bean.Login;
import com.galdaza.jlpharmacyyh.bean.MemberInfo;
import com.galdaza.jlpharmacyyh.bean.MemberOrderAll;
import com.galdaza.jlpharmacyyh.bean.MemberOrderInfo;
import com.galdaza.jlpharmacyyh.bean.MemberOrderTracking;
import com.galdaza.jlpharmacyyh.bean.MemberSign;
import com.galdaza.jlpharmacyyh.bean.MemeberIndex;
import com.galdaza.jlpharmacyyh.bean.MiaoSha;
import com.galdaza.jlpharmacyyh.bean.MobileLogin;
import com.galdaza.jlpharmacyyh.bean.MyGroupList;
import com.galdaza.jlpharmacyyh.bean.NewArticleContent;
import com.galdaza.jlpharmacyyh.bean.NewCard;
import com.galdaza.jlpharmacyyh.bean.NewDiscoveryChannel;
import com.galdaza.jlpharmacyyh.bean.NewDiscoveryContentList;
import com.galdaza.jlpharmacyyh.bean.NewDiscoveryIndex;
import com.galdaza.jlpharmacyyh.bean.NewIndexContent;
import com.galdaza.jlpharmacyyh.bean.NewIndexProductList;
import com.galdaza.jlpharmacyyh.bean.NewVideoDetails;
import com.galdaza.jlpharmacyyh.bean.OrderUseGiftValid;
import com.galdaza.jlpharmacyyh.bean.PhysicalExaminationList;
import com.galdaza.jlpharmacyyh.bean.PositionServiceShop;
import com.galdaza.jlpharmacyyh.bean.PrizeLog;
import com.galdaza.jlpharmacyyh.bean.ProductGroup;
import com.galdaza.jlpharmacyyh.bean.ProductInfo;
import com.galdaza.jlpharmacyyh.bean.ProductList;
import com.galdaza.jlpharmacyyh.bean.RecruitList;
import com.galdaza.jlpharmacyyh.bean.RegAgreement;
import com.galdaza.jlpharmacyyh.bean.Registered;
import com.galdaza.jlpharmacyyh.bean.RegisteredValid;
import com.galdaza.jlpharmacyyh.bean.RemindList;
import com.galdaza.jlpharmacyyh.bean.SaleCenter;
import com.galdaza.jlpharmacyyh.bean.SaleOrderInfo;
import com.galdaza.jlpharmacyyh.bean.SaleOrderList;
import com.galdaza.jlpharmacyyh.bean.SaleQrCode;
import com.galdaza.jlpharmacyyh.bean.SaveDeliveryInfo;
import com.galdaza.jlpharmacyyh.bean.SaveInvoiceInfo;
import com.galdaza.jlpharmacyyh.bean.ScanCodeSearch;
import com.galdaza.jlpharmacyyh.bean.SendBindCardMessage;
import com.galdaza.jlpharmacyyh.bean.SendRegMessage;
import com.galdaza.jlpharmacyyh.bean.ShopOrderCoupon;
import com.galdaza.jlpharmacyyh.bean.Shopmenu;
import com.galdaza.jlpharmacyyh.bean.Tgtp;
import com.galdaza.jlpharmacyyh.bean.ThirdLogin;
import com.galdaza.jlpharmacyyh.bean.TopUpPriceList;
import com.galdaza.jlpharmacyyh.bean.UpdateShopCartCount;
import com.galdaza.jlpharmacyyh.bean.UserCenterAccount;
import com.galdaza.jlpharmacyyh.bean.UserCenterAccountBalance;
import com.galdaza.jlpharmacyyh.bean.UserCenterAccountIntegral;
import com.galdaza.jlpharmacyyh.bean.UserCenterCouponList;
import com.galdaza.jlpharmacyyh.bean.VersionAndroid;
import com.galdaza.jlpharmacyyh.bean.VideoDetails;
import com.galdaza.jlpharmacyyh.bean.WeiXinPayParam;
import com.galdaza.jlpharmacyyh.bean.xywy;
import com.galdaza.jlpharmacyyh.bean.xywydetails;
import com.galdaza.jlpharmacyyh.bean.xywylist;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 描述:Retrofit接口
 */

public interface RetrofitInterface {

    //登陆接口
    @FormUrlEncoded
    @POST("Login.aspx")
    Call<Login> login(@Field("uname") String uname, @Field("password") String password, @Field("pt") String pt, @Field("pushid") String pushid);

    //第三方登录接口
    @FormUrlEncoded
    @POST("ThirdLogin.aspx")
    Call<ThirdLogin> thirdLogin(@Field("jointype") String jointype, @Field("joinid") String joinid, @Field("subjoinid") String subjoinid, @Field("pt") String pt, @Field("pushid") String pushid);

    //手机验证码登录接口
    @FormUrlEncoded
    @POST("MobileLogin.aspx")
    Call<MobileLogin> mobileLogin(@Field("phone") String phone, @Field("code") String code, @Field("obj") String obj, @Field("pt") String pt, @Field("pushid") String pushid);

    //获取支付宝登录参数
    @FormUrlEncoded
    @POST("GetAlipayLoginParam.aspx")
    Call<GetAlipayLoginParam> getAlipayLoginParam(@Field("blank") String blank);

    //获取支付宝用户信息
    @FormUrlEncoded
    @POST("GetAlipayUserInfo.aspx")
    Call<AlipayUserInfo> getAlipayUserInfo(@Field("code") String code);

    //用户密码重置
    @FormUrlEncoded
    @POST("ForgotPassword.aspx")
    Call<DefaultBean> forgotPassword(@Field("phone") String phone, @Field("newpwd") String newpwd, @Field("Code") String code, @Field("obj") String obj);

    //校验短信验证码
    @FormUrlEncoded
    @POST("ValidVCode.aspx")
    Call<DefaultBean> validVCode(@Field("phone") String phone, @Field("code") String code, @Field("obj") String obj);

    //退出登录
    @FormUrlEncoded
    @POST("loginout.aspx")
    Call<DefaultBean> loginout(@Field("token") String token);

    //首页广告图接口
    @FormUrlEncoded
    @POST("GetIndexAD.aspx")
    Call<GetIndexAD> getIndexAD(@Field("blank") String blank);

    //注册协议接口
    @FormUrlEncoded
    @POST("RegAgreement.aspx")
    Call<RegAgreement> regAgreement(@Field("blank") String blank);

    //商品列表
    @FormUrlEncoded
    @POST("ProductList.aspx")
    Call<ProductList> productList(@Field("token") String token, @Field("key") String key, @Field("sort") int sort, @Field("cid") int cid, @Field("p") int page, @Field("bid") int bid);

    //发现频道内容列表
    @FormUrlEncoded
    @POST("NewDiscoveryContentList.aspx")
    Call<NewDiscoveryContentList> newDiscoveryContentList(@Field("ch") String ch, @Field("page") int page);

    //发现频道列表
    @FormUrlEncoded
    @POST("NewDiscoveryChannel.aspx")
    Call<NewDiscoveryChannel> newDiscoveryChannel(@Field("blank") String blank);

    //添加发现频道
    @FormUrlEncoded
    @POST("NewDiscoveryChannelAdd.aspx")
    Call<DefaultBean> newDiscoveryChannelAdd(@Field("id") String id);

    //删除发现频道
    @FormUrlEncoded
    @POST("NewDiscoveryChannelDelete.aspx")
    Call<DefaultBean> newDiscoveryChannelDelete(@Field("id") String id);

    //新发现页面
    @FormUrlEncoded
    @POST("NewDiscoveryIndex.aspx")
    Call<NewDiscoveryIndex> newDiscoveryIndex(@Field("blank") String blank);

    //发现页面
    @FormUrlEncoded
    @POST("DiscoveryIndex.aspx")
    Call<DiscoveryIndex> discoveryIndex(@Field("blank") String blank);

    //发现内容列表
    @FormUrlEncoded
    @POST("DiscoveryContentList.aspx")
    Call<DiscoveryContentList> discoveryContentList(@Field("c") int c);

    //新版文章详情
    @FormUrlEncoded
    @POST("NewArticleContent.aspx")
    Call<NewArticleContent> newArticleContent(@Field("id") String id);

    //新版视频详情
    @FormUrlEncoded
    @POST("NewVideoDetails.aspx")
    Call<NewVideoDetails> newVideoDetails(@Field("id") String id);

    //视频详情
    @FormUrlEncoded
    @POST("VideoDetails.aspx")
    Call<VideoDetails> videoDetails(@Field("token") String token, @Field("id") String id);

    //视频收藏
    @FormUrlEncoded
    @POST("VideoCollect.aspx")
    Call<DefaultBean> videoCollect(@Field("token") String token, @Field("id") String id);

    //新版首页信息
    @FormUrlEncoded
    @POST("GetNewIndexContent.aspx")
    Call<NewIndexContent> getNewIndexContent(@Field("x") String x, @Field("y") String y);

    //新首页商品展示列表
    @FormUrlEncoded
    @POST("GetNewIndexProductList.aspx")
    Call<NewIndexProductList> getNewIndexProductList(@Field("token") String token, @Field("p") int page);

    //商品详情
    @FormUrlEncoded
    @POST("ProductInfo.aspx")
    Call<ProductInfo> productInfo(@Field("token") String token, @Field("shopid") int shopid, @Field("id") int id, @Field("x") String x, @Field("y") String y);

    //扫描二维码搜索
    @FormUrlEncoded
    @POST("ScanCodeSearch.aspx")
    Call<ScanCodeSearch> scanCodeSearch(@Field("code") String code, @Field("token") String token);

    //分类列表
    @FormUrlEncoded
    @POST("CategoryList.aspx")
    Call<CategoryList> categoryList(@Field("blank") String blank);

    //加入购物车
    @FormUrlEncoded
    @POST("AddShopCart.aspx")
    Call<AddShopCart> addShopCart(@Field("id") int id, @Field("token") String token, @Field("shopid") int shopid);

    //加入购物车(套装)
    @FormUrlEncoded
    @POST("AddShopCart_TZ.aspx")
    Call<DefaultBean> addShopCart_TZ(@Field("token") String token, @Field("id") int id, @Field("shopid") int shopid);

    //发送注册短信
    @FormUrlEncoded
    @POST("SendRegMessage.aspx")
    Call<SendRegMessage> sendRegMessage(@Field("mobile") String mobile, @Field("t") int t);

    //注册接口
    @FormUrlEncoded
    @POST("Registered.aspx")
    Call<Registered> registered(@Field("mobile") String mobile, @Field("password") String password,
                                @Field("verifycode") String verifycode, @Field("obj") String obj,
                                @Field("jointype") String jointype, @Field("joinid") String joinid,
                                @Field("nickname") String nickname, @Field("faceurl") String faceurl,
                                @Field("subjoinid") String subjoinid, @Field("sex") String sex,
                                @Field("pt") String pt, @Field("pushid") String pushid);

    //注册提交信息校验
    @FormUrlEncoded
    @POST("RegisteredValid.aspx")
    Call<RegisteredValid> registeredValid(@Field("mobile") String mobile, @Field("password") String password,
                                          @Field("verifycode") String verifycode, @Field("obj") String obj);

    //注册接口
    @FormUrlEncoded
    @POST("Registered.aspx")
    Call<Registered> registeredsb(@Field("mobile") String mobile, @Field("password") String password,
                                  @Field("verifyCode") String verifycode, @Field("obj") String obj,
                                  @Field("jointype") String jointype, @Field("joinid") String joinid,
                                  @Field("nickname") String nickname, @Field("faceurl") String faceurl,
                                  @Field("subjoinid") String subjoinid, @Field("sex") String sex,
                                  @Field("pt") String pt, @Field("pushid") String pushid,
                                  @Field("name") String name,@Field("address") String address,
                                  @Field("birthday") String birthday,@Field("x") String x,
                                  @Field("y") String y);

    //获取首页信息
    @FormUrlEncoded
    @POST("GetIndexContent.aspx")
    Call<GetIndexContent> getIndexContent(@Field("x") String x, @Field("y") String y);

    //秒杀
    @FormUrlEncoded
    @POST("miaosha2.aspx")
    Call<MiaoSha> miaosha(@Field("token") String token);

    //积分商城商品列表
    @FormUrlEncoded
    @POST("IntegralMallList.aspx")
    Call<IntegralMallList> integralMallList(@Field("token") String token, @Field("type") int type, @Field("key") String key, @Field("sort") int sort);

    //帮助中心首页
    @FormUrlEncoded
    @POST("HelpCenterIndex.aspx")
    Call<HelpCenterIndex> helpCenterIndex(@Field("blank") String blank);

    //帮助中心二级页面
    @FormUrlEncoded
    @POST("HelpCenterContent.aspx")
    Call<HelpCenterContent> helpCenterContent(@Field("id") int id);

    //根据坐标获取服务门店(附近门店)
    @FormUrlEncoded
    @POST("GetPositionServiceShop.aspx")
    Call<PositionServiceShop> getPositionServiceShop(@Field("x") String x, @Field("y") String y, @Field("token") String token);

    //获取Wap链接
    @FormUrlEncoded
    @POST("GetWapLink.aspx")
    Call<GetWapLink> getWapLink(@Field("token") String token, @Field("type") int type);

    //获取搜索关键字推荐
    @FormUrlEncoded
    @POST("GetSearchList.aspx")
    Call<GetSearchList> getSearchList(@Field("token") String token);

    //根据关键字搜索
    @FormUrlEncoded
    @POST("GetSearchResult.aspx")
    Call<GetSearchResult> getSearchResult(@Field("k") String k, @Field("x") String x, @Field("y") String y);

    //清除搜索关键字
    @FormUrlEncoded
    @POST("ClearSearch.aspx")
    Call<DefaultBean> clearSearch(@Field("token") String token);

    //会员首页
    @FormUrlEncoded
    @POST("MemeberIndex.aspx")
    Call<MemeberIndex> memeberIndex(@Field("token") String token);

    //获取购物车数量
    @FormUrlEncoded
    @POST("GetShopCartCount.aspx")
    Call<GetShopCartCount> getShopCartCount(@Field("token") String token);

    //获取购物车列表
    @FormUrlEncoded
    @POST("GetShopCartList.aspx")
    Call<GetShopCartList> getShopCartList(@Field("token") String token, @Field("x") String x, @Field("y") String y);

    //删除购物车列表中的商品
    @FormUrlEncoded
    @POST("DeleteShopCartProduct.aspx")
    Call<DefaultBean> deleteShopCartProduct(@Field("token") String token,
                                            @Field("productlist") String products);

    //清空购物车
    @FormUrlEncoded
    @POST("ClearShopCart.aspx")
    Call<DefaultBean> clearShopCart(@Field("token") String token);

    //修改购物车内的商品数量
    @FormUrlEncoded
    @POST("UpdateShopCartCount.aspx")
    Call<UpdateShopCartCount> updateShopCartCount(@Field("token") String token, @Field("id") String id, @Field("count") int count);

    //获取我的账户
    @FormUrlEncoded
    @POST("UserCenterAccount.aspx")
    Call<UserCenterAccount> userCenterAccount(@Field("token") String token);

    //获取积分账户记录
    @FormUrlEncoded
    @POST("UserCenterAccountIntegral.aspx")
    Call<UserCenterAccountIntegral> userCenterAccountIntegral(@Field("token") String token, @Field("p") int page, @Field("size") int size);

    //获取账户余额记录
    @FormUrlEncoded
    @POST("UserCenterAccountBalance.aspx")
    Call<UserCenterAccountBalance> userCenterAccountBalance(@Field("token") String token, @Field("p") int page, @Field("size") int size);

    //充值金额列表
    @FormUrlEncoded
    @POST("TopUpPriceList.aspx")
    Call<TopUpPriceList> topUpPriceList(@Field("token") String token);

    //创建充值订单
    @FormUrlEncoded
    @POST("CreateTopUpOrder.aspx")
    Call<CreateTopUpOrder> createTopUpOrder(@Field("token") String token, @Field("money") String money, @Field("type") String type);

    //绑卡发送短信
    @FormUrlEncoded
    @POST("SendBindCardMessage.aspx")
    Call<SendBindCardMessage> sendBindCardMessage(@Field("token") String token);

    //绑卡验证
    @FormUrlEncoded
    @POST("ValidBindCard.aspx")
    Call<DefaultBean> validBindCard(@Field("token") String token, @Field("verifycode") String verifycode, @Field("obj") int obj);

    //绑定实体卡
    @FormUrlEncoded
    @POST("BindCard.aspx")
    Call<DefaultBean> bindCard(@Field("token") String token, @Field("cardno") String cardno);

    //新卡信息
    @FormUrlEncoded
    @POST("NewCard.aspx")
    Call<NewCard> newCard(@Field("token") String token);

    //获取订单提交所需的默认信息
    @FormUrlEncoded
    @POST("GetDefaultOrderInfo.aspx")
    Call<GetDefaultOrderInfo> getDefaultOrderInfo(@Field("token") String token, @Field("id") int id, @Field("shopid") int shopid, @Field("c") int c, @Field("buytype") int buytype, @Field("productlist") String productlist);

    //获取立即购买所需的默认信息
    @FormUrlEncoded
    @POST("GetDefaultOrderInfo.aspx")
    Call<GetDefaultOrderInfo> getDefaultOrderInfoNow(@Field("token") String token, @Field("id") int id, @Field("shopid") int shopid, @Field("buytype") int buytype, @Field("c") int c, @Field("x") String x, @Field("y") String y);

    //获取订单金额信息
    @FormUrlEncoded
    @POST("GetOrderTotal.aspx")
    Call<GetDefaultOrderInfo> getOrderTotal(@Field("token") String token, @Field("id") int id, @Field("shopid") int shopid,
                                            @Field("c") int c, @Field("buytype") int buytype, @Field("productlist") String productlist,
                                            @Field("deliveryid") int deliveryid, @Field("postid") int postid,
                                            @Field("invoiceid") int invoiceid, @Field("giftid") int giftid, @Field("usescore") int usescore);

    //创建订单
    @FormUrlEncoded
    @POST("CreateOrder.aspx")
    Call<CreateOrder> createOrder(@Field("token") String token, @Field("id") int id, @Field("shopid") int shopid,
                                  @Field("c") int c, @Field("buytype") int buytype, @Field("productlist") String productlist,
                                  @Field("deliveryid") int deliveryid, @Field("postid") int postid,
                                  @Field("invoiceid") int invoiceid, @Field("giftid") int giftid, @Field("usescore") int usescore,
                                  @Field("remark") String remark, @Field("pt") String pt);

    //获取订单支付宝支付参数
    @FormUrlEncoded
    @POST("GetOrderAliPayParam.aspx")
    Call<GetOrderAliPayParam> getOrderAliPayParam(@Field("token") String token, @Field("ordernumber") String ordernumber);

    //获取订单微信支付参数
    @FormUrlEncoded
    @POST("GetOrderWeiXinPayParam.aspx")
    Call<WeiXinPayParam> getWeiXinPayParam(@Field("token") String token, @Field("ordernumber") String ordernumber);

    //获取赠品
    @FormUrlEncoded
    @POST("GetGift.aspx")
    Call<DefaultBean> getGift(@Field("token") String token, @Field("id") int id);

    //获取配送方式
    @FormUrlEncoded
    @POST("DeliveryWayList.aspx")
    Call<DeliveryWayList> deliveryWayList(@Field("token") String token, @Field("id") int id);

    //获取会员配送信息列表
    @FormUrlEncoded
    @POST("DeliveryInfoList.aspx")
    Call<DeliveryInfoList> deliveryInfoList(@Field("token") String token, @Field("shopid") String shopid);

    //获取配送信息
    @FormUrlEncoded
    @POST("GetDeliveryInfo.aspx")
    Call<GetDeliveryInfo> getDeliveryInfoList(@Field("token") String token, @Field("id") int id);

    //获取发票抬头类别
    @FormUrlEncoded
    @POST("InvoiceContentTypeList.aspx")
    Call<InvoiceContentTypeList> invoiceContentTypeList(@Field("blank") String blank);

    //获取会员发票目录
    @FormUrlEncoded
    @POST("InvoiceList.aspx")
    Call<InvoiceList> invoiceList(@Field("token") String token);

    //设置会员发票信息
    @FormUrlEncoded
    @POST("SaveInvoiceInfo.aspx")
    Call<SaveInvoiceInfo> saveInvoiceInfo(@Field("token") String token, @Field("type") int type, @Field("title") String title, @Field("code") String code, @Field("content") String content);

    //设置配送信息
    @FormUrlEncoded
    @POST("SaveDeliveryInfo.aspx")
    Call<SaveDeliveryInfo> saveDeliveryInfo(@Field("token") String token, @Field("updateid") int updateid, @Field("name") String name, @Field("address") String address, @Field("phone") String phone,
                                            @Field("phone2") String phone2, @Field("postcode") String postcode, @Field("areaid") int areaid, @Field("x") String x,
                                            @Field("y") String y, @Field("isdefault") String isdefault, @Field("city") String city, @Field("position") String position);

    //设置默认的配送地址
    @FormUrlEncoded
    @POST("SetDefaultAddress.aspx")
    Call<DefaultBean> setDefaultAddress(@Field("token") String token, @Field("id") int id);

    //删除配送地址
    @FormUrlEncoded
    @POST("DeleteDeliveryInfo.aspx")
    Call<DefaultBean> deleteDeliveryInfo(@Field("token") String token, @Field("id") int id);

    //签到
    @FormUrlEncoded
    @POST("MemberSign.aspx")
    Call<MemberSign> memberSign(@Field("token") String token);

    //会员个人资料
    @FormUrlEncoded
    @POST("MemberInfo.aspx")
    Call<MemberInfo> memberInfo(@Field("token") String token);

    //全部订单
    @FormUrlEncoded
    @POST("MemberOrderAll.aspx")
    Call<MemberOrderAll> memberOrderAll(@Field("token") String token, @Field("state") String state,
                                        @Field("p") int page, @Field("size") int size, @Field("key") String key, @Field("t") int t);

    //评价订单数目
    @FormUrlEncoded
    @POST("GetEvaluateOrderCount.aspx")
    Call<GetEvaluateOrderCount> getEvaluateOrderCount(@Field("token") String token);

    //订单详情
    @FormUrlEncoded
    @POST("MemberOrderInfo.aspx")
    Call<MemberOrderInfo> memberOrderInfo(@Field("token") String token, @Field("id") String id);

    //订单物流跟踪
    @FormUrlEncoded
    @POST("MemberOrderTracking.aspx")
    Call<MemberOrderTracking> memberOrderTracking(@Field("token") String token, @Field("id") String id);

    //添加评论
    @FormUrlEncoded
    @POST("AddShowProduct.aspx")
    Call<AddShowProduct> addShowProduct(@Field("token") String token, @Field("ordernumber") String ordernumber,
                                        @Field("fwtd") String fwtd, @Field("xysd") String xysd, @Field("fwtd2") String fwtd2,
                                        @Field("pssx") String pssx, @Field("content") String content, @Field("isimg") int isimg,
                                        @Field("productlist") String productlist, @Field("am") int am);

    //获取商品的所有的评价内容
    @FormUrlEncoded
    @POST("GetShopProductEvaluateContent.aspx")
    Call<GetShopProductEvaluateContent> getShopProductEvaluateContent(@Field("id") int id, @Field("p") int page);

    //取消订单
    @FormUrlEncoded
    @POST("Order_Cancel.aspx")
    Call<DefaultBean> orderCancle(@Field("token") String token, @Field("orderid") String orderid);

    //订单确认收货
    @FormUrlEncoded
    @POST("Order_Sign.aspx")
    Call<DefaultBean> orderSign(@Field("token") String token, @Field("orderid") String orderid);

    //订单删除
    @FormUrlEncoded
    @POST("Order_Delete.aspx")
    Call<DefaultBean> orderDelete(@Field("token") String token, @Field("orderid") String orderid);

    //评论点赞
    @FormUrlEncoded
    @POST("ProductCommentZan.aspx")
    Call<DefaultBean> productCommentZan(@Field("token") String token, @Field("id") int id);

    //再次购买
    @FormUrlEncoded
    @POST("Order_Again.aspx")
    Call<DefaultBean> orderAgain(@Field("token") String token, @Field("id") String id);

    //申请售后
    @FormUrlEncoded
    @POST("AddOrderReturn.aspx")
    Call<DefaultBean> addOrderReturn(@Field("token") String token, @Field("n") String n,
                                     @Field("type") int type, @Field("content") String content);

    //获取售后信息
    @FormUrlEncoded
    @POST("GetOrderReturnInfo.aspx")
    Call<GetOrderReturnInfo> getOrderReturnInfo(@Field("token") String token, @Field("ordernumber") String ordernumber);

    //获取订单晒单列表
    @FormUrlEncoded
    @POST("GetOrderShowInfo.aspx")
    Call<GetOrderShowInfo> getOrderShowInfo(@Field("token") String token, @Field("id") String id);

    //获取晒单详情
    @FormUrlEncoded
    @POST("GetOrderShowDetails.aspx")
    Call<GetOrderShowDetails> getOrderShowDetails(@Field("token") String token, @Field("id") String id);

    //获取电子商铺首页
    @FormUrlEncoded
    @POST("EShop.aspx")
    Call<EShop> eShop(@Field("token") String token, @Field("id") int id);

    //获取电子商铺二级页面的信息
    @FormUrlEncoded
    @POST("EShopInfo.aspx")
    Call<EShopInfo> eShopInfo(@Field("id") int id, @Field("x") String x, @Field("y") String y);

    //收藏商品
    @FormUrlEncoded
    @POST("AddProductCollect.aspx")
    Call<DefaultBean> addProductCollect(@Field("token") String token, @Field("pid") int pid);

    //收藏门店
    @FormUrlEncoded
    @POST("AddShopCollect.aspx")
    Call<DefaultBean> addShopCollect(@Field("token") String token, @Field("shopid") int shopid);

    //获取收藏的商品
    @FormUrlEncoded
    @POST("CollectProductList.aspx")
    Call<CollectProductList> collectProductList(@Field("token") String token, @Field("p") int page, @Field("size") int size);

    //获取收藏的商品
    @FormUrlEncoded
    @POST("CollectProductListnew.aspx")
    Call<CollectProductListnew> collectProductListnew(@Field("token") String token, @Field("p") int page, @Field("size") int size, @Field("id") int id);

    //获取收藏的积分商品列表
    @FormUrlEncoded
    @POST("CollectScoreProductList.aspx")
    Call<CollectScoreProductList> collectScoreProductList(@Field("token") String token, @Field("p") int page, @Field("size") int size);

    //删除收藏的商品
    @FormUrlEncoded
    @POST("CollectProductDelete.aspx")
    Call<DefaultBean> collectProductDelete(@Field("token") String token, @Field("pid") int pid);

    //获取收藏的门店
    @FormUrlEncoded
    @POST("CollectShopList.aspx")
    Call<CollectShopList> collectShopList(@Field("token") String token, @Field("p") int page, @Field("size") int size);

    //删除收藏的门店
    @FormUrlEncoded
    @POST("CollectShopDelete.aspx")
    Call<DefaultBean> collectShopDelete(@Field("token") String token, @Field("shopid") int shopid);

    //获取门店位置列表
    @FormUrlEncoded
    @POST("GetShopPositionList.aspx")
    Call<GetShopPositionList> getShopPositionList(@Field("x") String x, @Field("y") String y, @Field("p") int page, @Field("size") int size);

    //按服务、排序和筛选获取附近门店
    @FormUrlEncoded
    @POST("GetShopPositionList.aspx")
    Call<GetShopPositionList> getmmp(@Field("x") String x, @Field("y") String y, @Field("p") int page, @Field("size") int size, @Field("fuwu") int fuwu, @Field("paixu") int paixu, @Field("sx") int sx);

    /**
     * Posts to the same GetShopPositionList.aspx endpoint as getShopPositionList and getmmp, but
     * adds only the fuwu field. The form therefore has no paixu or sx key at all, rather than a
     * zero value. For example, getfuwu("30.1", "120.2", 1, 20, 2) sends
     * x=30.1&y=120.2&p=1&size=20&fuwu=2. Because fuwu is a primitive int it is always present,
     * while a null x or y string is left out of the body.
     */
    @FormUrlEncoded
    @POST("GetShopPositionList.aspx")
    Call<GetShopPositionList> getfuwu(@Field("x") String x, @Field("y") String y, @Field("p") int page, @Field("size") int size, @Field("fuwu") int fuwu);

    /**
     * Uses the same endpoint and paging fields as getfuwu, but the only filter it sends is sx;
     * fuwu and paixu are absent from the form. A call with page 2, size 10 and sx 1 writes
     * p=2&size=10&sx=1 after the coordinate fields. To send sx together with a service or sort
     * value in one request, use getmmp, which writes all three.
     */
    @FormUrlEncoded
    @POST("GetShopPositionList.aspx")
    Call<GetShopPositionList> getsx(@Field("x") String x, @Field("y") String y, @Field("p") int page, @Field("size") int size, @Field("sx") int sx);

    /**
     * Uses the same endpoint and paging fields as getfuwu and getsx, with paixu as the only extra
     * field, so fuwu and sx are not sent. For example, page 1, size 20 and paixu 3 produce
     * p=1&size=20&paixu=3 after x and y. As with the sibling methods, page is sent under the short
     * key p, not page.
     */
    @FormUrlEncoded
    @POST("GetShopPositionList.aspx")
    Call<GetShopPositionList> getpaixu(@Field("x") String x, @Field("y") String y, @Field("p") int page, @Field("size") int size, @Field("paixu") int paixu);

    //获取订单门店优惠信息
    @FormUrlEncoded
    @POST("ShopOrderCoupon.aspx")
    Call<ShopOrderCoupon> shopOrderCoupon(@Field("token") String token, @Field("id") int id, @Field("price") String price);

    //获取优惠券使用信息
    @FormUrlEncoded
    @POST("OrderUseGiftValid.aspx")
    Call<OrderUseGiftValid> orderUseGiftValid(@Field("token") String token, @Field("shopid") int shopid, @Field("giftid") int giftid, @Field("price") String price);

    //关注列表
    @FormUrlEncoded
    @POST("ConcernList.aspx")
    Call<ConcernList> concernList(@Field("token") String token, @Field("id") int id, @Field("type") int type);

    //取消关注
    @FormUrlEncoded
    @POST("ConcernCancel.aspx")
    Call<DefaultBean> concernCancel(@Field("token") String token, @Field("id") int id, @Field("type") int type);

    //我的圈子列表
    @FormUrlEncoded
    @POST("MyGroupList.aspx")
    Call<MyGroupList> myGroupList(@Field("token") String token);

    //群组信息
    @FormUrlEncoded
    @POST("GroupIndex.aspx")
    Call<GroupIndex> groupIndex(@Field("token") String token, @Field("id") int id);

    //申请加入群组
    @FormUrlEncoded
    @POST("GroupJoin.aspx")
    Call<DefaultBean> groupJoin(@Field("token") String token, @Field("groupid") int groupid);

    //修改群组名称
    @FormUrlEncoded
    @POST("GroupUpdateName.aspx")
    Call<DefaultBean> groupUpdateName(@Field("token") String token, @Field("groupid") int groupid, @Field("name") String name);

    //群组列表
    @FormUrlEncoded
    @POST("GroupList.aspx")
    Call<GroupList> groupList(@Field("token") String token, @Field("p") int page);

    //圈子成员列表
    @FormUrlEncoded
    @POST("GroupMemberList.aspx")
    Call<GroupMemberList> gproupMemberList(@Field("token") String token, @Field("groupid") int groupid, @Field("p") int page);

    //发布群话题
    @FormUrlEncoded
    @POST("GroupPublishTopic.aspx")
    Call<GroupPublishTopic> groupPublishTopic(@Field("token") String token, @Field("groupid") int groupid, @Field("x") String x, @Field("y") String y, @Field("content") String content);

    //删除群话题
    @FormUrlEncoded
    @POST("GroupTopicDelete.aspx")
    Call<DefaultBean> groupTopicDelete(@Field("token") String token, @Field("id") int id);

    //群话题评论
    @FormUrlEncoded
    @POST("GroupTopicComment.aspx")
    Call<DefaultBean> groupTopicComment(@Field("token") String token, @Field("r") int r, @Field("x") String x, @Field("y") String y, @Field("content") String content);

    //群话题评论点赞
    @FormUrlEncoded
    @POST("GroupTopicZan.aspx")
    Call<DefaultBean> groupTopicZan(@Field("token") String token, @Field("id") int id);

    //话题评论列表(id是指话题id)
    @FormUrlEncoded
    @POST("GroupTopicCommentList.aspx")
    Call<GroupTopicCommentList> groupTopicCommentList(@Field("token") String token, @Field("id") int id, @Field("p") int page);

    //群话题信息
    @FormUrlEncoded
    @POST("GroupTopicInfo.aspx")
    Call<GroupTopicInfo> groupTopicInfo(@Field("token") String token, @Field("x") String x, @Field("y") String y, @Field("id") int id);

    //销售二维码
    @FormUrlEncoded
    @POST("SaleQrCode.aspx")
    Call<SaleQrCode> saleQrCode(@Field("token") String token);

    //销售中心
    @FormUrlEncoded
    @POST("SaleCenter.aspx")
    Call<SaleCenter> saleCenter(@Field("token") String token);

    //获取消息中心信息
    @FormUrlEncoded
    @POST("GetMessageCenterInfo.aspx")
    Call<GetMessageCenterInfo> getMessageCenterInfo(@Field("token") String token);

    //获取消息通知列表
    @FormUrlEncoded
    @POST("GetMessageNotifyList.aspx")
    Call<GetMessageNotifyList> getMessageNotifyList(@Field("token") String token, @Field("type") int type);

    //保存个人资料(修改昵称)
    @FormUrlEncoded
    @POST("MemberInfoSeave.aspx")
    Call<DefaultBean> changeName(@Field("token") String token, @Field("name") String name);

    //保存个人资料(修改性别)
    @FormUrlEncoded
    @POST("MemberInfoSeave.aspx")
    Call<DefaultBean> changeSex(@Field("token") String token, @Field("sex") int sex);

    //保存个人资料(修改生日)
    @FormUrlEncoded
    @POST("MemberInfoSeave.aspx")
    Call<DefaultBean> changeBirthday(@Field("token") String token, @Field("birthday") String birthday);

    //保存个人资料(修改姓名)
    @FormUrlEncoded
    @POST("MemberInfoSeave.aspx")
    Call<DefaultBean> changeRealName(@Field("token") String token, @Field("realname") String realname);
    
    //意见反馈
    @FormUrlEncoded
    @POST("FeedbackSubmit.aspx")
    Call<DefaultBean> feedbackSubmit(@Field("token") String token, @Field("type") int type, @Field("content") String content);

    //获取APP应用版本信息
    @FormUrlEncoded
    @POST("GetVersionAndroid.aspx")
    Call<VersionAndroid> getVersionAndroid(@Field("blank") String blank);

    //获取消息数目
    @FormUrlEncoded
    @POST("GetNoReadMessageCount.aspx")
    Call<GetNoReadMessageCount> getNoReadMessageCount(@Field("token") String token);

    //代办提醒列表
    @FormUrlEncoded
    @POST("RemindList.aspx")
    Call<RemindList> remindList(@Field("token") String token, @Field("p") int page);

    //添加代办提醒
    @FormUrlEncoded
    @POST("RemindAdd.aspx")
    Call<DefaultBean> remindAdd(@Field("token") String token, @Field("yaoping") String yaoping, @Field("fuyaoren") String fuyaoren,
                                @Field("zhouqi") String zhouqi, @Field("jiliang") String jiliang, @Field("cishu") String cishu,
                                @Field("t1") String t1, @Field("t2") String t2, @Field("t3") String t3, @Field("t4") String t4,
                                @Field("startdate") String startdate, @Field("remind") int remind);

    //更新代办状态
    @FormUrlEncoded
    @POST("UpdateRemindStatus.aspx")
    Call<DefaultBean> updateRemindStatus(@Field("token") String token,@Field("id") int id,@Field("state") int state);

    //删除代办
    @FormUrlEncoded
    @POST("DeleteRemind.aspx")
    Call<DefaultBean> deleteRemind(@Field("token") String token,@Field("id") int id);

    //健康记事本列表
    @FormUrlEncoded
    @POST("HealthyNotepadList.aspx")
    Call<HealthyNotepadList> healthyNotepadList(@Field("token") String token, @Field("p") int page);

    //添加健康记事
    @FormUrlEncoded
    @POST("HealthyNotepadAdd.aspx")
    Call<DefaultBean> healthyNotepadAdd(@Field("token") String token, @Field("content") String content);

    //删除健康记事
    @FormUrlEncoded
    @POST("DeleteNotepad.aspx")
    Call<DefaultBean> deleteNotepad(@Field("token") String token, @Field("id") int id);

    //家庭成员健康档案列表
    @FormUrlEncoded
    @POST("HealthFamilyList.aspx")
    Call<HealthFamilyList> healthFamilyList(@Field("token") String token);

    //家庭成员健康档案详情
    @FormUrlEncoded
    @POST("HealthFamilyInfo.aspx")
    Call<HealthFamilyInfo> healthFamilyInfo(@Field("token") String token, @Field("id") String id);

    //保存家庭成员健康档案
    @FormUrlEncoded
    @POST("HealthFamilyInfoSave.aspx")
    Call<HealthFamilyInfoSave> healthFamilyInfoSave(@Field("token") String token, @Field("id") String id,
                                                    @Field("guanxi") String guanxi, @Field("name") String name,
                                                    @Field("sex") String sex, @Field("birthday") String birthday,
                                                    @Field("address") String address, @Field("moblie") String moblie,
                                                    @Field("idcard") String idcard, @Field("cm") String cm,
                                                    @Field("kg") String kg, @Field("jbs") String jbs,
                                                    @Field("sss") String sss, @Field("gms") String gms,
                                                    @Field("cyy") String cyy);

    //删除家庭成员
    @FormUrlEncoded
    @POST("DeleteFamily.aspx")
    Call<DefaultBean> deleteFamily(@Field("token") String token, @Field("id") int id);

    //精选
    @FormUrlEncoded
    @POST("choice.aspx")
    Call<Choice> choice(@Field("blank") String blank);

    //商品组
    @FormUrlEncoded
    @POST("ProductGroup.aspx")
    Call<ProductGroup> productGroup(@Field("id") int id);

    //门店菜单
    @FormUrlEncoded
    @POST("shopmenu.aspx")
    Call<Shopmenu> shopmenu(@Field("blank") String blank);

    //精选商品列表
    @FormUrlEncoded
    @POST("ChoiceProductlist.aspx")
    Call<ChoiceProductlist> choiceProductlist(@Field("id") String id);


    //tgtp接口
    @FormUrlEncoded
    @POST("tgtp.aspx")
    Call<Tgtp> tgtp(@Field("token") String token);

    //保健建议列表
    @FormUrlEncoded
    @POST("jyjs.aspx")
    Call<JYJS> jyjs(@Field("blank") String blank);

     //获取积分商城
    @FormUrlEncoded
    @POST("IntegralMall.aspx")
    Call<IntegralMall> integralMall(@Field("token") String token);

    //获取兑奖记录
    @FormUrlEncoded
    @POST("PrizeLog.aspx")
    Call<PrizeLog> prizeLog(@Field("token") String token,@Field("p") int page);

    //获取积分兑换更多商品列表
    @FormUrlEncoded
    @POST("IntegralMallGiftList.aspx")
    Call<IntegralMallGiftList> integralMallGiftList(@Field("token") String token,@Field("p") int page);

    //获取积分赚取说明
    @FormUrlEncoded
    @POST("IntegralMallPointEarn.aspx")
    Call<IntegralMallPointEarn> integralMallPointEarn(@Field("token") String token);

    //确认兑换礼品
    @FormUrlEncoded
    @POST("IntegralMallGetGift.aspx")
    Call<DefaultBean> integralMallGetGift(@Field("token") String token,@Field("id") int id);

    //获取兑换礼品详情
    @FormUrlEncoded
    @POST("IntegralMallProductDatails.aspx")
    Call<IntegralMallProductDatails> integralMallProductDatails(@Field("token") String token,@Field("id") int id, @Field("x") String x, @Field("y") String y);

    //文章详情
    @FormUrlEncoded
    @POST("ArticleContent.aspx")
    Call<ArticleContent> articleContent(@Field("token") String token, @Field("id") String id);

    //发布评论
    @FormUrlEncoded
    @POST("ContentAddComment.aspx")
    Call<ContentAddComment> contentAddComment(@Field("token") String token, @Field("type") String type, @Field("id") String id, @Field("content") String content);

    //评论列表
    @FormUrlEncoded
    @POST("ContentCommentList.aspx")
    Call<ContentCommentList> contentCommentList(@Field("token") String token, @Field("type") String type, @Field("id") String id, @Field("page") int page);

    //评论点赞
    @FormUrlEncoded
    @POST("ContentCommentZan.aspx")
    Call<DefaultBean> contentCommentZan(@Field("token") String token, @Field("id") String id);

    //文章收藏
    @FormUrlEncoded
    @POST("ArticleCollect.aspx")
    Call<DefaultBean> articleCollect(@Field("token") String token, @Field("id") String id);

    //最新资讯界面
    @FormUrlEncoded
    @POST("DiscoveryContentNew.aspx")
    Call<DiscoveryContentNew> discoveryContentNew(@Field("type") int type, @Field("page") int page);

    //医生列表
    @FormUrlEncoded
    @POST("DoctorList.aspx")
    Call<DoctorList> doctorList(@Field("token") String token, @Field("p") int page);

    //诊所列表
    @FormUrlEncoded
    @POST("ClinicList.aspx")
    Call<ClinicList> clinicList(@Field("token") String token, @Field("p") int page);

    //获得会员卡列表
    @FormUrlEncoded
    @POST("GetCardList.aspx")
    Call<GetCardList> getCardList(@Field("token") String token);

    //获得优惠券列表
    @FormUrlEncoded
    @POST("UserCenterCouponList.aspx")
    Call<UserCenterCouponList> userCenterCouponList(@Field("token") String token,@Field("type") int type);

    //关于
    @FormUrlEncoded
    @POST("About.aspx")
    Call<About> about(@Field("blank") String blank);

    //响应登陆二维码
    @FormUrlEncoded
    @POST("ConfirmCodeLogin.aspx")
    Call<DefaultBean> confirmCodeLogin(@Field("token") String token,@Field("code") String code);

    //取消登陆二维码
    @FormUrlEncoded
    @POST("CancelCodeLogin.aspx")
    Call<DefaultBean> cancelCodeLogin(@Field("token") String token,@Field("code") String code);

    //体检列表
    @FormUrlEncoded
    @POST("PhysicalExaminationList.aspx")
    Call<PhysicalExaminationList> physicalExaminationList(@Field("token") String token, @Field("p") int page);

    //招聘列表
    @FormUrlEncoded
    @POST("RecruitList.aspx")
    Call<RecruitList> recruitList(@Field("token") String token, @Field("p") int page);

    //健康评估列表
    @FormUrlEncoded
    @POST("HealthEvaluationList.aspx")
    Call<HealthEvaluationList> healthEvaluationList(@Field("token") String token, @Field("p") int page);

    //销售订单列表
    @FormUrlEncoded
    @POST("SaleOrderList.aspx")
    Call<SaleOrderList> saleOrderList(@Field("token") String token, @Field("type") int type, @Field("p") int page);

    //销售订单详情
    @FormUrlEncoded
    @POST("SaleOrderInfo.aspx")
    Call<SaleOrderInfo> saleOrderInfo(@Field("token") String token, @Field("id") String id);

    //群话题列表
    @FormUrlEncoded
    @POST("GroupTopicList.aspx")
    Call<GroupTopicList> groupTopicList(@Field("token") String token, @Field("c") int c, @Field("p") int page, @Field("type") int type);

    //获取门票微信支付参数
    @FormUrlEncoded
    @POST("GetTicketWeiXinPayParam.aspx")
    Call<GetTicketWeiXinPayParam> getTicketWeiXinPayParam(@Field("token") String token,@Field("ticketid") String ticketid);

    //获取门票支付宝支付参数
    @FormUrlEncoded
    @POST("GetTicketAliPayParam.aspx")
    Call<GetTicketAliPayParam> getTicketAliPayParam(@Field("token") String token, @Field("ticketid") String ticketid);

    //活动列表
    @FormUrlEncoded
    @POST("AcitivityList.aspx")
    Call<AcitivityList> acitivityList(@Field("token") String token, @Field("p") int page, @Field("type") int type);

    //获取活动详情
    @FormUrlEncoded
    @POST("AcitivityInfo.aspx")
    Call<AcitivityInfo> acitivityInfo(@Field("token") String token, @Field("id") int id);

    //活动门票列表
    @FormUrlEncoded
    @POST("ActivityTicketList.aspx")
    Call<ActivityTicketList> activityTicketList(@Field("token") String token, @Field("id") int id);

    //活动门票购买信息
    @FormUrlEncoded
    @POST("ActivityTicketBuyInfo.aspx")
    Call<ActivityTicketBuyInfo> activityTicketBuyInfo(@Field("token") String token, @Field("id") int id);

    //购买活动门票
    @FormUrlEncoded
    @POST("ActivityTicketBuy.aspx")
    Call<ActivityTicketBuy> activityTicketBuy(@Field("token") String token, @Field("id") int id);

    /**
     * Posts only the token to xywy.aspx and parses the reply as the xywy bean. The method shares
     * its name with its return type, which Java allows because methods and types live in separate
     * namespaces. A null token is left out of the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("xywy.aspx")
    Call<xywy> xywy(@Field("token") String token);


    /**
     * Sends the token plus an int id to xywydetails.aspx and parses the reply as the xywydetails
     * bean. Because id is a primitive it is always written, so passing 0 still sends id=0.
     */
    @FormUrlEncoded
    @POST("xywydetails.aspx")
    Call<xywydetails> xywydetails(@Field("token") String token, @Field("id") int id);

    /**
     * Paged call under the same prefix that sends token, id and the page number. The page goes
     * under the key p, like the other paged lists in this interface, so id 5 and page 1 produce
     * id=5&p=1 after the token field.
     */
    @FormUrlEncoded
    @POST("xywylist.aspx")
    Call<xywylist> xywylist(@Field("token") String token, @Field("id") int id, @Field("p") int page);

}
