/*
 * Lets the user look up an order by its number and then claim it. A search from the keyboard or
 * the search button stores the number in trade_parent_id, shows a loading dialog and asks the
 * presenter for the order. Tapping retrieve-now sends that stored number to tbkOrderBack.
 * setViewVisibleOrGone switches between a found panel and an empty panel. Inside the found panel,
 * either order details with the claim button are shown, or an embedded web page. Most contract
 * callbacks are empty; only the order lookup callbacks and the claim success callback change the
 * screen.
 */
package com.ralvora.app.ui.taobao.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.presenter2.TaobaoGoodsPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.taobao.TaobaoGoodsContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.GoodPreferredInfo;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.util.AutoSoftUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class OrderRetrievalActivity extends BaseActivity<TaobaoGoodsPresenter> implements TaobaoGoodsContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.layout_order_retrieval)
    LinearLayout layoutOrderRetrieval;
    @BindView(R.id.layout_order_retrieval_empty)
    RelativeLayout layoutOrderRetrievalEmpty;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.iv_goods_img)
    RoundedImageView ivGoodsImg;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_order_type)
    ImageView ivOrderType;
    @BindView(R.id.tv_red_envelop_number)
    TextView tvRedEnvelopNumber;
    @BindView(R.id.layout_order_details)
    RRelativeLayout layoutOrderDetails;
    @BindView(R.id.tv_retrieve_now)
    RTextView tvRetrieveNow;
    @BindView(R.id.layout_webview)
    LinearLayout layoutWebview;


    /**
     * Order number from the most recent search. It is set before the lookup request is sent,
     * whether or not the lookup finds an order, and it is the value the retrieve-now button
     * claims. It is null until the first search.
     */
    private String trade_parent_id;

    @Override
    protected void intSmartRefreshLayout() {
        super.intSmartRefreshLayout();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The keyboard search action runs the same lookup as the search button, but it trims the
        // text and hides the keyboard first.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // keyboard search action, or a key event without a key code
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                    String search_text = etSearch.getText().toString().trim();
                    // Because the text was trimmed, an all-space entry also counts as empty here;
                    // a prompt asks for the order number and true still consumes the action.
                    if (TextUtils.isEmpty(search_text)) {
                        showShortToast("请输入或者粘贴淘宝订单编号");
                        return true;
                    }
                    AutoSoftUtils.hideInput(etSearch);
                    trade_parent_id = search_text;
                    LoadingDialogUtils.show(mContext);
                    mPresenter.getTbkOrderBack(search_text);
                    return true;
                }
                // Any other editor action is left to the default handling.
                return false;
            }
        });


        // Details and the claim button stay hidden until a lookup returns an order with a paid
        // time.
        layoutOrderDetails.setVisibility(View.GONE);
        tvRetrieveNow.setVisibility(View.GONE);


        // AgentWeb builds a WebView that fills layoutWebview (-1 is MATCH_PARENT for width and
        // height), attaches the two clients below and loads a fixed page. If this throws, the
        // exception is only printed and the area stays empty.
        try {
            AgentWeb.with(this)
                    .setAgentWebParent(layoutWebview, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator()
                    .setWebChromeClient(mWebChromeClient)
                    .setWebViewClient(mWebViewClient)
                    .createAgentWeb()
                    .ready()
                    .go("https://shop.example/orderRetrieve");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Field initializers run at construction, so both clients exist before initEventAndData hands
     * them to AgentWeb; both mostly defer to the library defaults, and progress updates are
     * ignored.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @OnClick({R.id.tv_search, R.id.tv_retrieve, R.id.tv_retrieve_now})
    public void doClick(View view) {
        // When AntiShake.check reports true for this view id, the click is dropped before any
        // request is made.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_search:
                try {
                    // Here the text is used as typed, without trimming, and the keyboard is not
                    // hidden, unlike the editor action path.
                    String search_text = etSearch.getText().toString();
                    if (TextUtils.isEmpty(search_text)) {
                        toastShort("请输入或者粘贴淘宝订单编号");
                        return;
                    }
                    trade_parent_id = search_text;
                    LoadingDialogUtils.show(mContext);
                    mPresenter.getTbkOrderBack(search_text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_retrieve:
                // Resets to the start state: found panel visible, search box cleared, details and
                // claim button hidden, and the web page shown again.
                setViewVisibleOrGone(true);
                etSearch.setText("");
                layoutOrderDetails.setVisibility(View.GONE);
                tvRetrieveNow.setVisibility(View.GONE);
                layoutWebview.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_retrieve_now:
                // Claims the number stored by the last search, not the current text of the search
                // box, so edits made after the lookup are not sent.
                LoadingDialogUtils.show(mContext);
                mPresenter.tbkOrderBack(trade_parent_id);
                break;
            default:
                break;
        }
    }


    /**
     * Exactly one of the two panels ends up visible: true shows layoutOrderRetrieval and hides the
     * empty panel, false does the reverse. Exceptions from the views are caught and printed.
     */
    public void setViewVisibleOrGone(boolean found) {
        try {
            layoutOrderRetrieval.setVisibility(found ? View.VISIBLE : View.GONE);
            layoutOrderRetrievalEmpty.setVisibility(found ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_order_retrieval;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getTitleStrText() {
        return "订单找回";
    }

    @Override
    public void refreshData(String data) {

    }

    @Override
    public void showTaobaoCateOne(List<TaokeListHeadInfoResponBean> taobaoCateOne) {

    }

    @Override
    public void showTaobaoGoodListSuccess(List<CouponGoodsResponseDetailsBean> taobaoGoodListSuccess) {

    }

    @Override
    public void showTaobaoGoodListError() {

    }

    @Override
    public void showIdPrivilege(CouponGoodsTurnChain bean) {

    }

    @Override
    public void showGoodSelectionOrder(List<GoodPreferredInfo.Message> goodSelectionOrder) {

    }

    @Override
    public void showGoodSelectionInfo(GoodPreferredInfo goodSelectionInfo) {

    }

    @Override
    public void showGoodSelectionGoodListSuccess(List<CouponGoodsResponseDetailsBean> goodSelectionGoodListSuccess) {

    }

    @Override
    public void showGoodSelectionGoodListError() {

    }

    @Override
    public void showPddGoodListSuccess(CouponGoodsResponseDetailsBean pddGoodListSuccess) {

    }

    @Override
    public void showTbkAuth(NewBaseResponse bean) {

    }

    /**
     * The loading dialog is dismissed first in every case. An order counts as found only when the
     * bean is non-null and has a non-empty paid time; otherwise the empty panel is shown.
     */
    @Override
    public void showTbkOrderBackSuccess(TbkOrderListResponBean bean) {
        LoadingDialogUtils.dismissDialog_ios();
        try {
            if (bean != null && !TextUtils.isEmpty(bean.getTb_paid_time())) {
                setViewVisibleOrGone(true);
                layoutOrderDetails.setVisibility(View.VISIBLE);
                tvRetrieveNow.setVisibility(View.VISIBLE);
                layoutWebview.setVisibility(View.GONE);

                tvOrderTitle.setText(StringUtil.getNoNullString(bean.getItem_title()));
                tvDate.setText(StringUtil.getNoNullString(bean.getTb_paid_time()));
                // The price is set as returned, without the null-to-empty guard that the title and
                // date use.
                tvPrice.setText(bean.getAlipay_total_price());
                ivOrderType.setImageResource(StringUtil.getTbkIconByType(bean.getOrder_type()));
                ImageLoader.load(mContext, bean.getItem_img(), ivGoodsImg);
                // Example: a red envelope value of 5 shows as 送5红包.
                tvRedEnvelopNumber.setText("送" + bean.getRed_envelope() + "红包");
                int tk_status = bean.getTk_status();
                // Codes 3, 12, 13 and 14 map to settled, awaiting receipt, expired and received;
                // any other code leaves the state label blank.
                switch (tk_status) {
                    case 3:
                        tvOrderState.setText("已结算");
                        break;
                    case 12:
                        tvOrderState.setText("待收货");
                        break;
                    case 13:
                        tvOrderState.setText("已失效");
                        break;
                    case 14:
                        tvOrderState.setText("已收货");
                        break;
                    default:
                        tvOrderState.setText("");
                        break;
                }
            } else {
                setViewVisibleOrGone(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTbkOrderBackError() {
        // A failed lookup shows the empty panel, and trade_parent_id still holds the number that
        // was searched.
        setViewVisibleOrGone(false);
    }

    @Override
    public void tbkOrderBackSuccess(NewBaseResponse newBaseResponse) {
        LoadingDialogUtils.dismissDialog_ios();

        setViewVisibleOrGone(true);
        etSearch.setText("");
        layoutOrderDetails.setVisibility(View.GONE);
        tvRetrieveNow.setVisibility(View.GONE);
        layoutWebview.setVisibility(View.VISIBLE);
    }

    @Override
    public void tbkOrderBackError() {

    }
}
