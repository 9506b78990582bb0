/*
 * Shows one image full screen in a ZoomImageView, loaded with Glide from a source string passed in
 * through the fragment arguments. newInstance stores the string under the "imgSrc" key, and
 * onFirstUserVisible reads it back, starts the load and wires the back button. The later
 * visibility hooks are empty, so the image is loaded only once.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.widget.ZoomImageView;
import com.bumptech.glide.Glide;

public class BigImgFragment extends BaseLazyFragment {
    @BindView(R.id.img)
    ZoomImageView img;
    private String imgSrc;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Both this method and onFirstUserVisible use the key "imgSrc"; renaming one without the other
     * leaves imgSrc null.
     */
    public static BigImgFragment newInstance(String imgSrc) {
        BigImgFragment fragment = new BigImgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imgSrc", imgSrc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFirstUserVisible() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            imgSrc = arguments.getString("imgSrc");
        }
        //Glide加载图片
        Glide.with(getActivity()).load(imgSrc).error(R.mipmap.deafult).into(img);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_show_img;
    }

    @Override
    protected void initViewsAndEvents() {

    }
}
