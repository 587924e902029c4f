/*
 * Lets the user redeem a red-envelope card by typing its card password. It also shows a process
 * image and links to a rules page. The exchange button sends the password to the presenter's
 * exchangeRedEnvelope behind a loading dialog. On success, showExchangeRedEnvelopeSuccess notifies
 * other screens over RxBus and closes this one. The remaining callbacks of the shared red-envelope
 * contract do nothing here.
 */
package com.ralvora.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.RedPackagePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.RedPackageContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.request.ExchangeRedPackageRequest;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RedPackageResponBean;
import com.ralvora.app.model.bean.response.RedPackageTaskResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 兑换红包卡
 */
public class RedPackageExchangeActivity extends BaseActivity<RedPackagePresenter> implements RedPackageContract.View {
    @BindView(R.id.et_red_package_card)
    EditText etRedPackageCard;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The shared title bar's right-hand text is turned into a rules link.
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("规则");
        tvTitleRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
        //动画
        DrawableCrossFadeFactory animation = new DrawableCrossFadeFactory.Builder(300)
                .setCrossFadeEnabled(true).build();
        // Integer.MIN_VALUE is Glide's original-size marker, so the image is loaded at full size.
        // RGB_565 uses 2 bytes per pixel instead of 4, and a failed load shows the common error
        // picture.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .format(DecodeFormat.PREFER_RGB_565)
                .error(R.mipmap.icon_common_error_pic);
        // The 300 ms cross-fade blends the downloaded image in over whatever ivRule showed before.
        Glide
                .with(mContext)
                .applyDefaultRequestOptions(options)
                .load("http://images.example/image/red_envelope_exchange_process.png")
                .transition(DrawableTransitionOptions.with(animation))
                .into(ivRule);

    }


    @OnClick({R.id.tv_exchange, R.id.tv_title_right})
    public void doClick(View view) {
        // A repeat click on the same view inside the AntiShake window is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title_right:
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://app.example/rule/redEnvelopesCard")
                        .putExtra("weburl_title", "规则")
                        .startActivity(true);
                break;
            case R.id.tv_exchange:
                try {
                    String card_password = etRedPackageCard.getText().toString();
                    // Only an empty field is rejected. The text is sent exactly as typed, without
                    // trimming.
                    if (TextUtils.isEmpty(card_password)) {
                        showShortToast("请输入红包卡密");
                        return;
                    }
                    // The dialog is shown before the request is sent, and
                    // showExchangeRedEnvelopeSuccess closes it.
                    LoadingDialogUtils.show(mContext);
                    ExchangeRedPackageRequest request = new ExchangeRedPackageRequest();
                    request.setCard_password(card_password);
                    mPresenter.exchangeRedEnvelope(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }


    @Override
    public void showExchangeRedEnvelopeSuccess(NewBaseResponse result) {
        // The loading dialog is closed before the toast and the events.
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast("兑换成功");
        //发送消息通知刷新
        RxBus.getDefault().post(new SendEvent<String>("", 2006));//通知红包中兑换刷新数据
        RxBus.getDefault().post(new SendEvent<String>("", 1007));//在通知刷新数据
        onBackPressedSupport();
    }

    @Override
    public void addRecordAdvertViewSuccess() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    public void showMemberRedEnvelope(RedPackageResponBean result) {


    }

    @Override
    public void showLockRedTask(RedPackageTaskResponBean result) {

    }

    @Override
    public void showRecordRedEnvelopeListSuccess(List<RedBeanDetailsResponBean> result) {

    }

    @Override
    public void showRecordRedEnvelopeListError() {

    }

    @Override
    public void showNewRecordRedEnvelopeListSuccess(RedBeanDetailsResponBean result) {

    }

    @Override
    public void showNewRecordRedEnvelopeListError() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_red_package_exchange;
    }

    @Override
    protected String getTitleStrText() {
        return "兑换红包卡";
    }
}
