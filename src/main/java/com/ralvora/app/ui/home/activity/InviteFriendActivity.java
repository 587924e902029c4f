/*
 * Runs the invite-friend screen. On start it shows a loading dialog and asks the presenter for
 * share data; the data arrives in showContent and is kept in shareInfo for every later click. Copy
 * and share refuse to run until that data is there. The share sheet either sends one text line
 * made of the code and the register link to the chosen platform, or renders the poster view to an
 * image on a worker thread that reports back through saveHandler. The rule button fetches the rule
 * text and opens RuleActivity with it.
 */
package com.ralvora.app.ui.home.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvora.app.R;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.home.InviteFriendContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.ShareInfoResponseBean;
import com.ralvora.app.presenter.InviteFriendPresenter;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.ShareUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.thread.CreateImageSaveThread;
import com.ralvora.app.widget.popupwindow.InviteFriendPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 邀请好友: a poster with the member's invitation code, copying the code, sharing the register
 * link through the share sheet or saving the poster, and the invitation rule.
 */
public class InviteFriendActivity extends BaseActivity<InviteFriendPresenter> implements InviteFriendContract.View {

    /**
     * Rule type asked from operation/rule for this screen.
     */
    private static final String RULE_TYPE = "invite";

    /**
     * Null until showContent gets a non-null response; the click paths check it first, and
     * getShareText assumes it is already set.
     */
    private ShareInfoResponseBean shareInfo;

    /**
     * Bound to the main looper, so the save thread's result is handled on the UI thread. A what of
     * 0 means saved and any other value means failure; either way it closes the loading dialog
     * opened in saveImage.
     */
    private Handler saveHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            LoadingDialogUtils.dismissDialog_ios();
            showShortToast(msg.what == 0 ? "保存成功" : "保存失败");
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected String getTitleStrText() {
        return "邀请好友";
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // One listener for the three buttons, so every click passes through the AntiShake check in
        // doClick.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doClick(view);
            }
        };
        findViewById(R.id.tv_copy_code).setOnClickListener(onClick);
        findViewById(R.id.tv_invite).setOnClickListener(onClick);
        findViewById(R.id.tv_rule).setOnClickListener(onClick);
        // This dialog stays open until showContent runs, which dismisses it even when the response
        // is null.
        LoadingDialogUtils.show(mContext);
        mPresenter.getData();
    }

    public void doClick(View view) {
        // A click for which AntiShake.check returns true is ignored for every button.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_copy_code:
                // A missing or empty code ends here with a toast, rather than copying an empty
                // string.
                if (shareInfo == null || TextUtils.isEmpty(shareInfo.getInvitation_number())) {
                    showShortToast("邀请码为空");
                    return;
                }
                ClipboardUtils.copyText(shareInfo.getInvitation_number(), "复制成功");
                break;
            case R.id.tv_invite:
                // The popup is built only once share data exists, since the text-share callbacks
                // read shareInfo through getShareText.
                if (shareInfo == null) {
                    showShortToast("未获取到分享信息");
                    return;
                }
                InviteFriendPopup popup = new InviteFriendPopup(mContext, new InviteFriendPopup.ShareItemClickCallback() {
                    @Override
                    public void wxShare() {
                        ShareUtils.shareText(mContext, SHARE_MEDIA.WEIXIN, getShareText(), null);
                    }

                    @Override
                    public void wbShare() {
                        ShareUtils.shareText(mContext, SHARE_MEDIA.SINA, getShareText(), null);
                    }

                    @Override
                    public void qqShare() {
                        ShareUtils.shareText(mContext, SHARE_MEDIA.QQ, getShareText(), null);
                    }

                    @Override
                    public void saveImage() {
                        LoadingDialogUtils.show(mContext);
                        // The poster view is rendered on a separate thread, and the result comes
                        // back to saveHandler, which closes this dialog.
                        new CreateImageSaveThread(findViewById(R.id.layout_poster), saveHandler, mContext).start();
                    }

                    @Override
                    public void friendShare() {
                        ShareUtils.shareText(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, getShareText(), null);
                    }
                });
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.showPopupWindow();
                break;
            case R.id.tv_rule:
                LoadingDialogUtils.show(mContext);
                // The loading dialog opened here is closed in showPtiguize, whether a rule or null
                // comes back.
                mPresenter.getPtiguize(RULE_TYPE);
                break;
        }
    }

    private String getShareText() {
        // Both fields go through getNoNullString; for example, code ABC and address x give
        // 我的邀请码：ABC，注册地址：x.
        return "我的邀请码：" + StringUtil.getNoNullString(shareInfo.getInvitation_number())
                + "，注册地址：" + StringUtil.getNoNullString(shareInfo.getRegister_url());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void showContent(ShareInfoResponseBean responseBean) {
        LoadingDialogUtils.dismissDialog_ios();
        // A null response keeps the previous shareInfo and leaves the views as they were.
        if (responseBean == null) {
            return;
        }
        shareInfo = responseBean;
        ((TextView) findViewById(R.id.tv_invitation_number)).setText(StringUtil.getNoNullString(responseBean.getInvitation_number()));
        // Only the first background image is used; a null or empty list leaves the image view
        // untouched.
        if (responseBean.getBackground_image_url_gather() != null && responseBean.getBackground_image_url_gather().size() > 0) {
            ImageLoader.load(mContext, responseBean.getBackground_image_url_gather().get(0), (ImageView) findViewById(R.id.iv_invite_bg));
        }
    }

    @Override
    public void showMoreContent(String url) {

    }

    @Override
    public void showPtiguize(RuleBean ruleBean) {
        LoadingDialogUtils.dismissDialog_ios();
        // Without a rule no screen opens, only a toast.
        if (ruleBean == null) {
            showShortToast("暂无数据");
            return;
        }
        // The content list is joined into one string first, because RuleActivity reads a single
        // string extra under rule_content.
        new StartActivityUtil(mContext, RuleActivity.class)
                .putExtra("rule_title", ruleBean.getTitle())
                .putExtra("rule_content", StringUtil.getStringByStringList(ruleBean.getContent()))
                .startActivity(true);
    }
}
