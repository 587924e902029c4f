/*
 * Shows one claimed store's details. initEventAndData fills the two monthly figures straight from
 * intent extras, wires the qualification button, shows a loading dialog and asks the presenter for
 * the store by its id. The presenter answers through showStoreInfo, which closes the dialog and
 * fills the rest of the screen. The fetched bean is kept in storeInfo so the qualification button
 * can read its image later. The refresh and fund-list callbacks the contract requires do nothing
 * here.
 */
package com.ralvora.app.ui.mystores.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvora.app.R;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mystores.MyStoreDetailsContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.MyStoreDetailsBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.mystores.MyStoreDetailsPresenter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 查看店铺: the store from "store_id" with the list row's monthly figures ("last_month_water",
 * "month_fee"); its qualification image opens in MyStoreQualificationActivity.
 */
public class MyStoreDetailsActivity extends BaseActivity<MyStoreDetailsPresenter> implements MyStoreDetailsContract.View {

    /**
     * Holds the bean from the last non-null showStoreInfo call and stays null until then; the
     * qualification click checks it to ignore taps that come before the data.
     */
    private MyStoreDetailsBean storeInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_store_details;
    }

    @Override
    protected String getTitleStrText() {
        return "店铺详情";
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The monthly figures come from the caller rather than the server, so they appear before the
     * presenter answers and are never overwritten by showStoreInfo.
     */
    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.tv_last_month_water)).setText("上月流水\n" + StringUtil.getNoNullString(getIntent().getStringExtra("last_month_water")));
        ((TextView) findViewById(R.id.tv_month_fee)).setText("本月收益\n" + StringUtil.getNoNullString(getIntent().getStringExtra("month_fee")));
        findViewById(R.id.tv_store_qualification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that AntiShake.check rejects for this view id stops here, before any other
                // check.
                if (AntiShake.check(view.getId())) return;
                // Before a bean arrives there is no image value to pass, so the tap is ignored
                // instead of opening the qualification page empty.
                if (storeInfo == null) return;
                // The image value is passed under the "store_qualification" extra key.
                new StartActivityUtil(mContext, MyStoreQualificationActivity.class)
                        .putExtra("store_qualification", storeInfo.getBusiness_qualification_image())
                        .startActivity(true);
            }
        });
        // The dialog stays up until showStoreInfo dismisses it.
        LoadingDialogUtils.show(mContext);
        // The "store_id" extra is passed as is; if the caller left it out, the presenter receives
        // null.
        mPresenter.getStoreInfo(getIntent().getStringExtra("store_id"));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup, so this toolbar padding and the dark status bar text apply on
        // top of it.
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void showStoreInfo(MyStoreDetailsBean bean) {
        // Dismissed first so the dialog closes on both the null path and the success path.
        LoadingDialogUtils.dismissDialog_ios();
        // On null the user gets a toast, storeInfo keeps its earlier value and the views keep
        // whatever they showed before.
        if (bean == null) {
            showShortToast("未获取到店铺信息");
            return;
        }
        // Stored before the views are filled, so the qualification button works as soon as the
        // data is shown.
        storeInfo = bean;
        // Each later field passes through getNoNullString before being added to its label. Hours
        // show as start " - " end. The address joins province, city, district and detail with no
        // separator, so "X省", "Y市", "Z区" and "1号" read as 地址：X省Y市Z区1号.
        ImageLoader.load(mContext, bean.getStore_head_image_url(), (ImageView) findViewById(R.id.iv_store_head));
        ((TextView) findViewById(R.id.tv_store_name)).setText(StringUtil.getNoNullString(bean.getStore_name()));
        ((TextView) findViewById(R.id.tv_category_name)).setText(StringUtil.getNoNullString(bean.getCategory_name()));
        ((TextView) findViewById(R.id.tv_all_earnings)).setText("累计收益\n" + StringUtil.getNoNullString(bean.getStore_all_earnings()));
        ((TextView) findViewById(R.id.tv_owners_name)).setText("店主：" + StringUtil.getNoNullString(bean.getOwners_name()));
        ((TextView) findViewById(R.id.tv_mobile)).setText("电话：" + StringUtil.getNoNullString(bean.getMobile()));
        ((TextView) findViewById(R.id.tv_business_hours)).setText("营业时间：" + StringUtil.getNoNullString(bean.getBusiness_hours_start())
                + " - " + StringUtil.getNoNullString(bean.getBusiness_hours_end()));
        ((TextView) findViewById(R.id.tv_address)).setText("地址：" + StringUtil.getNoNullString(bean.getProvince_name())
                + StringUtil.getNoNullString(bean.getCity_name()) + StringUtil.getNoNullString(bean.getDistrict_name())
                + StringUtil.getNoNullString(bean.getAddress_detail()));
        ((TextView) findViewById(R.id.tv_created_at)).setText("认领时间：" + StringUtil.getNoNullString(bean.getCreated_at()));
    }

    /**
     * Left empty; this screen never refreshes after its single load.
     */
    @Override
    public void refreshData() {

    }

    /**
     * Left empty; this screen does not load a fund list, so there is no error to show.
     */
    @Override
    public void showClaimStoreFundListError() {

    }

    /**
     * Left empty; the fund-list result is not used on this screen.
     */
    @Override
    public void showClaimStoreFundListSuccess(RedBeanDetailsResponBean cliams) {

    }
}
