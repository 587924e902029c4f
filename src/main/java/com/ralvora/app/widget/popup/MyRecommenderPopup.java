/*
 * Displays another user's profile card in a scaling popup. setMyRecommenderInfo puts the parent_*
 * values of a TeamInfoResponBean into the avatar and four text rows, and the close icon dismisses.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;
import com.ralvora.app.util.StringUtil;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

/**
 * Shows the user's direct recommender (the parent_* fields of the team info).
 */
public class MyRecommenderPopup extends BasePopupWindow {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Fills no data; setMyRecommenderInfo must be called before the card shows anything.
     */
    public MyRecommenderPopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
    }

    /**
     * The bean must not be null, as every field is read from it. Text values pass through
     * StringUtil.getNoNullString, and the mobile, WeChat and time rows get fixed Chinese label
     * prefixes ahead of the value.
     */
    public void setMyRecommenderInfo(TeamInfoResponBean teamInfoResponBean) {
        // The avatar is loaded through ImageLoader with the popup's context.
        ImageLoader.load(getContext(), teamInfoResponBean.getParent_head_image_url(), ivHead);
        tvNickname.setText(StringUtil.getNoNullString(teamInfoResponBean.getParent_nickname()));
        tvMobile.setText("手机号：" + StringUtil.getNoNullString(teamInfoResponBean.getParent_mobile()));
        tvWechat.setText("微信号：" + StringUtil.getNoNullString(teamInfoResponBean.getParent_wechat_account()));
        tvTime.setText("注册时间：" + StringUtil.getNoNullString(teamInfoResponBean.getParent_created_at()));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_my_recommender);
    }

    @OnClick(R.id.iv_close)
    public void doClick(View view) {
        // A switch with one case, so more clickable ids can be added to the @OnClick list and
        // handled here.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(false);
    }
}
