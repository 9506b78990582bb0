/*
 * Shows a two-level product category browser with search and scan entry points. The first time the
 * fragment becomes visible, it shows a loading dialog and fetches the category tree
 * asynchronously. The left list is filled with top categories, and the right list with the
 * children of the selected one, each child showing its own grid of sub-items. The selection is the
 * shared checkPosition index together with the childList field; tapping a category updates both
 * and refreshes the two adapters. Search, the scan icon and grid items each open another activity,
 * passing a keyword or category id in a bundle.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.CpflActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.CategoryList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.scancode.scan.CaptureActivity;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Main02Fragment extends BaseLazyFragment {
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvSearchFL)
    TextView tvSearchFL;
    private Dialog loading;
    /**
     * Top categories from the last successful response. It stays null until then, so the adapters
     * that read it must not be created earlier.
     */
    private List<CategoryList.CateRes.CateCateList> cateList;
    /**
     * Children of the selected top category, shown by ChildAdapter. It is reassigned whenever
     * another category is tapped.
     */
    private List<CategoryList.CateRes.CateCateList.CateCateListChildList> childList;
    /**
     * Index into cateList of the highlighted category. It starts at 0, so the first category's
     * children show after loading.
     */
    private int checkPosition = 0;
    @BindView(R.id.lvCate)
    ListView lvCate;
    @BindView(R.id.lvChild)
    ListView lvChild;
    @BindView(R.id.ivScan)
    ImageView ivScan;
    private CateAdapter cateAdapter;
    private ChildAdapter childAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main_02;
    }

    @Override
    protected void initViewsAndEvents() {
    }

    /**
     * Data loading and listener setup are deferred to this hook. initViewsAndEvents does nothing,
     * so no listener is attached before this runs.
     */
    @Override
    protected void onFirstUserVisible() {
        loadData();
        setListeners();
    }

    private void setListeners() {
        // Scanning needs a stored token. A null or empty token sends the user to login instead of
        // the capture screen.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token= new MyToken(getContext()).getToken();
                if(token!=null&&!token.equals("")){
                    readyGo(CaptureActivity.class);
                }else{
                    readyGo(LoginActivity.class);
                }
            }
        });
        // Handles only the keyboard's search action; other actions pass through. Returning false
        // leaves the event unconsumed, so default handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearch.getText().toString().trim();
                    // The trimmed keyword must be non-empty; for example, "  " trims to empty and
                    // only shows a toast. The keyword travels under key k, the same key the
                    // category grid uses.
                    if (keyword != null && !keyword.equals("")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("k", keyword);
                        readyGo(CpflActivity.class, bundle);
                    } else {
                        showToast("请输入");
                    }
                }
                return false;
            }
        });
        // The search button repeats the keyboard path, so both open the same screen with the same
        // k extra.
        tvSearchFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = etSearch.getText().toString().trim();
                if (keyword != null && !keyword.equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("k", keyword);
                    readyGo(CpflActivity.class, bundle);
                } else {
                    showToast("请输入");
                }
            }
        });
    }

    private void loadData() {
        // The dialog is created before the request, and every response path below closes it,
        // including a null body and a network failure.
        loading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        RetrofitService.getInstance().categoryList("")
                .enqueue(new Callback<CategoryList>() {
                    @Override
                    public void onResponse(Call<CategoryList> call, Response<CategoryList> response) {
                        // A missing response body only dismisses the dialog and leaves the lists
                        // as they were.
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        // Status 999 stores an empty token, which the scan check above treats as
                        // logged out, then opens login. There is no return, so execution continues
                        // to the checks below. Since 999 is not 0, the else branch shows the
                        // message again and closes the dialog.
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                            editor.putString("jlpyh_token", "");
                            // commit writes the preference synchronously, before the login screen
                            // is opened.
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            cateList = response.body().getRes().getCatelist();
                            // The category adapter is rebuilt on each successful load and reads
                            // cateList directly.
                            setCateAdapter();
                            // The children adapter is created only when cateList has an entry at
                            // checkPosition. With an empty category list, childAdapter stays unset
                            // and the right list stays empty.
                            if (cateList.size() > checkPosition) {
                                childList = cateList.get(checkPosition).getChildList();
                                setChildAdapter();
                            }
                            WeiboDialogUtils.closeDialog(loading);
                        } else {
                            showToast(response.body().getMes());
                            WeiboDialogUtils.closeDialog(loading);
                        }
                    }

                    @Override
                    public void onFailure(Call<CategoryList> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });

    }

    private void setCateAdapter() {
        cateAdapter = new CateAdapter();
        lvCate.setAdapter(cateAdapter);
    }

    /**
     * Left-hand list of top categories; its count and items come straight from cateList.
     */
    class CateAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cateList.size();
        }

        @Override
        public CategoryList.CateRes.CateCateList getItem(int position) {
            return cateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CateHolder holder;
            // Rows are inflated once and then reused, with their text views cached in a tag holder
            // so they are not looked up again.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_lv_cate, null);
                holder = new CateHolder();
                holder.tvCate = (TextView) convertView.findViewById(R.id.tvCate);
                holder.tvColor = (TextView) convertView.findViewById(R.id.tvColor);
                holder.tvColor2 = (TextView) convertView.findViewById(R.id.tvColor2);
                convertView.setTag(holder);
            } else {
                holder = (CateHolder) convertView.getTag();
            }
            final CategoryList.CateRes.CateCateList item = getItem(position);
            holder.tvCate.setText(item.getName());
            // Only the row at checkPosition gets the highlighted style of red text on white. The
            // other branch resets all four colours, which a recycled row needs because it may have
            // been the highlighted one.
            if (checkPosition == position) {
                holder.tvColor.setBackgroundColor(Color.rgb(255, 52, 76));
                holder.tvColor2.setBackgroundColor(Color.rgb(255, 255, 255));
                holder.tvCate.setTextColor(Color.rgb(255, 52, 76));
                holder.tvCate.setBackgroundColor(Color.rgb(255, 255, 255));
            } else {
                holder.tvColor.setBackgroundColor(Color.rgb(243, 243, 243));
                holder.tvColor2.setBackgroundColor(Color.rgb(221, 221, 221));
                holder.tvCate.setBackgroundColor(Color.rgb(243, 243, 243));
                holder.tvCate.setTextColor(Color.rgb(51, 51, 51));
            }
            // A new listener is set on every bind, so a recycled row acts on its current position
            // and item. A tap updates the shared selection, swaps childList and refreshes both
            // lists, so the highlight moves and the right list shows the new children.
            // childAdapter exists here because a non-empty cateList created it during loading.
            holder.tvCate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPosition = position;
                    childList = item.getChildList();
                    cateAdapter.notifyDataSetChanged();
                    childAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class CateHolder {
            TextView tvCate, tvColor, tvColor2;
        }
    }

    private void setChildAdapter() {
        childAdapter = new ChildAdapter();
        lvChild.setAdapter(childAdapter);
    }

    /**
     * Right-hand list with one row per child category in childList. Each row holds a grid of that
     * child's own children.
     */
    class ChildAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return childList.size();
        }

        @Override
        public CategoryList.CateRes.CateCateList.CateCateListChildList getItem(int position) {
            return childList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChildHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_lv_child, null);
                holder = new ChildHolder();
                holder.tvChildName = (TextView) convertView.findViewById(R.id.tvChildName);
                holder.gvChildChild = (GridView) convertView.findViewById(R.id.gvChildChild);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            CategoryList.CateRes.CateCateList.CateCateListChildList item = getItem(position);
            holder.tvChildName.setText("" + item.getName());
            // Each bind creates a fresh grid adapter for the row's item, so a reused row never
            // shows another child's sub-items.
            holder.gvChildChild.setAdapter(new ChildChildAdapter(item.getChildList()));
            return convertView;
        }

        class ChildHolder {
            TextView tvChildName;
            GridView gvChildChild;
        }
    }

    /**
     * Grid of third-level items for one child category. The list is given at construction and is
     * not replaced for the life of that adapter.
     */
    class ChildChildAdapter extends BaseAdapter {
        private List<CategoryList.CateRes.CateCateList.CateCateListChildList.CateCateListChildListChildList> childchildList;

        public ChildChildAdapter(List<CategoryList.CateRes.CateCateList.CateCateListChildList.CateCateListChildListChildList> childchildList) {
            this.childchildList = childchildList;
        }

        @Override
        public int getCount() {
            return childchildList.size();
        }

        @Override
        public CategoryList.CateRes.CateCateList.CateCateListChildList.CateCateListChildListChildList getItem(int position) {
            return childchildList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChildChildHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_lv_child_child, null);
                holder = new ChildChildHolder();
                holder.img = (ImageView) convertView.findViewById(R.id.img);
                holder.tvChildName = (TextView) convertView.findViewById(R.id.tvChildName);
                convertView.setTag(holder);
            } else {
                holder = (ChildChildHolder) convertView.getTag();
            }
            final CategoryList.CateRes.CateCateList.CateCateListChildList.CateCateListChildListChildList item = getItem(position);

            holder.tvChildName.setText("" + item.getName());
            // Glide loads the item's image into the cached ImageView and falls back to the default
            // mipmap image when loading fails.
            Glide.with(getContext()).load(item.getImg()).error(R.mipmap.deafult).into(holder.img);
            if (convertView != null) {
                // Tapping an item opens the product list with the category id under cid and the
                // name under k. The target screen thus gets the same k key as a text search, plus
                // an id.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("cid", item.getID());
                        bundle.putString("k", ""+item.getName());
                        readyGo(CpflActivity.class, bundle);
                    }
                });
            }
            return convertView;
        }

        class ChildChildHolder {
            TextView tvChildName;
            ImageView img;
        }
    }

    /**
     * Nothing is reloaded here; loadData is called only from onFirstUserVisible.
     */
    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }
}
