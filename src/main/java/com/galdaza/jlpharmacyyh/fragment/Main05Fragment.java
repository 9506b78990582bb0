/*
 * Shows the signed-in member's personal center. The first time the page becomes visible, it reads
 * the stored token, requests the member summary and wires each tap target to the screen it opens.
 * Each later visit requests the summary again, and it hands the user id and token to SDKUtil when
 * the SDK is not ready. A status-0 summary is kept in res and copied to the views by setData,
 * followed by the unread-message request that sets the badge on bgMain05Mess. A status of 999
 * blanks the stored token and opens LoginActivity.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.AboutActivity;
import com.galdaza.jlpharmacyyh.activity.AccountBalanceActivity;
import com.galdaza.jlpharmacyyh.activity.ActivityListActivity;
import com.galdaza.jlpharmacyyh.activity.CommentCenterActivity;
import com.galdaza.jlpharmacyyh.activity.ConcernListActivity;
import com.galdaza.jlpharmacyyh.activity.CouponActivity;
import com.galdaza.jlpharmacyyh.activity.FaqActivity;
import com.galdaza.jlpharmacyyh.activity.FeedBackActivity;
import com.galdaza.jlpharmacyyh.activity.GeRenKaBaoActivity;
import com.galdaza.jlpharmacyyh.activity.GzSqActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.MessageActivity;
import com.galdaza.jlpharmacyyh.activity.MyAssetsActivity;
import com.galdaza.jlpharmacyyh.activity.MyCollectionActivity;
import com.galdaza.jlpharmacyyh.activity.MyOrderActivity;
import com.galdaza.jlpharmacyyh.activity.PersonalData7Activity;
import com.galdaza.jlpharmacyyh.activity.PersonalDataActivity;
import com.galdaza.jlpharmacyyh.activity.SettingActivity;
import com.galdaza.jlpharmacyyh.activity.TGCenterActivity;
import com.galdaza.jlpharmacyyh.activity.UserCenterAccountIntegralActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.GetNoReadMessageCount;
import com.galdaza.jlpharmacyyh.bean.MemeberIndex;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.online.doctor.sdkutils.SDKUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Main05Fragment extends BaseLazyFragment {
    @BindView(R.id.ivHeadPhoto)
    ImageView ivHeadPhoto;
    @BindView(R.id.tvGoTG)
    TextView tvGoTG;
    @BindView(R.id.tvlevel)
    TextView tvlevel;
    @BindView(R.id.bgMain05Mess)
    BGABadgeImageView bgMain05Mess;
    @BindView(R.id.tvCartCount01)
    TextView tvCartCount01;
    @BindView(R.id.tvCartCount02)
    TextView tvCartCount02;
    @BindView(R.id.tvCartCount03)
    TextView tvCartCount03;
    @BindView(R.id.tvCartCount04)
    TextView tvCartCount04;
    @BindView(R.id.bgSetting)
    BGABadgeImageView bgSetting;
    @BindView(R.id.llHd)
    LinearLayout llHd;
    @BindView(R.id.tvHd)
    TextView tvHd;
    @BindView(R.id.llAbout)
    LinearLayout llAbout;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvVouchersCount)
    TextView tvVouchersCount;
    @BindView(R.id.tvMainPrice)
    TextView tvMainPrice;
    @BindView(R.id.llPersonalData)
    LinearLayout llPersonalData;
    @BindView(R.id.tvMyAssets)
    TextView tvMyAssets;
    @BindView(R.id.llMainPrice)
    LinearLayout llMainPrice;
    @BindView(R.id.llMyCollection)
    LinearLayout llMyCollection;
    @BindView(R.id.llScore)
    LinearLayout llScore;
    @BindView(R.id.tvOrderAll)
    TextView tvOrderAll;
    @BindView(R.id.tvDFK)
    TextView tvDFK;
    @BindView(R.id.tvDFH)
    TextView tvDFH;
    @BindView(R.id.tvDSH)
    TextView tvDSH;
    @BindView(R.id.tvDPJ)
    TextView tvDPJ;
    @BindView(R.id.llGoAccountBalance)
    LinearLayout llGoAccountBalance;
    @BindView(R.id.llGoUserCenterAccountIntegral)
    LinearLayout llGoUserCenterAccountIntegral;
    @BindView(R.id.llGoCoupon)
    LinearLayout llGoCoupon;
    @BindView(R.id.llGoFaq)
    LinearLayout llGoFaq;
    @BindView(R.id.llGoHealthy)
    LinearLayout llGoHealthy;
    @BindView(R.id.llFeedBack)
    LinearLayout llFeedBack;
    @BindView(R.id.tv00)
    TextView tv00;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.ll01)
    LinearLayout ll01;
    @BindView(R.id.ll02)
    LinearLayout ll02;
    @BindView(R.id.ll03)
    LinearLayout ll03;
    @BindView(R.id.tvGoCard)
    TextView tvGoCard;
    @BindView(R.id.llSq)
    LinearLayout llSq;

    /**
     * The last member summary that came back with status 0. It is written only in loadData's
     * callback, right before setData reads it.
     */
    private MemeberIndex.MemeberIndexRes res;
    /**
     * Read again from MyToken on every visibility callback, so the next loadData sends the
     * currently stored token, including a blanked one after status 999.
     */
    private String token;

    @Override
    protected int getContentViewLayoutID() {
        // The layout that the @BindView ids above are looked up in.
        return R.layout.fragment_personal;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    /**
     * Runs the first time the page is shown. The token must be set before loadData because the
     * request sends it. Listeners are attached only here, so later visits do not attach them
     * again.
     */
    @Override
    protected void onFirstUserVisible() {
        //如果是第一次进来加载
        token = new MyToken(getContext()).getToken();
        loadData();
        setListeners();
    }

    /**
     * Wires each tap target, mostly to readyGo with an optional Bundle. The balance and points
     * screens each have two entry points: llGoAccountBalance and llMainPrice, and
     * llGoUserCenterAccountIntegral and llScore.
     */
    private void setListeners() {
        tvGoTG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(TGCenterActivity.class);
            }
        });
        tvGoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(GeRenKaBaoActivity.class);
            }
        });
        bgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(SettingActivity.class);
            }
        });
        llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(AboutActivity.class);
            }
        });
        llHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // ActivityListActivity is opened with type 2.
                bundle.putInt("type",2);
                readyGo(ActivityListActivity.class, bundle);
            }
        });
        // ConcernListActivity receives type 0 from tv00 and 1, 2 and 3 from ll01, ll02 and ll03,
        // each with its own heading string under top.
        tv00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                bundle.putString("top","全部关注");
                readyGo(ConcernListActivity.class,bundle);
            }
        });
        ll01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                bundle.putString("top","全部视频");
                readyGo(ConcernListActivity.class,bundle);
            }
        });
        ll02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                bundle.putString("top","关注音频");
                readyGo(ConcernListActivity.class,bundle);
            }
        });
        ll03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",3);
                bundle.putString("top","关注文章");
                readyGo(ConcernListActivity.class,bundle);
            }
        });
        // API level 24 is Android 7.0. From that level on, PersonalData7Activity opens; older
        // systems get PersonalDataActivity. llPersonalData below makes the same choice.
        ivHeadPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 24) {
                    readyGo(PersonalData7Activity.class);
                } else {
                    readyGo(PersonalDataActivity.class);
                }
            }
        });
        llGoHealthy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry has no target screen; tapping it only shows a toast.
                showToast("敬请期待");
            }
        });
        llPersonalData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 24) {
                    readyGo(PersonalData7Activity.class);
                } else {
                    readyGo(PersonalDataActivity.class);
                }
            }
        });
        tvMyAssets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(MyAssetsActivity.class);
            }
        });
        llMyCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(MyCollectionActivity.class);
            }
        });
        llGoAccountBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(AccountBalanceActivity.class);
            }
        });
        llGoUserCenterAccountIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(UserCenterAccountIntegralActivity.class);
            }
        });
        llGoCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(CouponActivity.class);
            }
        });
        llGoFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(FaqActivity.class);
            }
        });
        // MyOrderActivity receives index 0, 1, 2 and 3 from tvOrderAll, tvDFK, tvDFH and tvDSH in
        // that order. tvDPJ opens CommentCenterActivity instead.
        tvOrderAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                readyGo(MyOrderActivity.class, bundle);
            }
        });
        tvDFK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1);
                readyGo(MyOrderActivity.class, bundle);
            }
        });
        tvDFH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 2);
                readyGo(MyOrderActivity.class, bundle);
            }
        });
        tvDSH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 3);
                readyGo(MyOrderActivity.class, bundle);
            }
        });
        tvDPJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(CommentCenterActivity.class);
            }
        });
        llFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(FeedBackActivity.class);
            }
        });


        bgMain05Mess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(MessageActivity.class);
            }
        });
        // The phone text does not call directly; CallDialog asks for confirmation first.
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallDialog();
            }
        });
        llSq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(GzSqActivity.class);
            }
        });
        llMainPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(AccountBalanceActivity.class);
            }
        });
        llScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(UserCenterAccountIntegralActivity.class);
            }
        });
    }

    /**
     * Acts only when both the stored user id and token are non-empty. Each value is read from a
     * new MyToken instance.
     */
    private void openSdk() {
        if (!new MyToken(getActivity()).getUserId().equals("") && !new MyToken(getActivity()).getToken().equals("")) {
            // If the SDK reports ready, it opens at once. Otherwise the user info is passed to
            // SDKUtil and the method calls itself, opening the SDK once getSDKStatus returns true.
            if (SDKUtil.getSDKStatus()) {
                SDKUtil.openSDK(getActivity());
            } else {
                SDKUtil.setUserInfo(new MyToken(getActivity()).getUserId(), new MyToken(getActivity()).getToken());
                openSdk();
            }
            Log.i("aaabbb", "aaabbb=" + new MyToken(getActivity()).getUserId());
        }
    }

    /**
     * Builds a two-button confirmation: the negative button only dismisses, and the positive one
     * tries a direct call.
     */
    private void CallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("拨打电话5550100?");
        //取消
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        //拨打
        builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));
                intent.setAction(Intent.ACTION_CALL);
                // ACTION_CALL needs the CALL_PHONE permission, and without it startActivity throws
                // SecurityException. The fallback ACTION_DIAL opens the dialer with the number
                // filled in, so the user places the call.
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100")));
                }
            }
        });
        builder.create().show();
    }

    /**
     * enqueue runs the request off the main thread, and Retrofit delivers the callback later, by
     * which time the fragment may already be detached.
     */
    private void loadData() {
        RetrofitService.getInstance().memeberIndex(token).enqueue(new Callback<MemeberIndex>() {
            @Override
            public void onResponse(Call<MemeberIndex> call, Response<MemeberIndex> response) {
                // getContext() returns null after the fragment is detached. Returning here keeps
                // the callback from touching views, preferences or toasts at that point.
                if (getContext() == null) {
                    return;
                }
                // A null response or body is handled the same way as a network failure.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 shows the server message, writes an empty jlpyh_token into the
                // jlpyhToken preferences and opens LoginActivity. commit() writes synchronously,
                // so the blank token is stored before the login screen starts.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getContext().getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");//清除用户TokenID
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // Only status 0 stores res, fills the views and then requests the unread count, so
                // the badge is refreshed only after a successful summary. Any other status shows
                // the server message.
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    setData();
                    loadMsg();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<MemeberIndex> call, Throwable t) {
                // A network error takes the same path as a missing response or body.
                responseFail();
            }
        });
    }

    /**
     * Sends a token read fresh from MyToken rather than the token field. A missing body leaves the
     * badge as it was.
     */
    private void loadMsg() {
        RetrofitService.getInstance().getNoReadMessageCount(new MyToken(getContext()).getToken()).enqueue(new Callback<GetNoReadMessageCount>() {
            @Override
            public void onResponse(Call<GetNoReadMessageCount> call, Response<GetNoReadMessageCount> response) {
                if (getContext() == null) {
                    return;
                }
                if (response == null || response.body() == null) {
                    return;
                }
                if (response.body().getStatus() == 0) {
                    // Zero unread shows the image badge from R.mipmap.nothing; any other count is
                    // shown as text, so 5 becomes "5". A non-zero status and a network failure
                    // both show the text "0".
                    if (response.body().getRes().getCount() == 0) {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.nothing);
                        bgMain05Mess.showDrawableBadge(bitmap);
                        return;
                    }
                    bgMain05Mess.showTextBadge(response.body().getRes().getCount()+"");
                } else {
                    bgMain05Mess.showTextBadge("0");
                }
            }

            @Override
            public void onFailure(Call<GetNoReadMessageCount> call, Throwable t) {
                bgMain05Mess.showTextBadge("0");
            }
        });
    }

    /**
     * Must run only after res was set from a status-0 response. Numbers become text by
     * concatenating an empty string, so a null string value would appear as the word null.
     */
    private void setData() {
        // tvGoTG is shown only when hasTG is 1; every other value hides it.
        if (res.getHasTG()==1) {
            tvGoTG.setVisibility(View.VISIBLE);
        } else {
            tvGoTG.setVisibility(View.GONE);
        }
        tvlevel.setText(res.getLevel() + "");//代数
        // Each of the four order counters shows its number when nonzero and is GONE at zero. For
        // example, dfk 2 shows "2" on tvCartCount01, and dfk 0 hides it.
        if (res.getDfk() != 0) {//待付款
            tvCartCount01.setText(res.getDfk() + "");
            tvCartCount01.setVisibility(View.VISIBLE);
        } else {
            tvCartCount01.setVisibility(View.GONE);
        }
        if (res.getDfh() != 0) {//待发货
            tvCartCount02.setText(res.getDfh() + "");
            tvCartCount02.setVisibility(View.VISIBLE);
        } else {
            tvCartCount02.setVisibility(View.GONE);
        }
        if (res.getDsh() != 0) {//待收货
            tvCartCount03.setText(res.getDsh() + "");
            tvCartCount03.setVisibility(View.VISIBLE);
        } else {
            tvCartCount03.setVisibility(View.GONE);
        }
        if (res.getDpj() != 0) {//待评价
            tvCartCount04.setText(res.getDpj() + "");
            tvCartCount04.setVisibility(View.VISIBLE);
        } else {
            tvCartCount04.setVisibility(View.GONE);
        }
        tvNickName.setText(res.getNickName() + "");
        tvScore.setText(res.getScore() + "");
        tvVouchersCount.setText(res.getVouchersCount() + "");
        tvMainPrice.setText(res.getMainPrice() + "");
        // Glide loads the head photo address into ivHeadPhoto and shows R.mipmap.head if the load
        // fails.
        Glide.with(getContext()).load(res.getHeadPhoto()).error(R.mipmap.head).into(ivHeadPhoto);
        // Each successful load overwrites jlpyh_phone in the jlpyhPhone preferences with the
        // current mobile number, written synchronously by commit().
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("jlpyhPhone", Context.MODE_PRIVATE).edit();
        editor.putString("jlpyh_phone", res.getMobilePhone() + "");//保存用户Phone
        editor.commit();
    }

    /**
     * Runs each later time the page is shown. It refreshes the token and data, and when SDKUtil is
     * not ready but the user id and token are both non-empty, it passes them to setUserInfo.
     * Listeners are not attached again here.
     */
    @Override
    protected void onUserVisible() {
        //如果不是第一次进来加载
        token = new MyToken(getActivity()).getToken();
        loadData();
        if (!SDKUtil.getSDKStatus() && !new MyToken(getActivity()).getUserId().equals("") && !new MyToken(getActivity()).getToken().equals("")) {
            Log.i("aaabbb", "aaabbb=" + new MyToken(getActivity()).getUserId());
            SDKUtil.setUserInfo(new MyToken(getActivity()).getUserId(), new MyToken(getActivity()).getToken());
        }
    }

    @Override
    protected void onUserInvisible() {
        //不可见
    }

}
