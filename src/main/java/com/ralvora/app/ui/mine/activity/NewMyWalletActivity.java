/*
 * Wallet overview screen. On start it shows a loading dialog and asks the presenter for wallet
 * data. The presenter answers through showWalletInfo, which closes the dialog and fills the nine
 * value labels. Each tap on one of the ten bound entries first passes the AntiShake check and then
 * opens the matching activity, a page through ShareUtils, or a web view.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.mine.MyWalletPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.MyWalletContract;
import com.ralvora.app.model.bean.response.WalletInfoResponBean;
import com.ralvora.app.ui.mystores.activity.MyStoresHomeActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.ShareUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;

public class NewMyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.View {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_my_banlance)
    TextView tvMyBanlance;
    @BindView(R.id.tv_title_stock)
    TextView tvTitleStock;
    @BindView(R.id.tv_title_red_bean)
    TextView tvTitleRedBean;
    @BindView(R.id.tv_title_red_pack)
    TextView tvTitleRedPack;
    @BindView(R.id.tv_title_stock_right)
    TextView tvTitleStockRight;
    @BindView(R.id.tv_title_integral)
    TextView tvTitleIntegral;
    @BindView(R.id.tv_title_diamonds)
    TextView tvTitleDiamonds;
    @BindView(R.id.tv_title_store_revenue)
    TextView tvTitleStoreRevenue;
    @BindView(R.id.tv_title_digital_store)
    TextView tvTitleDigitalStore;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_my_wallet;
    }

    @Override
    protected int getTitleIntText() {
        return R.string.my_wallet_title;
    }

    @Override
    protected void initEventAndData() {

        tvTitleRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitle.setText("我的钱包");
        tvTitleRight.setText("账单");
        // The dialog opened here is closed only in showWalletInfo, so the request has to end in
        // that callback for the dialog to go away.
        LoadingDialogUtils.show(mContext);
        mPresenter.getWalletInfo();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @OnClick({R.id.tv_title_right, R.id.tv_store_revenue_look, R.id.tv_to_withdrawal, R.id.tv_red_bean_look, R.id.tv_stock_look
            , R.id.tv_red_pack_look, R.id.tv_stock_right_look, R.id.tv_integral_tran, R.id.tv_diamonds_look, R.id.tv_digital_store_look})
    public void doClick(View view) {
        // When AntiShake.check returns true for this id, the tap is dropped before any screen
        // opens.
        if (AntiShake.check(view.getId())) return;
        // Every id listed in @OnClick has a case here; there is no default, so any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_title_right://账单
                new StartActivityUtil(mContext, WalletBillActivity.class).startActivity(true);
                break;
            case R.id.tv_stock_look://股权共享
                new StartActivityUtil(mContext, NewStockDetailsHomeActivity.class).startActivity(true);
                break;
            case R.id.tv_red_bean_look://红豆
                new StartActivityUtil(mContext, NewRedBeanHomeActivity.class).startActivity(true);
                break;
            case R.id.tv_red_pack_look://红包
                new StartActivityUtil(mContext, RedPackageHomeActivity.class).startActivity(true);
                break;
            case R.id.tv_stock_right_look://股权权益
                // Unlike the other entries, this one goes through ShareUtils with a page path
                // instead of starting an activity.
                ShareUtils.jumpStockRightMinWithUrl(mContext, "pages/personal/personal");
                break;
            case R.id.tv_integral_tran://水滴
                new StartActivityUtil(mContext, NewIntegralDetailsHomeActivity.class).startActivity(true);
                break;
            case R.id.tv_diamonds_look://钻石
                new StartActivityUtil(mContext, NewDiamondsDetailsHomeActivity.class).startActivity(true);
                break;
            case R.id.tv_store_revenue_look://我的门店
                new StartActivityUtil(mContext, MyStoresHomeActivity.class).startActivity(true);
                break;
            case R.id.tv_digital_store_look://我的数字门店
                // The stored token and the current time in milliseconds are appended to the URL as
                // query parameters, and web_type 4 is passed to the web view screen.
                String token = App.getAppComponent().getDataManager().getToken();
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://app.mall.example/digitalStore/detial?token=" + token + "&et=" + TimeUtils.getNowMills())
                        .putExtra("weburl_title", "数字门店")
                        .putExtra("web_type", 4)
                        .startActivity(true);
                break;
            case R.id.tv_to_withdrawal://余额提现
                new StartActivityUtil(mContext, WalletCashActivity.class).startActivity(true);
                break;
        }
    }

    @Override
    protected void initInject() {
        // Injects this activity's dependencies through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showWalletInfo(WalletInfoResponBean walletInfoResponBean) {
        // The dialog is closed before the null check, so it goes away even when no data arrives.
        LoadingDialogUtils.dismissDialog_ios();
        if (walletInfoResponBean == null)
            return;
        // Labels are set in order; if one call throws, the exception is printed and every label
        // after it keeps its old text.
        try {
            tvMyBanlance.setText(walletInfoResponBean.getBalance());
            tvTitleStock.setText(walletInfoResponBean.getMember_stock());
            tvTitleRedBean.setText(walletInfoResponBean.getBonus_bean());
            tvTitleRedPack.setText(walletInfoResponBean.getRed_envelope());
            tvTitleStockRight.setText(walletInfoResponBean.getOriginal_equity());
            // tvTitleIntegral shows the water_drop value, while tvTitleDiamonds below shows the
            // integral value.
            tvTitleIntegral.setText(walletInfoResponBean.getWater_drop());
            tvTitleDiamonds.setText(walletInfoResponBean.getIntegral());
            tvTitleStoreRevenue.setText(walletInfoResponBean.getClaim_fee());
            tvTitleDigitalStore.setText(walletInfoResponBean.getNumber_store_fee());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
