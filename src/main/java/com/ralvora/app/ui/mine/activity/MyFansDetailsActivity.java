/*
 * Shows the details of one fan, whose id arrives as the "my_fans_mid" intent extra: it asks the
 * presenter for the fan's info and fills the screen when the presenter calls showFansInfo back.
 * The returned bean is cached in mTeamInfoResponBean, and the tab handler, the copy and edit click
 * handlers and setRedEnvelope all read it, so each of them does nothing until that first response
 * arrives. The selected tab index in curentPosition picks which period's statistics setInfo shows.
 * Editing the remark goes through a popup, then the presenter, then showEditFansRemarkSuccess,
 * which renames the header and posts an RxBus event.
 */
package com.ralvora.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.MyTeamPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.MyTeamContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.request.MyTeamListRequestBean;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popup.EditFansRemarkBasePopup;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

import java.util.List;

/**
 * Implements the whole team contract view, but the fan info and remark edit callbacks are the only
 * ones that do any work here.
 */
public class MyFansDetailsActivity extends BaseActivity<MyTeamPresenter> implements MyTeamContract.View {
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_regist_at)
    TextView tvRegistAt;
    @BindView(R.id.tv_guide)
    RTextView tvGuide;
    @BindView(R.id.tv_district_generation)
    RTextView tvDistrictGeneration;
    @BindView(R.id.tv_street_agent)
    RTextView tvStreetAgent;
    @BindView(R.id.tv_drain)
    RTextView tvDrain;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_wx_code)
    TextView tvWxCode;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.layout_phone_number)
    LinearLayout layoutPhoneNumber;
    @BindView(R.id.layout_wx_code)
    LinearLayout layoutWxCode;
    @BindView(R.id.layout_invite_code)
    LinearLayout layoutInviteCode;
    @BindView(R.id.layout_tag)
    LinearLayout layoutTag;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.tv_red_envelope_earnings)
    TextView tvRedEnvelopeEarnings;
    @BindView(R.id.tv_money_earnings)
    TextView tvMoneyEarnings;
    @BindView(R.id.tv_tbk_red_envelope_earnings)
    TextView tvTbkRedEnvelopeEarnings;
    @BindView(R.id.tv_tbk_order_count)
    TextView tvTbkOrderCount;
    @BindView(R.id.tv_tbk_view_count)
    TextView tvTbkViewCount;
    @BindView(R.id.tv_pdd_red_envelope_earnings)
    TextView tvPddRedEnvelopeEarnings;
    @BindView(R.id.tv_pdd_order_count)
    TextView tvPddOrderCount;
    @BindView(R.id.tv_pdd_view_count)
    TextView tvPddViewCount;
    @BindView(R.id.tv_local_commission)
    TextView tvLocalCommission;
    @BindView(R.id.tv_local_order_count)
    TextView tvLocalOrderCount;
    @BindView(R.id.tv_local_view_count)
    TextView tvLocalViewCount;
    @BindView(R.id.tv_local_share_count)
    TextView tvLocalShareCount;
    @BindView(R.id.view_left)
    RView viewLeft;
    @BindView(R.id.view_right)
    RView viewRight;
    @BindView(R.id.tv_lately_create_order_lab)
    TextView tvLatelyCreateOrderLab;
    @BindView(R.id.tv_lately_create_order)
    TextView tvLatelyCreateOrder;
    @BindView(R.id.tv_order_all_count_lab)
    TextView tvOrderAllCountLab;
    @BindView(R.id.tv_order_all_count)
    TextView tvOrderAllCount;
    @BindView(R.id.tv_lately_yq_at_lab)
    TextView tvLatelyYqAtLab;
    @BindView(R.id.tv_lately_yq_at)
    TextView tvLatelyYqAt;
    @BindView(R.id.tv_last_logged_at_lab)
    TextView tvLastLoggedAtLab;
    @BindView(R.id.tv_last_logged_at)
    TextView tvLastLoggedAt;
    /**
     * Stays null until showFansInfo receives a non-null bean, and the null checks below rely on
     * that.
     */
    private TeamInfoResponBean mTeamInfoResponBean;
    /**
     * Kept in a field so the success callback can dismiss the same popup that started the edit.
     */
    private EditFansRemarkBasePopup editFansRemarkBasePopup;
    /**
     * The three tab titles; their indexes 0, 1 and 2 are the only values the switch in
     * setRedEnvelope handles.
     */
    private String[] mTitles = {"今日预估", "本月预估", "上月预估"};
    /**
     * Index of the selected tab; it starts at 0 to match the segment layout's first tab.
     */
    private int curentPosition = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_fans_details;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Passed to the presenter as it is; this screen does no check for a missing extra.
        String mid = getIntent().getStringExtra("my_fans_mid");
        segmentTabLayout.setTabData(mTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Stored before the call below because setRedEnvelope reads the field rather than
                // taking a parameter.
                curentPosition = position;
                setRedEnvelope();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The dialog opened here is closed at the start of showFansInfo, which happens before its
        // null check, so it also closes when no data comes back.
        LoadingDialogUtils.show(mContext);
        //请求粉丝详情
        mPresenter.getFansinfo(mid);
    }

    @Override
    public void showFansReportError() {

    }

    @Override
    public void showFansReportSuccess(List<TeamInfoResponBean> data) {
        LoadingDialogUtils.dismissDialog_ios();
    }

    @Override
    public void showMyteamInfoError() {

    }

    @Override
    public void showMyteamInfo(TeamInfoResponBean data) {

    }

    @Override
    public void showMyteamListError() {

    }

    @Override
    public void showMyteamList(TeamInfoResponBean data) {

    }

    @Override
    public void showFansInfo(TeamInfoResponBean data) {
        LoadingDialogUtils.dismissDialog_ios();
        // A null response leaves the cached bean as it was and changes no views.
        if (data == null) {
            return;
        }
        // Cached before the try block, so the tabs and click handlers still work even if rendering
        // throws partway through.
        mTeamInfoResponBean = data;
        // Any exception in this block skips all the fields after the one that threw. For example,
        // if the created date fails to parse, the contact fields and statistics stay unset.
        try {
            //导购
            if (TextUtils.isEmpty(data.getIs_shoppers())) {
                tvGuide.setVisibility(View.GONE);
            } else {
                tvGuide.setVisibility(View.VISIBLE);
                tvGuide.setText(data.getIs_shoppers());
            }
            //大区代
            if (TextUtils.isEmpty(data.getIs_area_agent())) {
                tvDistrictGeneration.setVisibility(View.GONE);
            } else {
                tvDistrictGeneration.setVisibility(View.VISIBLE);
                tvDistrictGeneration.setText(data.getIs_area_agent());
            }
            //街道代
            if (TextUtils.isEmpty(data.getIs_street_agent())) {
                tvStreetAgent.setVisibility(View.GONE);
            } else {
                tvStreetAgent.setVisibility(View.VISIBLE);
                tvStreetAgent.setText(data.getIs_street_agent());
            }
            //流量
            if (TextUtils.isEmpty(data.getIs_ls())) {
                tvDrain.setVisibility(View.GONE);
            } else {
                tvDrain.setVisibility(View.VISIBLE);
                tvDrain.setText(data.getIs_ls());
            }
            //头像
            ImageLoader.load(mContext, data.getHead_image_url(), ivHead);
            //名字
            tvName.setText(StringUtil.getLengthTextByStr(TextUtils.isEmpty(data.getRemark()) ? data.getNickname() : data.getRemark(), 20));
            //时间
            tvRegistAt.setText(TimeUtils.millis2String(TimeUtils.string2Millis(data.getCreated_at()), "yyyy.MM.dd"));
            //手机号
            tvPhoneNumber.setText("手机号：" + data.getMobile());
            //邀请码
            tvInviteCode.setText("邀请码：" + data.getInvitation_number());
            tvPhoneNumber.setText("手机号：" + data.getMobile());
            //微信号
            if (TextUtils.isEmpty(data.getWechat_account())) {
                tvWxCode.setText("未设置");
                tvWxCode.setCompoundDrawables(null, null, null, null);
            } else {
                tvWxCode.setText("微信号：" + data.getWechat_account());
            }
            // Shows the period for whichever tab is selected, which is tab 0 on the first load.
            setRedEnvelope();
            //最近下单
            tvLatelyCreateOrder.setText((TextUtils.isEmpty(data.getLately_create_order()) || "未下单".equals(data.getLately_create_order())) ? data.getLately_create_order() : TimeUtils.millis2String(TimeUtils.string2Millis(data.getLately_create_order()), "yyyy-MM-dd"));
            //下单数
            tvOrderAllCount.setText(data.getOrder_all_count());
            //最新邀请
            tvLatelyYqAt.setText((TextUtils.isEmpty(data.getLately_yq_at()) || "未邀请".equals(data.getLately_yq_at())) ? data.getLately_yq_at() : TimeUtils.millis2String(TimeUtils.string2Millis(data.getLately_yq_at()), "yyyy-MM-dd"));
            //最近登录
            tvLastLoggedAt.setText(TimeUtils.millis2String(TimeUtils.string2Millis(data.getLast_logged_at()), "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the statistics of the selected period from the cached bean: 0 for today, 1 for this
     * month, 2 for last month. Any other index changes nothing.
     */
    public void setRedEnvelope() {
        if (mTeamInfoResponBean == null) {
            return;
        }
        switch (curentPosition) {
            case 0:
                setInfo(mTeamInfoResponBean.getToday());
                break;
            case 1:
                setInfo(mTeamInfoResponBean.getMonth());
                break;
            case 2:
                setInfo(mTeamInfoResponBean.getLast_month());
                break;
        }

    }

    /**
     * A null period object leaves the earnings views showing whatever they held before.
     */
    public void setInfo(TeamInfoResponBean.TeamChildInfoBean info) {
        if (info == null) {
            return;
        }
        try {
            // getNoNullString is used on every field so that a missing value does not end up in
            // the TextView.
            tvRedEnvelopeEarnings.setText(StringUtil.getNoNullString(info.getAll_red_envelope_earnings()));
            tvMoneyEarnings.setText(StringUtil.getNoNullString(info.getAll_money_earnings()));
            //淘宝客
            tvTbkRedEnvelopeEarnings.setText(StringUtil.getNoNullString(info.getTbk_red_envelope_earnings()));
            tvTbkOrderCount.setText(StringUtil.getNoNullString(info.getTbk_order_count()));
            tvTbkViewCount.setText(StringUtil.getNoNullString(info.getTbk_view_count()));
            //拼多多
            tvPddRedEnvelopeEarnings.setText(StringUtil.getNoNullString(info.getPdd_red_envelope_earnings()));
            tvPddOrderCount.setText(StringUtil.getNoNullString(info.getPdd_order_count()));
            tvPddViewCount.setText(StringUtil.getNoNullString(info.getPdd_view_count()));
            //本地
            tvLocalCommission.setText(StringUtil.getNoNullString(info.getLocal_commission()));
            tvLocalOrderCount.setText(StringUtil.getNoNullString(info.getLocal_order_count()));
            tvLocalViewCount.setText(StringUtil.getNoNullString(info.getLocal_view_count()));
            tvLocalShareCount.setText(StringUtil.getNoNullString(info.getLocal_share_count()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles taps on the three contact fields and on the name; tapping the name opens the remark
     * editor.
     */
    @OnClick({R.id.tv_invite_code, R.id.tv_name, R.id.tv_phone_number, R.id.tv_wx_code})
    public void doClick(View view) {
        // When AntiShake.check returns true for this view id, the tap is dropped, which stops
        // rapid repeats from firing twice.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //复制邀请码
            case R.id.tv_invite_code:
                // Before any data has loaded there is nothing to copy, so the tap does nothing.
                if (mTeamInfoResponBean == null) {
                    return;
                }
                ClipboardUtils.copyText(mTeamInfoResponBean.getInvitation_number(), "复制成功");
                break;
            //修改备注
            case R.id.tv_name:
                showEditFansRemarkPopup();
                break;
            //复制手机号
            case R.id.tv_phone_number:
                if (mTeamInfoResponBean == null) {
                    return;
                }
                ClipboardUtils.copyText(mTeamInfoResponBean.getMobile(), "复制成功");
                break;
            //复制微信号
            case R.id.tv_wx_code:
                // An empty account has nothing to copy, which matches the placeholder shown in
                // showFansInfo.
                if (mTeamInfoResponBean == null || TextUtils.isEmpty(mTeamInfoResponBean.getWechat_account())) {
                    return;
                }
                ClipboardUtils.copyText(mTeamInfoResponBean.getWechat_account(), "复制成功");
                break;
        }
    }

    /**
     * 显示修改备注弹窗
     */
    public void showEditFansRemarkPopup() {
        // Makes a new popup every time and replaces the field, so the success callback dismisses
        // the latest one.
        editFansRemarkBasePopup = new EditFansRemarkBasePopup(mContext, new PopupItemClickCallback() {
            @Override
            public void onTextChangedCallback(String s) {

            }

            @Override
            public void onSureCallback(String str) {
                // Without loaded data there is no mid to send, so the edit is refused with a
                // toast.
                if (mTeamInfoResponBean == null) {
                    showShortToast("修改失败");
                    return;
                }
                // Opens the loading dialog, which showEditFansRemarkSuccess closes.
                LoadingDialogUtils.show(mContext);
                MyTeamListRequestBean requestBean = new MyTeamListRequestBean();
                // Sends the selected tab index as the request position, together with the new
                // remark and the fan's mid.
                requestBean.setPosition(curentPosition);
                requestBean.setRemark(str);
                requestBean.setMid(mTeamInfoResponBean.getMid());
                mPresenter.editFansRemark(requestBean);
            }
        });
        // The popup is centred on the screen.
        editFansRemarkBasePopup.setPopupGravity(Gravity.CENTER);
        editFansRemarkBasePopup.showPopupWindow();
    }

    /**
     * 修改备注成功
     *
     * @param position
     * @param remark
     */
    @Override
    public void showEditFansRemarkSuccess(int position, String remark) {
        // Closes the loading dialog and the popup before the view update, which may throw.
        LoadingDialogUtils.dismissDialog_ios();
        if (editFansRemarkBasePopup != null) {
            editFansRemarkBasePopup.dismiss();
        }
        try {
            // Uses the same 20 limit as the header in showFansInfo; here the new remark is always
            // shown, even if it is empty.
            tvName.setText(StringUtil.getLengthTextByStr(remark, 20));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts a SendEvent with code 2007 and an empty payload to the default RxBus after each
        // successful edit.
        RxBus.getDefault().post(new SendEvent<>("", 2007));
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected String getTitleStrText() {
        return "粉丝详情";
    }


    /**
     * Only passes through to the base class; this class holds nothing of its own to release.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
