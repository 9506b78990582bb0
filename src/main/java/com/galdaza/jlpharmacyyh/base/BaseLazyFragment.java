/*
 * Subclasses of this support-library fragment supply a layout id, a view setup step and three
 * visibility hooks. onActivityCreated, setUserVisibleHint, onResume and onPause all feed one set
 * of visibility state, and dispatchUserVisible picks which "visible" hook runs. Three boolean
 * flags are shared by those callbacks and reset together in onActivityCreated, so the order view
 * created, activity created, resumed decides what is reported. The remaining helpers start
 * activities and show short toasts with the host activity as context.
 */
package com.galdaza.jlpharmacyyh.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galdaza.jlpharmacyyh.R;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments (tabs and pager pages): inflates the layout, binds the views with
 * ButterKnife, and reports visibility lazily, so a page loads only once the user sees it.
 * <p>
 * onFirstUserVisible runs the first time the page is shown after its view was created: when the
 * view is ready while the page is the current one (the pager's current page, or a fragment that no
 * pager hides), else on the first setUserVisibleHint(true). onUserVisible runs on every later
 * showing, also when the host screen comes back to the front; onUserInvisible when the shown page
 * is left or its screen is paused. A view created again (a pager page re-attached) starts over with
 * onFirstUserVisible.
 */
public abstract class BaseLazyFragment extends Fragment {

    /**
     * The view exists and initViewsAndEvents has run.
     */
    private boolean isViewReady = false;

    /**
     * Reset to true in onActivityCreated and cleared by dispatchUserVisible, so onFirstUserVisible
     * fires once per created view; onPause also reads it so a page never shown gets no
     * onUserInvisible.
     */
    private boolean isFirstVisible = true;

    /**
     * The first onResume after the view was created follows the first showing at once, so it is
     * not reported again.
     */
    private boolean skipResume = false;

    /**
     * A layout id of 0 skips inflation and returns whatever the superclass gives; attachToRoot
     * false leaves adding the view to container to the fragment manager.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getContentViewLayoutID() != 0) {
            return inflater.inflate(getContentViewLayoutID(), container, false);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so bound fields are already set when initViewsAndEvents runs.
        ButterKnife.bind(this, view);
        initViewsAndEvents();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setting the flags here, after onViewCreated, means no hook fires before
        // initViewsAndEvents; a pager page whose view is rebuilt passes here again and starts
        // over.
        isViewReady = true;
        isFirstVisible = true;
        // On the first attach onResume comes right after this call; without the flag a current
        // page would get onFirstUserVisible here and then onUserVisible at once from onResume.
        skipResume = true;
        if (getUserVisibleHint()) {
            dispatchUserVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before the superclass stores the new one, so a repeated call with
        // the same value (true, then true) fires nothing.
        boolean wasVisible = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view is ready only the hint is stored; onActivityCreated reads it back and
        // dispatches then.
        if (!isViewReady || wasVisible == isVisibleToUser) {
            return;
        }
        if (isVisibleToUser) {
            dispatchUserVisible();
        } else {
            onUserInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumed once per created view; a later resume, such as coming back from another screen,
        // dispatches and reaches onUserVisible since the first showing is past.
        if (skipResume) {
            skipResume = false;
            return;
        }
        if (isViewReady && getUserVisibleHint()) {
            dispatchUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A page whose isFirstVisible is still true was never shown, so it gets no onUserInvisible
        // without a visible call before it.
        if (isViewReady && getUserVisibleHint() && !isFirstVisible) {
            onUserInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only isViewReady drops here; the other flags wait for onActivityCreated, and hint
        // changes in between are only stored.
        isViewReady = false;
    }

    /**
     * First call per view gives onFirstUserVisible, every later one onUserVisible.
     */
    private void dispatchUserVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    /**
     * 布局资源id，0 表示没有视图
     */
    protected abstract int getContentViewLayoutID();

    /**
     * 初始化视图和事件，在绑定视图之后调用
     */
    protected abstract void initViewsAndEvents();

    /**
     * 第一次对用户可见时调用
     */
    protected abstract void onFirstUserVisible();

    /**
     * 之后每次对用户可见时调用
     */
    protected abstract void onUserVisible();

    /**
     * 对用户不可见时调用
     */
    protected abstract void onUserInvisible();

    /**
     * 启动页面
     */
    protected void readyGo(Class<?> clazz) {
        // getActivity() supplies the Intent's context, so the fragment must be attached when this
        // is called.
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }

    /**
     * 带参数启动页面
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        // A null bundle starts the target with no extras, the same as the one-argument form.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络请求失败提示
     */
    protected void responseFail() {
        // The text comes from the app's string resource response_fail, read through the fragment's
        // getString.
        showToast(getString(R.string.response_fail));
    }
}
