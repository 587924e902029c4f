/*
 * Base for fragments that get their presenter by injection, built on BaseImmersionFragment.
 * onViewCreated runs the subclass initInject and attaches this fragment as the presenter's view.
 * Only then does it let the superclass bind views and set listeners. onDestroyView detaches the
 * presenter. Error messages close the loading dialog and show a styled toast when isClose is true.
 */
package com.ralvora.app.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.di.module.FragmentModule;
import com.ralvora.app.di.component.FragmentComponent;
import com.ralvora.app.di.component.FragmentComponentBuilder;
import com.ralvora.app.util.LoadingDialogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BasePresenter> extends BaseImmersionFragment implements BaseView {


    @Inject
    protected T mPresenter;

    protected abstract void initInject();

    protected FragmentComponent getFragmentComponent() {
        return FragmentComponentBuilder.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule(){
        return new FragmentModule(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initInject must leave mPresenter set, since attachView is called on it directly. The
        // attach happens before super.onViewCreated. So when attachView runs, ButterKnife views
        // are not yet bound and setListener has not yet run.
        initInject();
        mPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void showErrorMsg(String msg, boolean isClose) {
        LoadingDialogUtils.dismissDialog_ios();
        if(isClose){
            // Unlike BaseActivity, no empty-message check is made here, and the toast uses the
            // application instance as its context.
            StyleableToast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT, R.style.mytoast).show();
        }

    }

    @Override
    public void stateMain() {

    }

    @Override
    public void stateError() {

    }

    @Override
    public void stateEmpty() {

    }

    @Override
    public void stateLoading() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).keyboardEnable(true).init();
    }
}
