/*
 * Builds the user's personal page and keeps it up to date each time the fragment becomes visible.
 * onSupportVisible asks the presenter for the profile, the unread count, the banner and a lock
 * setting, and the presenter answers through the MyContract.View callbacks, which fill the views.
 * showUserInfo stores the member in a field that initWallet, the invite-code click and the grid
 * click listener all read, and writes a copy of the profile into DataManager. Header clicks go
 * through doClick, while grid cells share one listener that dispatches on the cell title. The lock
 * setting decides whether three content blocks appear, and when they do it starts a one-time
 * highlight guide.
 */
package com.ralvora.app.ui.mine.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.mine.MinePresenter;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.contract.mine.MyContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.local.Bibeibean;
import com.ralvora.app.model.bean.local.RsaInfoCbean;
import com.ralvora.app.model.bean.response.IndexRotation;
import com.ralvora.app.model.bean.response.LbImgBean;
import com.ralvora.app.model.bean.response.MemberMyResponseBean;
import com.ralvora.app.model.bean.response.OrderStatusResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.bean.response.VersionResponBean;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.ui.home.activity.InviteFriendActivity;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.message.activity.NewMessageCenterActivity;
import com.ralvora.app.ui.mine.activity.AgentAreaActivity;
import com.ralvora.app.ui.mine.activity.FeedbackActivity;
import com.ralvora.app.ui.mine.activity.MyCollectionActivity;
import com.ralvora.app.ui.mine.activity.MyFansActivity;
import com.ralvora.app.ui.mine.activity.NewDiamondsDetailsHomeActivity;
import com.ralvora.app.ui.mine.activity.NewIntegralDetailsHomeActivity;
import com.ralvora.app.ui.mine.activity.NewMyWalletActivity;
import com.ralvora.app.ui.mine.activity.ProfitCenterActivity;
import com.ralvora.app.ui.mine.activity.WalletBillActivity;
import com.ralvora.app.ui.mine.activity.WalletCashActivity;
import com.ralvora.app.ui.mine.adapter.MyServiceIconTitleAdapter;
import com.ralvora.app.ui.setting.activity.SettingActivity;
import com.ralvora.app.ui.setting.activity.UserInfoActivity;
import com.ralvora.app.ui.taobao.activity.OrderRetrievalActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.ShareUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.FixedAspectRatioLinerLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muddzdev.styleabletoast.StyleableToast;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment<MinePresenter> implements MyContract.View {

    //头像
    @BindView(R.id.iv_my_head)
    RoundedImageView ivMyHead;
    //认证会员
    @BindView(R.id.iv_shopping_guide)
    ImageView ivShoppingGuide;
    //暱称
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    /**
     * Unread-message badge, shown only when showUnreadMessageCount gets a count above zero.
     */
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    //复制邀请码
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    /**
     * Wrapper around the banner; showPersonBanner hides it when the banner list is null or empty.
     */
    @BindView(R.id.fix_ad)
    FixedAspectRatioLinerLayout fixAd;

    /**
     * Carousel that showPersonBanner fills and wires to its own click handler on every call.
     */
    @BindView(R.id.xbanner)
    XBanner xbanner;
    //小红包
    @BindView(R.id.tv_today_red)
    TextView tvTodayRed;
    //今日收益
    @BindView(R.id.tv_today_earning)
    TextView tvTodayEarning;
    //本月红包收益
    @BindView(R.id.tv_month_red)
    TextView tvMonthRed;
    //本月佣金
    @BindView(R.id.tv_month_earning)
    TextView tvMonthEarning;
    //我的余额
    @BindView(R.id.tv_my_banlance)
    TextView tvMyBanlance;
    //绑定微信
    @BindView(R.id.tv_bind_wx)
    RTextView tvBindWx;
    /**
     * Entry whose label showUserInfo picks from the member's roles; the newbie guide highlights
     * this view.
     */
    @BindView(R.id.layout_become_guide)
    RelativeLayout layoutBecomeGuide;
    @BindView(R.id.tv_become_guide)
    TextView tvBecomeGuide;
    /**
     * Shortcut grid that initWallet rebuilds after each profile load, because its items depend on
     * the member's agent flag.
     */
    @BindView(R.id.rv_wallet)
    RecyclerView rvWallet;
    /**
     * Fixed feature grid, built once by initCygn.
     */
    @BindView(R.id.rv_cygn)
    RecyclerView rvCygn;
    /**
     * Title bar that initImmersionBar registers with ImmersionBar so it sits below the status bar.
     */
    @BindView(R.id.layiout_bar)
    RelativeLayout layioutBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The three content blocks; showRsaInfo and showRsaInfoError show or hide all of them
     * together.
     */
    @BindView(R.id.layout_content01)
    RLinearLayout layoutContent01;
    @BindView(R.id.layout_content02)
    RLinearLayout layoutContent02;
    @BindView(R.id.layout_content03)
    CardView layoutContent03;

    /**
     * Handle to the guide overlay. The guide's own button uses it to remove the overlay, and
     * setShowGuide uses it to avoid building a second overlay.
     */
    private Controller mController;
    /**
     * Set to true on the first setShowGuide call, so each fragment instance tries to show the
     * guide at most once.
     */
    private boolean isShowGuide;

    /**
     * Part of the view contract; this page does nothing with it.
     */
    @Override
    public void showLbImg(int type, List<LbImgBean> data) {

    }

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }


    /**
     * Fills the fragment's injected fields from the fragment component.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Registers the title bar with ImmersionBar so the bar is pushed below the status bar, and
     * uses dark status-bar icons for the light page.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(layioutBar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * Sets up only the parts that need no data. The wallet grid waits for the member record from
     * showUserInfo.
     */
    @Override
    protected void initEventAndData() {
        initRefreshLayout();
        initCygn();
    }

    /**
     * Runs every time the page becomes visible, so all four requests go out again on each return.
     * Their callbacks can arrive in any order, and each callback touches only its own views.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mPresenter.getUserInfo();
        mPresenter.getUnreadMessageCount();
        mPresenter.getPersonBanner();
        mPresenter.getRsaInfo();
    }

    /**
     * Pull-down refresh only. The spinner is stopped by finishRefresh in showUserInfo or
     * showUserInfoError.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否禁止加载更多
        refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The loading dialog shown here is dismissed in showUserInfo. A pull only
                // re-requests the profile and the banner, not the unread count or the lock
                // setting.
                LoadingDialogUtils.show(activity);
                mPresenter.getUserInfo();
                mPresenter.getPersonBanner();
            }
        });
    }


    /**
     * Rebuilds the wallet grid from the stored member. It does nothing until showUserInfo has set
     * member, which is why it is called at the end of that callback.
     */
    public void initWallet() {
        if (member == null) {
            return;
        }
        List<Bibeibean> list = new ArrayList<>();
        // The agent cell is added first, and only when is_area_agent equals 1.
        if (member.getIs_area_agent() == 1) {
            list.add(new Bibeibean("代理", R.mipmap.icon_mine_agent));
        }
        list.add(new Bibeibean("钱包", R.mipmap.icon_mine_wallet));
        list.add(new Bibeibean("收益", R.mipmap.icon_mine_profit));
        list.add(new Bibeibean("粉丝", R.mipmap.icon_mine_fans));
        list.add(new Bibeibean("邀请", R.mipmap.icon_mine_invite));
        // The column count always equals the item count, which keeps the grid to one row. An agent
        // gets 5 cells in 5 columns; anyone else gets 4 cells in 4 columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), member.getIs_area_agent() == 1 ? 5 : 4);
        layoutManager.setSmoothScrollbarEnabled(true);
        rvWallet.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the grid moves with the enclosing page instead of
        // scrolling on its own.
        rvWallet.setNestedScrollingEnabled(false);
        rvWallet.setFocusable(false);
        // A new adapter is created on each call and replaces the old one. Repeated profile loads
        // therefore never stack duplicate cells.
        MyServiceIconTitleAdapter adapter = new MyServiceIconTitleAdapter(R.layout.item_mine_wallet_icon_title);
        adapter.setOnItemClickListener(baseQuickItemClickListener);
        rvWallet.setAdapter(adapter);
        adapter.setNewData(list);
    }

    /**
     * Fills the fixed feature grid. Six items in five columns give two rows, with five cells in
     * the first row and one in the second. The titles are also the keys that
     * baseQuickItemClickListener switches on, so any title text changed here must match its case
     * label.
     */
    public void initCygn() {
        List<Bibeibean> list = new ArrayList<>();
        list.add(new Bibeibean("平台合作", R.mipmap.icon_bibei_pthz));
        list.add(new Bibeibean("线下店铺", R.mipmap.icon_bibei_xxdp));

        list.add(new Bibeibean("我的收藏", R.mipmap.icon_bibei_wdsc));
        list.add(new Bibeibean("意见反馈", R.mipmap.icon_bibei_yjfk));
        list.add(new Bibeibean("常见问题", R.mipmap.icon_bibei_cjwt));

        list.add(new Bibeibean("客服中心", R.mipmap.icon_bibei_lxkf));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setSmoothScrollbarEnabled(true);
        rvCygn.setLayoutManager(layoutManager);
        rvCygn.setNestedScrollingEnabled(false);
        rvCygn.setFocusable(false);
        MyServiceIconTitleAdapter adapter = new MyServiceIconTitleAdapter(R.layout.item_my_service_icon_title);
        adapter.setOnItemClickListener(baseQuickItemClickListener);
        rvCygn.setAdapter(adapter);
        adapter.setNewData(list);
    }

    private MemberMyResponseBean.MemberInfo member;

    /**
     * Handles taps on the header and earnings views.
     */
    @OnClick({R.id.iv_setting, R.id.iv_my_head, R.id.tv_month_earning, R.id.tv_bind_wx, R.id.tv_look_bill, R.id.tv_ljtx, R.id.layout_sign_red, R.id.layout_become_guide, R.id.tv_month_red
            , R.id.layout_today_earning, R.id.tv_more_profit, R.id.iv_message, R.id.iv_signin, R.id.layout_today, R.id.tv_invite_code})
    public void doClick(View view) {
        // A repeated tap on the same view id that AntiShake.check flags is dropped before any
        // navigation happens.
        if (AntiShake.check(view.getId())) {      //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_bind_wx://绑定微信
                // The static flag is set before the login call starts, so anything that reads it
                // during that flow sees true.
                MainActivity.isWXLogin = true;
                StringUtil.wxLogin(context);
                break;
            case R.id.iv_setting://设置
                new StartActivityUtil(context, SettingActivity.class).startActivity(true);
                break;
            case R.id.iv_my_head://头像
                new StartActivityUtil(context, UserInfoActivity.class).startActivity(true);
                break;
            case R.id.iv_message://消息中心
                new StartActivityUtil(context, NewMessageCenterActivity.class).startActivity(true);
                break;
            case R.id.iv_signin://签到
            case R.id.layout_sign_red://签到
                // Both sign-in entries open the same web page. The token is read at click time and
                // sent with the current time in milliseconds as the et parameter.
                String token0 = App.getAppComponent().getPreferencesHelper().getToken();
                new StartActivityUtil(context, MyWebviewActivity.class).putExtra("url", "https://app.example/sign?p=android&token=" + token0 + "&et=" + TimeUtils.getNowMills()).startActivity(true);
                break;

            case R.id.layout_become_guide://成为导购
                // An exception while building or starting this page is only printed, so the tap
                // does nothing.
                try {
                    String token = App.getAppComponent().getPreferencesHelper().getToken();
                    new StartActivityUtil(context, MyWebviewActivity.class).putExtra("url", "https://app.example/joinUs?token=" + token + "&et=" + TimeUtils.getNowMills()).putExtra("web_type", 2).startActivity(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Opens the profit center with no extras. The earnings entries below pass profit_type
            // 1, and the monthly red-packet entry passes profit_date 2.
            case R.id.layout_today:
                new StartActivityUtil(context, ProfitCenterActivity.class).startActivity(true);
                break;
            case R.id.layout_today_earning:
            case R.id.tv_more_profit:
            case R.id.tv_month_earning://收益
                new StartActivityUtil(context, ProfitCenterActivity.class).putExtra("profit_type", 1).startActivity(true);
                break;
            case R.id.tv_month_red://本月红包收益
                new StartActivityUtil(context, ProfitCenterActivity.class).putExtra("profit_date", 2).startActivity(true);
                break;
            case R.id.tv_look_bill://笔笔佣金
                new StartActivityUtil(context, WalletBillActivity.class).startActivity(true);
                break;
            case R.id.tv_ljtx://立即提现
                new StartActivityUtil(context, WalletCashActivity.class).startActivity(true);
                break;
            case R.id.tv_invite_code:
                // Copies the code only when a member has been loaded and the code is not empty.
                // Otherwise a styled toast reports that the code is empty.
                if (member != null && !TextUtils.isEmpty(member.getInvitation_number())) {
                    ClipboardUtils.copyText(member.getInvitation_number(), "复制成功");
                } else {
                    StyleableToast.makeText(context, "邀请码为空", Toast.LENGTH_SHORT, R.style.mytoast).show();
                }
                break;
        }
    }


    /**
     * Listener shared by both grids. It reads the tapped cell from the adapter it is given, so the
     * same code works for either grid. Cells are matched by their title text.
     */
    private BaseQuickAdapter.OnItemClickListener baseQuickItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Bibeibean bean = (Bibeibean) adapter.getData().get(position);
            // A null cell or a cell without a title is ignored, which also keeps the string switch
            // away from a null key.
            if (bean == null || TextUtils.isEmpty(bean.getTitle())) {
                return;
            }
            // The token is read once per tap, even for cases that do not put it in a URL.
            String token = App.getAppComponent().getPreferencesHelper().getToken();
            switch (bean.getTitle()) {
                case "平台合作":
                    new StartActivityUtil(context, MyWebviewActivity.class).putExtra("url", "https://app.example/becomeMerchant?token=" + token + "&et=" + TimeUtils.getNowMills()).putExtra("weburl_title", "成为商家").startActivity(true);
                    break;
                case "商家入驻":
                    // is_local_shop equal to 1 opens the mini-program's home path. Any other
                    // value, or no member yet, opens the store application path.
                    if (member != null && member.getIs_local_shop() == 1) {
                        ShareUtils.jumpLocallifeMinWithUrl(activity, "pages/index/index");//生活首页
                    } else {
                        ShareUtils.jumpLocallifeMinWithUrl(activity, "pages/storeCenter/storeSettled");//开店申请
                    }
                    break;
                case "成为会员":
                    new StartActivityUtil(context, MyWebviewActivity.class).putExtra("url", "https://app.example/joinUs?token=" + token + "&et=" + TimeUtils.getNowMills()).putExtra("weburl_title", "成为会员").putExtra("web_type", 2).startActivity(true);
                    break;
                case "收益":
                    new StartActivityUtil(context, ProfitCenterActivity.class).startActivity(true);
                    break;
                case "粉丝":
                    new StartActivityUtil(context, MyFansActivity.class).startActivity(true);
                    break;
                case "我的收藏":
                    new StartActivityUtil(context, MyCollectionActivity.class).startActivity(true);
                    break;
                case "意见反馈":
                    new StartActivityUtil(context, FeedbackActivity.class).startActivity(true);
                    break;
                case "常见问题":
                    // This page is opened with web_type 100, unlike the membership page, which
                    // uses 2.
                    new StartActivityUtil(context, MyWebviewActivity.class).putExtra("url", "https://app.example/question").putExtra("weburl_title", "常见问题").putExtra("web_type", 100).startActivity(true);
                    break;
                case "客服中心":
                    new StartActivityUtil(context, MyWebviewActivity.class).putExtra("url", "https://app.example/serverCenter").putExtra("weburl_title", "客服中心").startActivity(true);
                    break;
                case "邀请":
                    new StartActivityUtil(context, InviteFriendActivity.class).startActivity(true);
                    break;
                case "钱包":
                    new StartActivityUtil(context, NewMyWalletActivity.class).startActivity(true);
                    break;
                case "我的积分":
                    new StartActivityUtil(activity, NewIntegralDetailsHomeActivity.class).startActivity(true);
                    break;
                case "我的钻石":
                    new StartActivityUtil(activity, NewDiamondsDetailsHomeActivity.class).startActivity(true);
                    break;
                case "订单找回":
                    new StartActivityUtil(context, OrderRetrievalActivity.class).startActivity(true);
                    break;
                // Failures from the mini-program jump are caught and printed, so a failed jump
                // leaves the user on this page.
                case "本地生活":
                    try {
                        ShareUtils.jumpLocallifeMin(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "线下店铺":
                    try {
                        ShareUtils.jumpOfflineStoreMin(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "代理":
                    new StartActivityUtil(context, AgentAreaActivity.class).startActivity(true);
                    break;
            }
        }
    };

    /**
     * Shows a one-page overlay that highlights the guide entry. isShowGuide is set before anything
     * else, so later calls return at once even if building the overlay throws. The whole body is
     * wrapped in a catch that only prints.
     */
    private void setShowGuide() {
        try {
            if (!isShowGuide) {
                isShowGuide = true;
                if (mController != null) return;
                // The guide uses the label "page04" with alwaysShow(false), so the library skips
                // it once that label has been shown. The highlight is a rounded rectangle with
                // radius 10 and padding 2. The hint layout is placed above the view with no extra
                // padding.
                mController = NewbieGuide.with(activity)
                        .setLabel("page04")
                        .alwaysShow(false)
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(layoutBecomeGuide, HighLight.Shape.ROUND_RECTANGLE, 10, 2, new RelativeGuide(R.layout.view_relative_guide_four, Gravity.TOP, 0) {
                                    @Override
                                    protected void onLayoutInflated(View view) {
                                        super.onLayoutInflated(view);
                                        TextView tvKnow = view.findViewById(R.id.tv_know);
                                        tvKnow.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mController != null) {
                                                    mController.remove();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    protected void offsetMargin(RelativeGuide.MarginInfo marginInfo, ViewGroup g, View v) {
                                    }
                                }).setEverywhereCancelable(false))
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Part of the view contract; binding results on this page arrive through setMemberbaseSuccess.
     */
    @Override
    public void bindWxSuccess() {

    }

    @Override
    public void unBindWxSuccess() {

    }

    @Override//用户信息
    public void showUserInfo(MemberMyResponseBean memberResponseBean) {
        // The loading state ends before the null check, so even a null response stops the dialog
        // and the refresh spinner.
        LoadingDialogUtils.dismissDialog_ios();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();//结束刷新
        }
        if (memberResponseBean == null) {
            return;
        }

        // Reuses the cached profile object when one exists, so fields not set below keep their
        // cached values.
        DataManager dataManager = App.getAppComponent().getDataManager();
        UserInfoResponBean bean = dataManager.getUserInfoResponBean();
        if (bean == null) {
            bean = new UserInfoResponBean();
        }
        // member is replaced only when member_info is present. Otherwise the earlier member, and
        // the grid built from it, stay as they were.
        if (memberResponseBean.getMember_info() != null) {
            member = memberResponseBean.getMember_info();
            // An empty nickname falls back to a fixed name, and the result is passed through
            // getLengthTextByStr with a limit of 20.
            String nickName = TextUtils.isEmpty(member.getNickname()) ? "乐享商城" : member.getNickname();
            nickName = StringUtil.getLengthTextByStr(nickName, 20);
            tvNickname.setText(nickName);

            // An empty code shows nothing, rather than a bare label.
            tvInviteCode.setText(TextUtils.isEmpty(member.getInvitation_number()) ? "" : "邀请码" + member.getInvitation_number());
            ivShoppingGuide.setVisibility(member.getIs_shoppers() == 1 ? View.VISIBLE : View.GONE);
            tvBindWx.setVisibility(member.getIs_unionid() == 1 ? View.GONE : View.VISIBLE);
            // A non-shopper sees "成为导购". A shopper who is an area agent sees "查看权益". A shopper who
            // is not an agent sees "成为代理".
            tvBecomeGuide.setText(member.getIs_shoppers() == 1 ? (member.getIs_area_agent() == 1 ? "查看权益" : "成为代理") : "成为导购");

            // Loads the avatar with a gray placeholder while it loads and a fixed icon on error,
            // then crops it into a circle.
            RequestBuilder gl = (RequestBuilder) ((RequestBuilder) Glide.with(activity)
                    .load(member.getHead_image_url())
                    .placeholder(new ColorDrawable(ContextCompat.getColor(activity, R.color.color_666))))
                    .error(R.mipmap.icon_ewhj_big);
            ((RequestBuilder) gl.transform(new CircleCrop()))
                    .into(ivMyHead);


            // The balance string is shown after a yen sign, unformatted.
            tvMyBanlance.setText("¥" + member.getBalance());
            // Copies the member's profile and flag fields into the cached object, which is saved
            // below.
            bean.setHeadimg(member.getHead_image_url());
            bean.setNickname(member.getNickname());
            bean.setMobile(member.getMobile());
            bean.setWx_card(member.getWechat_account());
            bean.setIs_password(member.getIs_pay_password());
            bean.setAlipay(member.getAlipay());
            bean.setAlipay_name(member.getAlipay_name());
            bean.setCreate_time(member.getCreated_at());//注册时间
            bean.setGender(member.getGender());//性别
            bean.setBirthday(member.getBirthday());
            bean.setAddress(member.getAddress());
            bean.setMember_like(member.getLike());
            bean.setMember_profession(member.getProfession());
            bean.setIs_show_mobile(member.getIs_show_mobile());//判断下级是否可见已实名认证手机号
            bean.setIs_show_wechat_account(member.getIs_show_wechat_account());//判断下级是否可见我的微信号
            bean.setIs_unionid(member.getIs_unionid());//是否绑定微信
            bean.setIs_shoppers(member.getIs_shoppers());//同步会员信息判断是否是导购
            bean.setIs_tbk_auth(member.getIs_tbk_auth());//是否淘宝备案
            bean.setIs_pdd_auth(member.getIs_pdd_auth());//是否开通拼多多多多进宝备案
            bean.setIs_real_name(member.getIs_real_name());
            bean.setMid(member.getMid());
        }
        // Earnings are set inside their own catch, so a failure here still lets the profile be
        // saved and the wallet grid be rebuilt.
        try {
            if (memberResponseBean.getEarning() != null) {
                tvTodayRed.setText(StringUtil.getNoNullString(memberResponseBean.getEarning().getToday_red()));
                tvTodayEarning.setText(StringUtil.getNoNullString(memberResponseBean.getEarning().getToday_earning()));
                tvMonthRed.setText("本月红包收益  " + StringUtil.getNoNullString(memberResponseBean.getEarning().getMonth_red()));
                tvMonthEarning.setText("本月佣金收益  ¥" + StringUtil.getNoNullString(memberResponseBean.getEarning().getMonth_earning()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Saved even when member_info was null. In that case the cached object, or a new empty
        // one, is stored as it is.
        dataManager.insertUserInfoResponBean(bean);//更新用户信息

        // Rebuilt last, after member has been set above, because the grid's item count depends on
        // the agent flag.
        initWallet();
    }

    /**
     * Only stops the pull-to-refresh spinner; all views keep their previous values.
     */
    @Override
    public void showUserInfoError() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();//结束刷新
        }
    }

    /**
     * Part of the view contract; this page does nothing with it.
     */
    @Override
    public void showUpgradeInfo(VersionResponBean versionResponBean) {

    }

    /**
     * Each non-empty list resets the banner data, the image loader and the click handler, and both
     * the wrapper and the carousel are shown again.
     */
    @Override//首页轮播显示
    public void showPersonBanner(List<IndexRotation> banners) {
        if (banners != null && banners.size() > 0) {
            fixAd.setVisibility(View.VISIBLE);
            xbanner.setVisibility(View.VISIBLE);
            xbanner.setBannerData(banners);
            xbanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    try {
                        // The image URL comes from the captured list by position, not from the
                        // model argument. The view is cast to ImageView and stretched to fill with
                        // FIT_XY.
                        ImageView by = (ImageView) view;
                        by.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoader.load(activity, banners.get(position).getImage_url(), by);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                //点击监听
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    try {
                        // The tap is recorded with fixed behavior codes and the banner id, and
                        // then StringUtil.bannerToMake navigates using the banner's target type,
                        // address and auth flag.
                        IndexRotation rotationBean = banners.get(position);
                        //记录行为轨迹
                        MmkvUtils.encodeRecordBehaviorDetail("3", "15", rotationBean.getBanner_id(), "", "", "", "");
                        StringUtil.bannerToMake(activity, rotationBean.getTarget_type(), rotationBean.getTarget_address(), rotationBean.getIs_auth());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Only the wrapper is hidden here; the error path below hides the carousel itself
            // instead.
            fixAd.setVisibility(View.GONE);
        }
    }

    /**
     * Hides only the carousel, not its wrapper.
     */
    @Override
    public void showPersonBannerError() {
        xbanner.setVisibility(View.GONE);
    }

    /**
     * Part of the view contract; this page does nothing with it.
     */
    @Override
    public void showPtiorderStatus(OrderStatusResponBean ptiorderStatus) {

    }

    /**
     * A count above zero shows the badge, and getTipByMsgNum formats its text. A null response or
     * a count of zero hides the badge.
     */
    @Override//未读消息
    public void showUnreadMessageCount(NewBaseResponse baseResponse) {
        try {
            if (baseResponse != null && baseResponse.getUnread_message_count() > 0) {
                tvMessageCount.setVisibility(View.VISIBLE);
                StringUtil.getTipByMsgNum(tvMessageCount, baseResponse.getUnread_message_count());
            } else {
                tvMessageCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after a successful account bind. It hides the bind button whatever the boolean
     * argument says.
     */
    @Override
    public void setMemberbaseSuccess(boolean isSetMemberbast) {
        try {
            LoadingDialogUtils.dismissDialog_ios();
            tvBindWx.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Part of the view contract; this page does nothing with it.
     */
    @Override
    public void settingAvaterSuccess() {

    }

    @Override
    public void showContent(String content) {

    }

    /**
     * The flag is true only when every nested level is present, the Android version equals the
     * literal "5.3.0", and locking equals 1. A missing level anywhere, or any other value, stores
     * false.
     */
    @Override
    public void showRsaInfo(RsaInfoCbean rsaInfoCbean) {
        try {
            ImplPreferencesHelper helper = App.getAppComponent().getPreferencesHelper();
            if (rsaInfoCbean != null && rsaInfoCbean.getLocking_version() != null
                    && rsaInfoCbean.getLocking_version().getAndroid() != null
                    && rsaInfoCbean.getLocking_version().getAndroid().getVersion() != null
                    && "5.3.0".equals(rsaInfoCbean.getLocking_version().getAndroid().getVersion())
                    && rsaInfoCbean.getLocking_version().getAndroid().getLocking() == 1) {
                helper.setIsVersion(true);
            } else {
                helper.setIsVersion(false);
            }

            // The value is read back from preferences, so the stored flag always matches what is
            // shown. When it is true, all three blocks are hidden and no guide appears. When it is
            // false, the blocks are shown and the guide is tried.
            if (helper.getIsVersion()) {
                layoutContent01.setVisibility(View.GONE);
                layoutContent02.setVisibility(View.GONE);
                layoutContent03.setVisibility(View.GONE);
            } else {
                layoutContent01.setVisibility(View.VISIBLE);
                layoutContent02.setVisibility(View.VISIBLE);
                layoutContent03.setVisibility(View.VISIBLE);

                setShowGuide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the request fails, the page falls back to the flag stored by the last successful
     * showRsaInfo. The blocks and the guide then follow the same rule as on success.
     */
    @Override
    public void showRsaInfoError() {
        if (App.getAppComponent().getPreferencesHelper().getIsVersion()) {
            layoutContent01.setVisibility(View.GONE);
            layoutContent02.setVisibility(View.GONE);
            layoutContent03.setVisibility(View.GONE);
        } else {
            layoutContent01.setVisibility(View.VISIBLE);
            layoutContent02.setVisibility(View.VISIBLE);
            layoutContent03.setVisibility(View.VISIBLE);

            setShowGuide();
        }
    }

    /**
     * Part of the view contract; this page does nothing with it.
     */
    @Override
    public void showOsstoken(BaseResponse baseResponse) {

    }
}
