/*
 * Base for activities that get their presenter by injection. Subclasses build their graph through
 * getActivityComponent inside initInject, which fills mPresenter, and onViewCreated then attaches
 * this activity as the presenter's view. onDestroy closes any loading dialog and detaches the
 * presenter before the superclass teardown. Error messages close the loading dialog and, when
 * asked to, show a styled toast. The four state callbacks are empty here.
 */
package com.ralvora.app.base;

import android.text.TextUtils;
import android.widget.Toast;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.di.module.ActivityModule;
import com.ralvora.app.di.component.ActivityComponent;
import com.ralvora.app.di.component.ActivityComponentBuilder;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.ToastUtil;
import com.muddzdev.styleabletoast.StyleableToast;

import javax.inject.Inject;

public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Each call builds a new component from the application-wide component and this activity's
     * module, so it belongs inside initInject and should be called once.
     */
    protected ActivityComponent getActivityComponent() {
        return ActivityComponentBuilder.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule(){
        return new ActivityModule(this);
    }

    protected abstract void initInject();

    @Override
    protected void onViewCreated() {
        // initInject runs only after the superclass has handled view creation. attachView follows
        // only if injection left mPresenter set.
        super.onViewCreated();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before the presenter is detached and before the superclass
        // teardown.
        LoadingDialogUtils.dismissDialog_ios();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg, boolean isClose) {
        LoadingDialogUtils.dismissDialog_ios();
        // The loading dialog is closed in every case. A toast appears only when isClose is true
        // and the message is neither empty nor the fixed literal.
        if(isClose){
            if(!TextUtils.isEmpty(msg)&&!msg.equals("#########")){
                StyleableToast.makeText(mContext, msg, Toast.LENGTH_SHORT, R.style.mytoast).show();
            }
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

    protected void toastShort(String msg) {
        ToastUtil.show(msg);
    }

    protected void toastShort(int msg) {
        toastShort(getString(msg));
    }
}
