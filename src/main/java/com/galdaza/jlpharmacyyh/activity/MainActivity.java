package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.bumptech.glide.Glide;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.adapter.ViewPagerAdapter;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetIndexAD;
import com.galdaza.jlpharmacyyh.bean.GetShopCartCount;
import com.galdaza.jlpharmacyyh.fragment.Main01NewFragment;
import com.galdaza.jlpharmacyyh.fragment.Main02Fragment;
import com.galdaza.jlpharmacyyh.fragment.Main03Fragment;
import com.galdaza.jlpharmacyyh.fragment.Main04Fragment;
import com.galdaza.jlpharmacyyh.fragment.Main05Fragment;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.widget.Can_tScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main screen: the five tabs (home, category, discover, cart, me) in a pager the user cannot swipe,
 * switched by the bottom radio buttons. The tab index is kept in pref jlpyhIndex/jlpyh_Index and
 * applied on start and whenever the screen comes back; the cart tab shows the cart count as a
 * badge; the home pop-up ad shows the image of GetIndexAD over the tabs.
 */
public class MainActivity extends BaseActivity {

    /**
     * Set in initViewsAndEvents, so other classes can switch the tab.
     */
    public static MainActivity mainActivity;
    @BindView(R.id.rgMain)
    RadioGroup rgMain;
    @BindView(R.id.rb01)
    BGABadgeRadioButton rb01;
    @BindView(R.id.rb02)
    BGABadgeRadioButton rb02;
    @BindView(R.id.rb03)
    BGABadgeRadioButton rb03;
    @BindView(R.id.rb04)
    BGABadgeRadioButton rb04;
    @BindView(R.id.rb05)
    BGABadgeRadioButton rb05;
    @BindView(R.id.vpMain)
    Can_tScrollViewPager vpMain;
    @BindView(R.id.rlHomeAd)
    RelativeLayout rlHomeAd;
    @BindView(R.id.ivHomeAd)
    ImageView ivHomeAd;
    @BindView(R.id.tvCloseAd2)
    TextView tvCloseAd2;
    @BindView(R.id.rlClose)
    RelativeLayout rlClose;
    private BGABadgeRadioButton[] tabs;

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        mainActivity = this;
        tabs = new BGABadgeRadioButton[]{rb01, rb02, rb03, rb04, rb05};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Main01NewFragment());
        fragments.add(new Main02Fragment());
        fragments.add(new Main03Fragment());
        fragments.add(new Main04Fragment());
        fragments.add(new Main05Fragment());
        vpMain.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        vpMain.setOffscreenPageLimit(fragments.size() - 1);
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i].getId() == checkedId) {
                        // The tapped tab is stored, so coming back to this screen keeps it.
                        SharedPreferences.Editor editor = getSharedPreferences("jlpyhIndex", Context.MODE_PRIVATE).edit();
                        editor.putInt("jlpyh_Index", i);
                        editor.commit();
                        vpMain.setCurrentItem(i, false);
                    }
                }
            }
        });
        setPagerIndex();
        reLoadCartCount();
        loadHomeAD();
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeHomeAD();
            }
        };
        tvCloseAd2.setOnClickListener(close);
        rlClose.setOnClickListener(close);
    }

    /**
     * Switches to the tab stored in pref jlpyhIndex/jlpyh_Index (0 when none is stored).
     */
    public void setPagerIndex() {
        int index = getSharedPreferences("jlpyhIndex", Context.MODE_PRIVATE).getInt("jlpyh_Index", 0);
        vpMain.setCurrentItem(index, false);
        tabs[index].setChecked(true);
    }

    /**
     * Shows the cart count as the badge of the cart tab; only asked for when logged in.
     */
    public void reLoadCartCount() {
        String token = new MyToken(this).getToken();
        if (token.equals("")) {
            rb04.hiddenBadge();
            return;
        }
        RetrofitService.getInstance().getShopCartCount(token).enqueue(new Callback<GetShopCartCount>() {
            @Override
            public void onResponse(Call<GetShopCartCount> call, Response<GetShopCartCount> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    String count = response.body().getRes().getCount();
                    if (TextUtils.isEmpty(count) || count.equals("0")) {
                        rb04.hiddenBadge();
                    } else {
                        rb04.showTextBadge(count);
                    }
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GetShopCartCount> call, Throwable t) {
                responseFail();
            }
        });
    }

    /**
     * Home pop-up ad: shown when the answer has an image. While it shows, pref jlpyhADState is 1;
     * closing it writes 0 (the value ADActivity writes when its ad has ended).
     */
    private void loadHomeAD() {
        RetrofitService.getInstance().getIndexAD("").enqueue(new Callback<GetIndexAD>() {
            @Override
            public void onResponse(Call<GetIndexAD> call, Response<GetIndexAD> response) {
                if (response == null || response.body() == null || response.body().getStatus() != 0) {
                    return;
                }
                final GetIndexAD.GetIndexADRes res = response.body().getRes();
                if (res == null || TextUtils.isEmpty(res.getImgSrc())) {
                    return;
                }
                Glide.with(getApplicationContext()).load(res.getImgSrc()).into(ivHomeAd);
                rlHomeAd.setVisibility(View.VISIBLE);
                setADState(1);
                ivHomeAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeHomeAD();
                        ByTypeGo(res.getLinkType(), res.getLinkValue());
                    }
                });
            }

            @Override
            public void onFailure(Call<GetIndexAD> call, Throwable t) {
            }
        });
    }

    private void closeHomeAD() {
        rlHomeAd.setVisibility(View.GONE);
        setADState(0);
    }

    private void setADState(int state) {
        SharedPreferences.Editor editor = getSharedPreferences("jlpyhADState", Context.MODE_PRIVATE).edit();
        editor.putInt("jlpsh_ad_state", state);
        editor.commit();
    }

    /**
     * Follows the ad's link as ADActivity does: 1 web page, 3 product, 8 category, 9 brand,
     * 10 keyword; a non-numeric id for 3/8/9 is ignored.
     */
    private void ByTypeGo(String linkType, String linkValue) {
        Bundle bundle = new Bundle();
        switch ("" + linkType) {
            case "1":
                String token = new MyToken(this).getToken();
                bundle.putString("url", linkValue + (linkValue.contains("?") ? "&" : "?") + "pt=android&atk=" + token);
                readyGo(ByLinkWebActivity.class, bundle);
                break;
            case "3":
                if (ADActivity.isNumeric(linkValue)) {
                    bundle.putInt("id", Integer.parseInt(linkValue));
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
                break;
            case "8":
                if (ADActivity.isNumeric(linkValue)) {
                    bundle.putInt("cid", Integer.parseInt(linkValue));
                    readyGo(CpflActivity.class, bundle);
                }
                break;
            case "9":
                if (ADActivity.isNumeric(linkValue)) {
                    bundle.putInt("bid", Integer.parseInt(linkValue));
                    readyGo(CpflActivity.class, bundle);
                }
                break;
            case "10":
                bundle.putString("k", "" + linkValue);
                readyGo(CpflActivity.class, bundle);
                break;
        }
    }

    /**
     * Back from another screen: applies the stored tab (screens such as the address picker write
     * it before returning) and reloads the cart count.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        setPagerIndex();
        reLoadCartCount();
    }
}
