/*
 * Fragment base that wires the immersion status-bar proxy into the fragment lifecycle and sets
 * width-based screen adaptation. onAttach stores the activity. onCreate captures the activity and
 * context and calls initDataBeforeView. onCreateView inflates getLayoutId. onViewCreated binds
 * views with ButterKnife, finds an optional toolbar, pads it and calls setListener. The lazy-init
 * callback sets isInited and calls initEventAndData. onDestroy unbinds views and releases the
 * proxy. Toast and slide-transition helpers reuse the captured context and activity.
 */
package com.ralvora.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvora.app.R;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;

import me.jessyan.autosize.internal.CustomAdapt;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * description 沉浸式fragment基类
 */
public abstract class BaseImmersionFragment extends SupportFragment implements SimpleImmersionOwner, CustomAdapt {

    /**
     * 初始化标志
     */
    protected boolean isInited = false;

    /**
     * 上下文
     */
    protected Context context;

    protected Activity activity;

    /**
     * RootView
     */
    protected View mRootView;
    /**
     * Set in onAttach by casting the context, while activity is set later in onCreate from
     * getActivity. The cast throws if the attached context is not an Activity.
     */
    protected Activity mActivity;

    private Unbinder unbinder;

    protected Toolbar toolbar;

    /**
     * 沉浸式代理
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    /**
     * This method, onActivityCreated, onHiddenChanged and onConfigurationChanged each call super
     * first and then forward the same event to the immersion proxy.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = getContext();
        // Runs after activity and context are captured but before any view exists, so an override
        // must not touch views.
        initDataBeforeView(savedInstanceState);

    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // isInited turns true just before initEventAndData, so subclasses can check it to skip
        // work until the first lazy init has happened.
        isInited = true;
        initEventAndData();

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with no parent view. The container argument is not used.
        mRootView = inflater.inflate(getLayoutId(), null);
        return mRootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept for onDestroy. toolbar is null when the layout has no R.id.toolbar,
        // and fitsLayoutOverlap does nothing in that case.
        unbinder = ButterKnife.bind(this, view);
        toolbar = view.findViewById(R.id.toolbar);
        fitsLayoutOverlap();
        setListener();
    }

    /**
     * 是否启用沉浸式
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy has already run. Any exception from unbinding or from releasing the
        // proxy is caught and printed, so these steps never make onDestroy throw.
        try {
            if (unbinder!=null){
                unbinder.unbind();
            }
            mSimpleImmersionProxy.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
        // The toolbar padding is applied again after a configuration change, since onViewCreated
        // applies it only once.
        fitsLayoutOverlap();
    }

    protected void slideLeftOut(){
        // Does nothing while activity is null, which is the case before onCreate has run.
        // slideRightIn follows the same rule.
        if (activity != null){
            activity.overridePendingTransition(R.anim.setup_pre_in, R.anim.setup_pre_out);
        }
    }

    protected void slideRightIn(){
        if (activity != null){
            activity.overridePendingTransition(R.anim.setup_next_in, R.anim.setup_next_out);
        }
    }

    protected void initDataBeforeView(Bundle savedInstanceState) {
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    /**
     * 避免fragment与ToolBar布局重叠
     */
    private void fitsLayoutOverlap(){
        if (toolbar!=null){
            ImmersionBar.setTitleBar(this, toolbar);}
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth true, AutoSize scales layouts so that 375 dp spans the full screen
        // width.
        return 375;
    }

    protected void setListener(){
    }

    /**
     * 显示长时间的消息提示
     *
     * @param message 消息内容
     */
    protected void showLongToast(String message) {
        // These helpers use the context captured in onCreate, so they need onCreate to have run.
        // The resId variants look up the string first.
        StyleableToast.makeText(context, message, Toast.LENGTH_LONG, R.style.mytoast).show();
    }

    /**
     * 显示短时间的消息提示
     *
     * @param message 消息内容
     */
    protected void showShortToast(String message) {
        StyleableToast.makeText(context, message, Toast.LENGTH_SHORT, R.style.mytoast).show();
    }

    /**
     * 显示长时间的消息提示
     *
     * @param resId 消息内容字符串资源id
     */
    protected void showLongToast(int resId) {
        showLongToast(context.getString(resId));
    }

    /**
     * 显示短时间的消息提示
     *
     * @param resId 消息内容字符串资源id
     */
    protected void showShortToast(int resId) {
        showShortToast(context.getString(resId));
    }
}
