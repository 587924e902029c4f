/*
 * Searches the user's orders by keyword and shows the results as a paged list. The intent extra
 * ORDER_TYPE selects the list: 3 builds the red-envelope order list, and any other value builds
 * the third-party order list. The IME search action, the search button and pull-to-refresh each
 * request page 1 and remember the previous page. Load-more requests the next page, and each
 * request goes to the presenter with the page, the type and the trimmed keyword. The presenter's
 * list callbacks replace or append rows and stop paging on a short page. The error callbacks roll
 * the page back, and confirmed receipt or deletion posts bus event 1005 and refreshes the list.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter.redenvelopes.OrderSearchPresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.redenvelopes.OrderSearchContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.RedEnvelopessOrderListResponBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.ui.redenvelopes.adapter.RedEnvelopessOrderListAdapter;
import com.ralvora.app.ui.taobao.activity.TbkOrderDetailsActivity;
import com.ralvora.app.ui.taobao.adapter.TbkOrderListAdapter;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.AutoSoftUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popup.ThirdAppOrderPopup;
import com.ralvora.app.widget.popupwindow.CustomBasePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchActivity extends RootActivity<OrderSearchPresenter> implements OrderSearchContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    RTextView tvSearch;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_go_search_order)
    ImageView ivGoSearchOrder;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    /**
     * Only one of the two adapters is created, chosen by goodType in initEventAndData; the other
     * stays null.
     */
    private RedEnvelopessOrderListAdapter adapter;
    private TbkOrderListAdapter tbkOrderListAdapter;
    /**
     * 1-based page of the latest request; it is advanced before the request and rolled back by the
     * error callbacks.
     */
    private int currentPage = 1;
    /**
     * Page to restore if a page-1 request fails, so a failed new search keeps the paging position
     * of the list still on screen.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Comes from ORDER_TYPE; it chooses the adapter and is also sent with every list request,
     * third-party delete and details screen.
     */
    private int goodType;


    @Override
    protected int getLayout() {
        return R.layout.activity_order_search;
    }

    /**
     * Left empty; the refresh layout is configured by initRefreshLayout once initEventAndData has
     * chosen the adapter.
     */
    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    protected void initEventAndData() {
        // Registers the empty-search layout as this screen's error view before the base setup
        // runs; stateError later shows it when a search finds nothing.
        setErrorResource(R.layout.view_empty_order_search);
        super.initEventAndData();
        // Defaults to 1 when the extra is missing, which selects the third-party list.
        goodType = getIntent().getIntExtra("ORDER_TYPE", 1);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Hardware Enter can arrive with a non-search actionId and a KeyEvent. A soft-keyboard
            // action with a null event and no search id is not handled here.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                // A blank keyword shows a hint toast and still returns true, so the key is
                // consumed without a request.
                String searchContent = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchContent.trim())) {
                    showShortToast(getString(R.string.red_envelopess_search_order));
                    return true;
                }
                AutoSoftUtils.hideInput(etSearch);
                LoadingDialogUtils.show(mContext);
                // Same reset as the search button: remember the page, restart at 1 and clear
                // no-more-data, so a previous search that reached its end does not block load-more
                // for the new one.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                mPresenter.getRedOrderList(currentPage, goodType, searchContent.trim());
                return true;
            }
            return false;
        });
      // Only type 3 uses the red-envelope adapter; every other type uses the third-party adapter.
      if(goodType==3){
          initRecylerView();
      }else{
          initTbkRecylerView();
      }
        initRefreshLayout();
    }

    //初始化下拉刷新和加载
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Both handlers read the field's current text rather than the keyword of the last search,
        // so editing the field changes what the next page or refresh asks for.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    String searchContent = etSearch.getText().toString();
                    if (TextUtils.isEmpty(searchContent.trim())) {
                        // A blank keyword ends the load-more animation without a request, so the
                        // footer does not keep spinning.
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    // Incremented before the request; for example, a load-more from page 2 asks
                    // for 3, and if it fails the error callback brings it back to 2.
                    currentPage++;
                    mPresenter.getRedOrderList(currentPage, goodType, searchContent.trim());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                try {
                    // Cleared first so that a refresh re-enables load-more even after the previous
                    // result was marked as having no more data.
                    refreshLayout.resetNoMoreData();
                    String searchContent = etSearch.getText().toString();
                    if (TextUtils.isEmpty(searchContent.trim())) {
                        refreshLayout.finishRefresh();
                        return;
                    }
                    pageBeforeRefresh = currentPage;
                    currentPage = 1;
                    mPresenter.getRedOrderList(currentPage, goodType, searchContent.trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void initRecylerView() {
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new RedEnvelopessOrderListAdapter(R.layout.item_red_envelopess_order_list);
        // Button callbacks from the red-envelope rows; receipt and delete pass the numeric order
        // id on as a string to the confirmation popups.
        adapter.setButtonClick(new RedEnvelopessOrderListAdapter.OnButtonClick() {
            @Override
            public void onOrderRefresh() {
                //订单咨询
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://service.example/serverCenter")
                        .putExtra("weburl_title", "客服")
                        .putExtra("web_type", 100)
                        .startActivity(true);
            }

            @Override
            public void onViewLogistics(int orderId,RedEnvelopessOrderListResponBean respon) {
                //查看快递
                //查看物流
                if(respon==null){
                    showShortToast("未获取到商品信息,无法查看快递信息");
                    return;
                }
                new StartActivityUtil(mContext,LogisticsInfoActivity.class)
                        .putExtra("order_id",""+orderId)
                        .putExtra("good_title",respon.getGood_title())
                        .putExtra("good_main_image",respon.getGood_main_media_url())
                        .putExtra("good_spec",respon.getSpec_title())
                        .putExtra("kuaidi_type", 1)
                        .startActivity(true);
            }

            @Override
            public void onConfirmReceipt(int orderId) {
                //确认收货
                toSureSh(""+orderId);
            }

            @Override
            public void onDeleteOrder(int orderId) {
                //删除订单
                orderDelete(""+orderId);
            }
        });
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the order id as a string under pintuanorder_no, with
                // source flag 2.
                RedEnvelopessOrderListResponBean model = (RedEnvelopessOrderListResponBean) adapter.getItem(position);
                //跳转到订单详情
                new StartActivityUtil(mContext, RedEnvelopessOrderDetailsActivity.class)
                        .putExtra("pintuanorder_no", "" + model.getOrder_id())
                        .putExtra("pintuanorder_from", 2)
                        .startActivity(true);
            }
        });
        recyclerView.setAdapter(adapter);
    }


    private void initTbkRecylerView() {
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        tbkOrderListAdapter = new TbkOrderListAdapter(R.layout.item_tbk_order_list, 0);
        tbkOrderListAdapter.setButtonClick(new TbkOrderListAdapter.OnButtonClick() {

            // Third-party rows only delete through this screen; their logistics and receipt
            // buttons open an informational popup, type 1 or 2, instead of calling the presenter.
            @Override
            public void onDeleteClick(String orderNumber) {
                orderThirdDelete(orderNumber);
            }

            @Override
            public void onLogisticsClick() {
                showThirdAppOrder(goodType, 1);
            }

            @Override
            public void onConfirmReceiptClick() {
                showThirdAppOrder(goodType, 2);
            }
        });
        tbkOrderListAdapter.setHasStableIds(true);
        tbkOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen also gets goodType so it knows which third-party platform the
                // order belongs to.
                TbkOrderListResponBean model = (TbkOrderListResponBean) adapter.getItem(position);
                new StartActivityUtil(mContext, TbkOrderDetailsActivity.class)
                        .putExtra("tbk_order_id", "" + model.getOrder_id())
                        .putExtra("good_type", goodType)
                        .startActivity(true);
            }
        });
        recyclerView.setAdapter(tbkOrderListAdapter);
    }


    public void showThirdAppOrder(int goodType, int type) {
        // Shows a centered popup for the given platform type and action type; nothing is sent to
        // the presenter.
        ThirdAppOrderPopup thirdAppOrderPopup = new ThirdAppOrderPopup(mContext, goodType, type);
        thirdAppOrderPopup.setPopupGravity(Gravity.CENTER);
        thirdAppOrderPopup.showPopupWindow();
    }

    public void toSureSh(String orderNumber) {
        // Only the confirm button shows the loading dialog and calls the presenter; cancel does
        // nothing. A success comes back through ptitakeDelivery.
        CustomBasePopup customBasePopup = new CustomBasePopup(
                mContext, "是否确认收货？", "\u3000 是\u3000", "\u3000否\u3000 ",
                new CustomBasePopup.PopupWindowCallback() {
                    @Override
                    public void sureClickCallback() {
                        LoadingDialogUtils.show(mContext);
                        mPresenter.ptitakeDelivery(orderNumber);
                    }

                    @Override
                    public void cancelClickCallback() {

                    }
                });
        customBasePopup.setPopupGravity(Gravity.CENTER);
        customBasePopup.showPopupWindow();
    }


    /**
     * 确认弹框
     */

    public void orderDelete(String order_number) {
        // Deletes a red-envelope order after confirmation; a success comes back through
        // showOrderDeleteSuccess.
        CustomBasePopup customBasePopup = new CustomBasePopup(
                mContext, "是否确认删除订单？", "\u3000 是\u3000", "\u3000否\u3000 ",
                new CustomBasePopup.PopupWindowCallback() {
                    @Override
                    public void sureClickCallback() {
                        LoadingDialogUtils.show(mContext);
                        mPresenter.orderDelete(order_number);
                    }

                    @Override
                    public void cancelClickCallback() {

                    }
                });
        customBasePopup.setPopupGravity(Gravity.CENTER);
        customBasePopup.showPopupWindow();
    }

    /**
     * 确认弹框
     */

    public void orderThirdDelete(String order_number) {
        // Same confirmation as orderDelete, but it calls the third-party delete and also sends
        // goodType as a string.
        CustomBasePopup customBasePopup = new CustomBasePopup(
                mContext, "是否确认删除订单？", "\u3000 是\u3000", "\u3000否\u3000 ",
                new CustomBasePopup.PopupWindowCallback() {
                    @Override
                    public void sureClickCallback() {
                        LoadingDialogUtils.show(mContext);
                        mPresenter.orderThirdDelete(order_number, "" + goodType);
                    }

                    @Override
                    public void cancelClickCallback() {

                    }
                });
        customBasePopup.setPopupGravity(Gravity.CENTER);
        customBasePopup.showPopupWindow();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the now-transparent status bar and uses dark status-bar icons.
        ImmersionBar.with(this).titleBar(toolbar, true).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void doClick(View view) {
        // A repeated click on the same view that AntiShake rejects is dropped before any work.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                AutoSoftUtils.hideInput(etSearch);
                onBackPressedSupport();
                break;
            // Same steps as the IME search action, so both entry points reset paging the same way.
            case R.id.tv_search: {
                try {
                    String searchContent = etSearch.getText().toString();
                    if (TextUtils.isEmpty(searchContent.trim())) {
                        showShortToast(getString(R.string.red_envelopess_search_order));
                        return;
                    }
                    AutoSoftUtils.hideInput(etSearch);
                    LoadingDialogUtils.show(mContext);
                    pageBeforeRefresh = currentPage;
                    currentPage = 1;
                    refreshLayout.resetNoMoreData();
                    mPresenter.getRedOrderList(currentPage, goodType, searchContent.trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void showRedOrderList(List<RedEnvelopessOrderListResponBean> listBeans) {
        try {
            LoadingDialogUtils.dismissDialog_ios();
            // A null result is treated as an empty page, so the paging checks below still run.
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            // Page 1 replaces the rows. With fewer than 20 rows, for example 12, both refresh and
            // load-more are marked as having no more data. A full page of 20 only ends the
            // refresh.
            if (currentPage == 1) {
                if (listBeans.size() < 20) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
                adapter.setNewData(listBeans);
            } else {
                // On a later page the list scrolls to the last existing row (position 0 when
                // empty) before the new rows are appended.
                recyclerView.scrollToPosition(adapter.getData().size() == 0 ? 0 : adapter.getData().size() - 1);
                if (listBeans.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                adapter.addData(listBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The placeholder image is hidden once any result arrives, and the screen then shows
        // either the list or the empty error layout.
        ivGoSearchOrder.setVisibility(View.GONE);
        if (adapter.getData().size() > 0) {
            stateMain();
        } else {
            super.stateError();
        }
    }

    @Override
    public void showRedOrderListError() {
        try {
                // Moves to the last existing row, the same scroll as a successful later page.
                recyclerView.scrollToPosition(adapter.getData().size() == 0 ? 0 : adapter.getData().size() - 1);
                // A failed page-1 request restores the page saved before the search. A failed
                // later page steps back one, so the next load-more asks for the same page again.
                if (currentPage == 1) {
                    currentPage = pageBeforeRefresh;
                    refreshLayout.finishRefresh();
                } else {
                    currentPage--;
                    refreshLayout.finishLoadMore();
                }
                // The error layout appears only when no rows are listed; rows from earlier pages
                // stay visible after a failed load-more.
                if (adapter == null || adapter.getData().size() == 0) {
                    ivGoSearchOrder.setVisibility(View.GONE);
                    super.stateError();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTbkOrderList(List<TbkOrderListResponBean> listBeans) {
        try {
            LoadingDialogUtils.dismissDialog_ios();
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            if (currentPage == 1) {
                if (listBeans.size() < 20) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
                tbkOrderListAdapter.setNewData(listBeans);
            } else {
                if (listBeans.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                tbkOrderListAdapter.addData(listBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ivGoSearchOrder.setVisibility(View.GONE);
        if (tbkOrderListAdapter.getData().size() > 0) {
            stateMain();
        } else {
            super.stateError();
        }
    }

    @Override
    public void showTbkOrderListError() {
        try {
                // Same page rollback as showRedOrderListError: page 1 goes back to the saved page,
                // a later page steps back by one.
                if (currentPage == 1) {
                    currentPage = pageBeforeRefresh;
                    refreshLayout.finishRefresh();
                } else {
                    currentPage--;
                    refreshLayout.finishLoadMore();
                }
                if (tbkOrderListAdapter == null || tbkOrderListAdapter.getData().size() == 0) {
                    ivGoSearchOrder.setVisibility(View.GONE);
                    super.stateError();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ptitakeDelivery() {
        //收货成功
        try {
            LoadingDialogUtils.dismissDialog_ios();
            showShortToast("收货成功");
            // Posts event code 1005 with an empty payload on the shared bus for other subscribers.
            RxBus.getDefault().post(new SendEvent<>("", 1005));
            if (refreshLayout != null) {
                // autoRefresh runs onRefresh, which repeats the search from page 1 with the
                // field's current text.
                refreshLayout.autoRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrderDeleteSuccess() {
        //删除成功
        try {
            LoadingDialogUtils.dismissDialog_ios();
            showShortToast("删除成功");
            // Same bus event and refresh as after a confirmed receipt.
            RxBus.getDefault().post(new SendEvent<>("", 1005));
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
