/*
 * Shows how the user can earn points, using text fetched from the server with the stored token,
 * and links to the orders screen and the main screen. initViewsAndEvents reads the token, calls
 * loadData and sets the click listeners. loadData stores the response in `res`, and setData copies
 * three of its texts into the views. QD sends a sign request and calls loadData again on success,
 * so the shown texts refresh.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.IntegralMallPointEarn;
import com.galdaza.jlpharmacyyh.bean.MemberSign;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntegralMallActivity extends BaseActivity {
	@BindView(R.id.ibBack)
	ImageView ibBack;
	/**
	 * Read once in initViewsAndEvents and used by both requests.
	 */
	private String token;
	@BindView(R.id.tvRegisterInfo)
	TextView tvRegisterInfo;
	@BindView(R.id.tvBuyInfo)
	TextView tvBuyInfo;
	@BindView(R.id.tvCommentInfo)
	TextView tvCommentInfo;
	/**
	 * Set only when the points request returns status 0, and read only by setData right after.
	 */
	private IntegralMallPointEarn.IntegralMallPointEarnRes res;
	@BindView(R.id.tvGoBuy)
	TextView tvGoBuy;
	@BindView(R.id.tvGoPJ)
	TextView tvGoPJ;

	@Override
	public int getContentView() {
		return R.layout.activity_integralmall_new;
	}

	@Override
	protected void initViewsAndEvents() {
		token=new MyToken(getApplicationContext()).getToken();
		loadData();
		setListeners();
	}

	private void setListeners() {
		ibBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvGoPJ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				bundle.putInt("index",4);
				readyGo(MyOrderActivity.class, bundle);
			}
		});
		tvGoBuy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				readyGo(MainActivity.class);
			}
		});
	}

	private void QD() {
		RetrofitService.getInstance().memberSign(token).enqueue(new Callback<MemberSign>() {
			@Override
			public void onResponse(Call<MemberSign> call, Response<MemberSign> response) {
				// A null response or body is reported through responseFail and ends the callback.
				if(response==null || response.body()==null) {
					responseFail();
					return;
				}
				// Clears the stored token and opens login without returning; since 999 is not 0,
				// the else branch below also shows the message.
				if(response.body().getStatus()==999){
					showToast("" + response.body().getMes());
					SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
					SharedPreferences.Editor edi = sp.edit();
					edi.putString("jlpyh_token", "");
					edi.commit();
					readyGo(LoginActivity.class);
				}
				if(response.body().getStatus()==0){
					showToast(response.body().getMes());
					// After a successful sign, the point info is fetched again so the screen shows
					// current values.
					loadData();
				}else{
					showToast(response.body().getMes());
				}
			}

			@Override
			public void onFailure(Call<MemberSign> call, Throwable t) {
				responseFail();
			}
		});
	}

	private void loadData() {
		RetrofitService.getInstance().integralMallPointEarn(token).enqueue(new Callback<IntegralMallPointEarn>() {
			@Override
			public void onResponse(Call<IntegralMallPointEarn> call, Response<IntegralMallPointEarn> response) {
				if(response==null || response.body()==null) {
					responseFail();
					return;
				}
				if(response.body().getStatus()==999){
					showToast("" + response.body().getMes());
					SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
					SharedPreferences.Editor edi = sp.edit();
					edi.putString("jlpyh_token", "");
					edi.commit();
					readyGo(LoginActivity.class);
				}
				// Only status 0 reaches setData; any other status just shows the server's message.
				if(response.body().getStatus()==0){
					res=response.body().getRes();
					setData();
				}else{
					showToast(response.body().getMes());
				}
			}

			@Override
			public void onFailure(Call<IntegralMallPointEarn> call, Throwable t) {
				responseFail();
			}
		});
	}

	/**
	 * The "" prefix lets a null value display as text instead of throwing.
	 */
	private void setData() {
		tvRegisterInfo.setText(""+res.getRegisterInfo());
		tvBuyInfo.setText(""+res.getBuyInfo());
		tvCommentInfo.setText(""+res.getCommentInfo());
	}

	@Override
	protected void getBundleExtras(Bundle bundle) {

	}

}
