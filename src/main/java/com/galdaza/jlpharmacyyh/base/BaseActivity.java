/*
 * Fixes the setup order for every screen in onCreate: layout from getContentView, ButterKnife
 * binding, getBundleExtras only when the intent carries extras, then initViewsAndEvents. Views are
 * therefore bound and extras already read by the time initViewsAndEvents runs. Fields read from
 * extras need their own defaults, because getBundleExtras is skipped entirely when there are none.
 * The helpers start screens with optional extras or for a result, show short toasts, give the
 * shared network-failure message and hide the keyboard.
 */
package com.galdaza.jlpharmacyyh.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.galdaza.jlpharmacyyh.R;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds the views with ButterKnife, reads the start
 * extras (screens may show them in their views) and then lets the screen set itself up; offers
 * the shared navigation and toast helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Binding must come after setContentView, since the views it looks up only exist once the
        // layout is set.
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            getBundleExtras(extras);
        }
        initViewsAndEvents();
    }

    /**
     * 布局资源id
     */
    protected abstract int getContentView();

    /**
     * 读取启动参数，只在有参数时调用
     */
    protected abstract void getBundleExtras(Bundle extras);

    /**
     * 初始化视图和事件，在绑定视图之后调用
     */
    protected abstract void initViewsAndEvents();

    /**
     * 启动页面
     */
    protected void readyGo(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * 带参数启动页面
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle starts the screen with no extras, so that screen's getBundleExtras is not
        // called.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 启动页面并等待结果
     */
    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 带参数启动页面并等待结果
     */
    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络请求失败提示
     */
    protected void responseFail() {
        // Shows the text of the response_fail string resource.
        showToast(getString(R.string.response_fail));
    }

    /**
     * 收起软键盘
     */
    protected void hideInputMethod() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
