/*
 * Lets the user choose shopping-preference tags. On start it shows a loading dialog, asks the
 * presenter for the available tag names, and sets up a wrapping flexbox list. When the presenter
 * answers through showGetLikeName, each name becomes a tag that is preselected if it appears in
 * the comma-separated member_like of the cached user info. Taps toggle a tag, clear deselects all,
 * and submit joins the selected names and sends them through setMemberbase. On success the updated
 * user info is stored, an RxBus event is posted and the screen closes; the remaining
 * SettingContract.View callbacks are empty.
 */
package com.ralvora.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.setting.SettingPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.setting.SettingContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.response.IntenestTagResponBean;
import com.ralvora.app.model.bean.response.OssInfoResponBean;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.bean.response.VersionResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.mine.adapter.ShoppingPreferencesFlexboxAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShoppingPreferencesActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in setFlexboxRecycleView and holding the tag beans whose selected flags are the
     * whole selection state of the screen.
     */
    private ShoppingPreferencesFlexboxAdapter shoppingPreferencesFlexboxAdapter;

    /**
     * Cached user info read once at setup; it supplies the initial selection, submit writes the
     * new member_like into it, and setMemberbaseSuccess persists it.
     */
    private UserInfoResponBean userInfoResponBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        LoadingDialogUtils.show(mContext);
        // The request is issued before initTag creates the adapter; showGetLikeName skips its data
        // when the adapter is still null.
        mPresenter.memberGetLikeName();
        initTag();
    }

    private void initTag() {
        setFlexboxRecycleView();
    }

    public void setFlexboxRecycleView() {
        userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        // Tags are laid out in rows that wrap, and this layout manager never scrolls vertically
        // itself.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(flexboxLayoutManager);
        shoppingPreferencesFlexboxAdapter = new ShoppingPreferencesFlexboxAdapter(R.layout.item_interest_tag_flowlayout);
        shoppingPreferencesFlexboxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean is changed in place inside the adapter's data, so only that one
                // position needs redrawing.
                IntenestTagResponBean intenestTagResponBean=(IntenestTagResponBean)adapter.getData().get(position);
                intenestTagResponBean.setSelected(!intenestTagResponBean.isSelected());
                shoppingPreferencesFlexboxAdapter.notifyItemChanged(position);
            }
        });
        recyclerView.setAdapter(shoppingPreferencesFlexboxAdapter);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).transparentStatusBar().statusBarDarkFont(true).init();
    }


    @OnClick({R.id.tv_submit, R.id.tv_clear})
    public void doClick(View view) {
        // When AntiShake.check reports this view ID, the click is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_clear:
                try {
                    // Clearing only flips flags in the existing beans and redraws; nothing is sent
                    // until submit.
                    List<IntenestTagResponBean> intenestTagResponBeanList = shoppingPreferencesFlexboxAdapter.getData();
                    for (IntenestTagResponBean intenestTagResponBean : intenestTagResponBeanList) {
                        intenestTagResponBean.setSelected(false);
                    }
                    shoppingPreferencesFlexboxAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_submit:
                try {
                    int count = 0;
                    // count both gates the comma and counts selections; with A, B, C and D
                    // selected the result is "A,B,C,D" and count is 4.
                    String likeName = "";
                    List<IntenestTagResponBean> intenestTagResponBeanList = shoppingPreferencesFlexboxAdapter.getData();
                    for (IntenestTagResponBean intenestTagResponBean : intenestTagResponBeanList) {
                        if (intenestTagResponBean.isSelected()) {
                            if (count == 0) {
                                likeName = intenestTagResponBean.getText();
                            } else {
                                likeName += "," + intenestTagResponBean.getText();
                            }
                            count++;
                        }
                    }
                    // With fewer than four selected the method returns before the loading dialog
                    // or any request, leaving the selection as it was.
                    if (count < 4) {
                        showShortToast("至少选择四个标签哦~");
                        return;
                    }
                    LoadingDialogUtils.show(mContext);
                    // The cached user info is updated only when present, but the request below is
                    // sent either way.
                    if (userInfoResponBean != null) {
                        userInfoResponBean.setMember_like(likeName);
                    }
                    MemberbaseRequestBean memberbaseRequestBean = new MemberbaseRequestBean();
                    memberbaseRequestBean.setType(MemberbaseRequestBean.LIKE);
                    memberbaseRequestBean.setLike(likeName);
                    mPresenter.setMemberbase(memberbaseRequestBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_preferences;
    }

    @Override
    protected String getTitleStrText() {
        return "购物喜好";
    }

    @Override
    public void showUpgradeInfo(VersionResponBean model) {

    }

    @Override
    public void showRealNameCertificationInfo(RealNameCertificationResponBean model) {

    }

    @Override
    public void showOsstoken(OssInfoResponBean ossInfoResponBean) {

    }

    @Override
    public void setZfbInfo(String alipayNickName, String alipayAccount) {

    }

    @Override
    public void unBindWxSuccess() {

    }

    @Override
    public void bindWxSuccess() {

    }

    @Override
    public void loginOutSuccess(NewBaseResponse newBaseResponse) {

    }

    @Override
    public void loginOutError() {

    }

    @Override
    public void setMemberbaseSuccess(boolean isSuccess) {
        // The isSuccess flag is not read; reaching this callback is treated as success.
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast("设置成功");
        try {
            // Persisting the user info mutated on submit makes the new member_like the source of
            // preselection the next time the screen opens; a failure here is caught so the event
            // and close still happen.
            App.getAppComponent().getDataManager().insertUserInfoResponBean(userInfoResponBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts code 1010 with an empty string payload on the shared bus before the screen closes.
        RxBus.getDefault().post(new SendEvent<Object>("", 1010));
        onBackPressedSupport();
    }

    @Override
    public void settingAvaterSuccess() {

    }

    @Override
    public void refreshMemberSetting() {

    }

    @Override
    public void refreshMemberHeadImage() {

    }

    @Override
    public void setMemberPrivacySuccess() {

    }

    @Override
    public void cancellationMemberSuccess() {

    }

    @Override
    public void showGetProfessionName(List<String> professionName) {

    }

    @Override
    public void showGetLikeName(List<String> likeName) {
        LoadingDialogUtils.dismissDialog_ios();
        // The loading dialog is dismissed first, so an empty answer closes it and leaves the list
        // unchanged.
        if (likeName.isEmpty()) {
            return;
        }
        List<IntenestTagResponBean> intenestTagResponBeanList = new ArrayList<>();
        String member_like = null;
        List<String> likeList = null;
        if (userInfoResponBean != null) {
            member_like = userInfoResponBean.getMember_like();
            if (!TextUtils.isEmpty(member_like)) {
                // Matching below is exact string equality on the split pieces: member_like "A,B"
                // selects tags "A" and "B", but "A, B" would not match "B" because of the space.
                likeList = Arrays.asList(member_like.split(","));
            }

        }
        for (String str : likeName) {
            IntenestTagResponBean intenestTagResponBean = new IntenestTagResponBean();
            intenestTagResponBean.setText(str);
            // A bean is selected only when its name is in likeList; with no stored likes every tag
            // starts unselected.
            if (likeList != null && likeList.size() > 0) {
                if (likeList.contains(str)) {
                    intenestTagResponBean.setSelected(true);
                }

            }
            intenestTagResponBeanList.add(intenestTagResponBean);
        }

        // setNewData replaces the adapter's whole list, discarding any toggles made before the
        // answer arrived.
        if (shoppingPreferencesFlexboxAdapter != null) {
            shoppingPreferencesFlexboxAdapter.setNewData(intenestTagResponBeanList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
