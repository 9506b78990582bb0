/*
 * Shows one shop's details, fetched from the server for the shop id in the "shopid" extra, and
 * lets the user open a route to it, call it, view its images or pick it for ordering.
 * initViewsAndEvents reads the stored longitude and latitude, starts loadData and wires the click
 * listeners. loadData enqueues the eShopInfo request; on status 0 it stores the response and its
 * three lists, builds the image URL lists, then setData fills the text views and setAdapter
 * attaches the three adapters, which read those shared list fields. onRestart repeats the request
 * so the screen refreshes whenever the user returns to it.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.app.YHApplication;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.EShopInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopInfoActivity extends BaseActivity {
	@BindView(R.id.ibBack)
	ImageView ibBack;
	@BindView(R.id.tvName)
	TextView tvName;
	@BindView(R.id.tvShopworktime)
	TextView tvShopworktime;
	@BindView(R.id.tvShopphone)
	TextView tvShopphone;
	@BindView(R.id.tvMonthorder)
	TextView tvMonthorder;
	@BindView(R.id.tvSalesVolume)
	TextView tvSalesVolume;
	@BindView(R.id.ivLogo)
	ImageView ivLogo;
	@BindView(R.id.tvShopaddress)
	TextView tvShopaddress;
	@BindView(R.id.gvShopauthimglist)
	GridView gvShopauthimglist;
	@BindView(R.id.gvShopimglist)
	GridView gvShopimglist;
	@BindView(R.id.lvDeliverylist)
	ListView lvDeliverylist;
	@BindView(R.id.llAddress)
	LinearLayout llAddress;
	@BindView(R.id.tvDistance)
	TextView tvDistance;
	@BindView(R.id.tvZhpf)
	TextView tvZhpf;
	@BindView(R.id.tvFwtd)
	TextView tvFwtd;
	@BindView(R.id.tvXysd)
	TextView tvXysd;
	@BindView(R.id.tvActivityinfo)
	TextView tvActivityinfo;
	@BindView(R.id.tvShopworktime2)
	TextView tvShopworktime2;
	@BindView(R.id.llCall)
	LinearLayout llCall;
	@BindView(R.id.tvNew)
	TextView tvNew;
	@BindView(R.id.tvChoose)
	TextView tvChoose;

	/**
	 * Shop id from the "shopid" extra (0 when absent); sent to eShopInfo and, on choose, stored as
	 * the fixed shop id.
	 */
	private int id;
	/**
	 * Null until the first status-0 response arrives; the address and call handlers return early
	 * while it is null, so taps before loading do nothing.
	 */
	private EShopInfo.EShopInfoRes res;
	/**
	 * Replaced on every successful load; the adapters read these fields directly, so getCount and
	 * getItem always see the latest list.
	 */
	private List<EShopInfo.EShopInfoRes.EShopInfoResdeliverylist> deliverylist;
	private List<EShopInfo.EShopInfoRes.EShopInfoResshopauthimglist> shopauthimglist;
	private List<EShopInfo.EShopInfoRes.EShopInfoResshopimglist> shopimglist;

	private EShopInfoResdeliverylistAdapter deliverylistadapter;
	private EShopInfoResshopauthimglistAdapter shopauthimglistadapter;
	private EShopInfoResshopimglistAdapter shopimglistadapter;

	/**
	 * x is the longitude and y the latitude, passed to eShopInfo in that order.
	 */
	private String x="";
	private String y="";

	/**
	 * Image URLs in the same order as their grids, so a grid position indexes the right URL when
	 * the whole list goes to the big image screen.
	 */
	private ArrayList<String> shopimgStrings;
	private ArrayList<String> shopauthimgStrings;

	private int goHome;

	@Override
	protected void initViewsAndEvents() {
		// Read only here; reloads from onRestart reuse these values rather than reading MyToken
		// again.
		x=new MyToken(ShopInfoActivity.this).getLon();
		y=new MyToken(ShopInfoActivity.this).getLat();

		ibBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The request is asynchronous, so the views stay unfilled until its callback runs.
		loadData();

		setListeners();

	}

	private void setListeners(){
		ibBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		llAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (res==null) return;
				Bundle bundle=new Bundle();
				// parseDouble throws NumberFormatException on a non-numeric string, including the
				// "null" that the ""+ concatenation produces from a null shop coordinate.
				bundle.putDouble("mCurrentLon",Double.parseDouble(new MyToken(ShopInfoActivity.this).getLon()));
				bundle.putDouble("mCurrentLat",Double.parseDouble(new MyToken(ShopInfoActivity.this).getLat()));
				bundle.putDouble("shopX",Double.parseDouble(""+res.getShopX()));
				bundle.putDouble("shopY",Double.parseDouble(""+res.getShopY()));
				bundle.putString("logo", ""+res.getLogo());
				readyGo(RoutePlanActivity.class,bundle);
			}
		});
		llCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (res==null) return;
				CallDialog(res.getShopphone());
			}
		});
		tvChoose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id is stored as a string in the application-wide fixed shop id. Then both
				// this screen and the shop list screen close, the list through its static
				// reference (null when the shop was opened from elsewhere, e.g. the home page).
				YHApplication.getApplication().setFixedShopID(id+"");
				showToast("您已选择本店下单");

				if (ShopPositionListActivity.shopPositionListActivity != null) {
					ShopPositionListActivity.shopPositionListActivity.finish();
				}
				finish();
			}
		});
	}

	/**
	 * Asks for confirmation first; the negative button only dismisses, and the positive button
	 * tries a direct call.
	 */
	private void CallDialog(final String shopphone){
		AlertDialog.Builder builder=new AlertDialog.Builder(ShopInfoActivity.this);
		builder.setMessage("拨打电话"+shopphone+"?");
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
			@Override
			@SuppressLint("MissingPermission")
			public void onClick(DialogInterface dialog, int which) {
				Intent intent=new Intent(Intent.ACTION_CALL , Uri.parse("tel:"+shopphone));
				intent.setAction(Intent.ACTION_CALL);
				try {
					startActivity(intent);
				} catch (SecurityException e) {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+shopphone)));
				}
			}
		});
		builder.create().show();
	}

	private void loadData(){
		// On Android, Retrofit delivers both callbacks on the main thread, which is why they can
		// touch views directly.
		RetrofitService.getInstance().eShopInfo(id,x,y).enqueue(new Callback<EShopInfo>() {
			@Override
			public void onResponse(Call<EShopInfo> call, Response<EShopInfo> response) {
				// Retrofit gives a null body for non-2xx responses, so those are handled like a
				// network failure.
				if (response==null || response.body()==null){
					responseFail();
					return;
				}
				// Status 999: clear the stored token and send the user to login
				if (response.body().getStatus()==999) {
					showToast(""+response.body().getMes());
					SharedPreferences jlpyhToken = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
					SharedPreferences.Editor token = jlpyhToken.edit();
					// commit writes the emptied token synchronously, before LoginActivity is
					// started.
					token.putString("jlpyh_token", "");
					token.commit();
					readyGo(LoginActivity.class);
				}
				// Only status 0 updates the data; any other status, including 999, shows the
				// server message.
				if (response.body().getStatus()==0){
					res=response.body().getRes();
					deliverylist=response.body().getRes().getDeliverylist();
					shopauthimglist=response.body().getRes().getShopauthimglist();
					shopimglist=response.body().getRes().getShopimglist();

					// Collects each entry's imgSrc in list order, keeping grid positions and URL
					// indexes aligned.
					shopauthimgStrings=new ArrayList<>();
					for (int i = 0; i < shopauthimglist.size(); i++) {
						shopauthimgStrings.add(shopauthimglist.get(i).getImgSrc());
					}

					shopimgStrings=new ArrayList<>();
					for (int i = 0; i < shopimglist.size(); i++) {
						shopimgStrings.add(shopimglist.get(i).getImgSrc());
					}

					// setData runs before setAdapter; each load builds fresh adapters, replacing
					// whatever the grids and list showed before.
					setData();
					setAdapter();
				}else {
					showToast(response.body().getMes());
				}
			}

			@Override
			public void onFailure(Call<EShopInfo> call, Throwable t) {
				responseFail();
			}
		});
	}

	private void setAdapter(){
		deliverylistadapter =new EShopInfoResdeliverylistAdapter();
		lvDeliverylist.setAdapter(deliverylistadapter);
		shopauthimglistadapter=new EShopInfoResshopauthimglistAdapter();
		gvShopauthimglist.setAdapter(shopauthimglistadapter);
		shopimglistadapter =new EShopInfoResshopimglistAdapter();
		gvShopimglist.setAdapter(shopimglistadapter);
	}

	private void setData(){
		// Only a value of exactly 1 shows tvNew; any other value hides it.
		if (res.getIsXLS()==1){
			tvNew.setVisibility(View.VISIBLE);
		}else {
			tvNew.setVisibility(View.GONE);
		}

		// Concatenating with "" turns a null field into the text "null" instead of throwing.
		tvName.setText(""+res.getName());
		tvSalesVolume.setText(""+res.getSalesVolume());
		tvMonthorder.setText(""+res.getMonthorder());
		tvDistance.setText(""+res.getDistance());
		tvZhpf.setText(res.getScore_Total()+"分");
		tvFwtd.setText(res.getScore_Service()+"分");
		tvXysd.setText(res.getScore_Response()+"分");
		// Glide loads with the application context; when the logo fails to load, R.mipmap.head is
		// shown.
		Glide.with(getApplicationContext()).load(res.getLogo()).error(R.mipmap.head).into(ivLogo);
		tvShopaddress.setText(""+res.getShopaddress());
		// Working hours appear twice: here with a label prefix, and plain in tvShopworktime2.
		tvShopworktime.setText("营业时间:"+res.getShopworktime());
		tvShopworktime2.setText(""+res.getShopworktime());
		tvShopphone.setText(""+res.getShopphone());
		tvActivityinfo.setText(""+res.getActivityinfo());
	}

	/**
	 * Feeds deliverylist into lvDeliverylist, one item_gv_testimg row per entry showing title,
	 * type and price.
	 */
	class EShopInfoResdeliverylistAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return deliverylist.size();
		}

		@Override
		public EShopInfo.EShopInfoRes.EShopInfoResdeliverylist getItem(int position) {
			return deliverylist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			EShopResProductListHolder holder;
			final EShopInfo.EShopInfoRes.EShopInfoResdeliverylist item = getItem(position);
			// Inflates and caches a holder only for new rows; recycled rows get their holder back
			// from the tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(ShopInfoActivity.this).inflate(R.layout.item_gv_testimg, null);
				holder = new EShopResProductListHolder();
				holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
				holder.tvType=(TextView)convertView.findViewById(R.id.tvType);
				holder.tvDeliveryPrice=(TextView)convertView.findViewById(R.id.tvDeliveryPrice);
				convertView.setTag(holder);
			}
			holder = (EShopResProductListHolder) convertView.getTag();

			// An empty price string hides the price view; any other value is written into it.
			if (item.getDeliveryPrice().equals("")){
				holder.tvDeliveryPrice.setVisibility(View.GONE);
			}else {
				holder.tvDeliveryPrice.setText(""+item.getDeliveryPrice());
			}


			holder.tvTitle.setText(""+item.getTitle());
			holder.tvType.setText(""+item.getType());
			return convertView;
		}

		class EShopResProductListHolder {
			TextView tvTitle;
			TextView tvType;
			TextView tvDeliveryPrice;
		}
	}

	/**
	 * Feeds shopauthimglist into gvShopauthimglist as image cells; a tap opens
	 * ShowShopBigImgActivity on the tapped image.
	 */
	class EShopInfoResshopauthimglistAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return shopauthimglist.size();
		}

		@Override
		public EShopInfo.EShopInfoRes.EShopInfoResshopauthimglist getItem(int position) {
			return shopauthimglist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			EShopResProductListHolder holder;
			final EShopInfo.EShopInfoRes.EShopInfoResshopauthimglist item = getItem(position);
			if (convertView == null) {
				convertView = LayoutInflater.from(ShopInfoActivity.this).inflate(R.layout.item_gvimg, null);
				holder = new EShopResProductListHolder();
				holder.ivImg= (ImageView) convertView.findViewById(R.id.ivImg);
				convertView.setTag(holder);
			}
			holder = (EShopResProductListHolder) convertView.getTag();

			// Reused cells get a new load into the same ImageView, and R.mipmap.head is shown when
			// the load fails.
			Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.head).into(holder.ivImg);

			if (convertView!=null){
				// The listener is set again on every getView, so a recycled cell always opens at
				// its current position, with the full shopauthimgStrings list passed as "listImg".
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent=new Intent(ShopInfoActivity.this,ShowShopBigImgActivity.class);
						Bundle bundle=new Bundle();
						bundle.putSerializable("listImg",shopauthimgStrings);
						bundle.putInt("position",position);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});
			}

			return convertView;
		}

		class EShopResProductListHolder {
			ImageView ivImg;
		}
	}

	/**
	 * Same as the authorisation image adapter, but it reads shopimglist and sends shopimgStrings
	 * to the big image screen.
	 */
	class EShopInfoResshopimglistAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return shopimglist.size();
		}

		@Override
		public EShopInfo.EShopInfoRes.EShopInfoResshopimglist getItem(int position) {
			return shopimglist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			EShopResProductListHolder holder;
			final EShopInfo.EShopInfoRes.EShopInfoResshopimglist item = getItem(position);
			if (convertView == null) {
				convertView = LayoutInflater.from(ShopInfoActivity.this).inflate(R.layout.item_gvimg, null);
				holder = new EShopResProductListHolder();
				holder.ivImg= (ImageView) convertView.findViewById(R.id.ivImg);
				convertView.setTag(holder);
			}
			holder = (EShopResProductListHolder) convertView.getTag();

			Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.head).into(holder.ivImg);

			if (convertView!=null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent=new Intent(ShopInfoActivity.this,ShowShopBigImgActivity.class);
						Bundle bundle=new Bundle();
						bundle.putSerializable("listImg",shopimgStrings);
						bundle.putInt("position",position);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});
			}

			return convertView;
		}

		class EShopResProductListHolder {
			ImageView ivImg;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		loadData();
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		id=extras.getInt("shopid",0);
		goHome=extras.getInt("goHome",0);
	}

	@Override
	public int getContentView() {
		return R.layout.activity_shopinfo;
	}
}
