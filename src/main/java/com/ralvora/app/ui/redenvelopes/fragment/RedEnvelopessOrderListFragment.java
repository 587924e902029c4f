/*
 * Shows one tab of red-envelope orders as a paged, pull-to-refresh list and lets the user open an
 * order, track its delivery, confirm receipt, delete it or save a share poster. Requests go
 * through the injected presenter, which calls back into the View methods here. The refresh
 * listeners and those callbacks share currentPage and pageBeforeRefresh, so a failed request can
 * roll the page back. A skeleton placeholder covers the list while a page loads, and either result
 * callback hides it. Receipt, delete and cancel successes post the same RxBus event, and image
 * saving runs on a worker thread that reports back through mHandler.
 */
package com.ralvora.app.ui.redenvelopes.fragment;

import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ralvora.app.R;
import com.ralvora.app.pay.PayResult;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesOrderListPresenter;
import com.ralvora.app.base.RootFragment;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessOrderListContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.RechargeInfoResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopessOrderListResponBean;
import com.ralvora.app.model.bean.response.ShareResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.redenvelopes.activity.LogisticsInfoActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessOrderDetailsActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessOrderListActivity;
import com.ralvora.app.ui.redenvelopes.adapter.RedEnvelopessOrderListAdapter;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.PermissionUtil;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.thread.LoadImageDataThread;
import com.ralvora.app.widget.popup.NewCustomBasePopup;
import com.ralvora.app.widget.popupwindow.CustomBasePopup;
import com.ralvora.app.widget.popupwindow.PayTypePopup;
import com.ralvora.app.widget.popupwindow.ShareShopPopup;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RedEnvelopessOrderListFragment extends RootFragment<RedEnvelopesOrderListPresenter> implements RedEnvelopessOrderListContract.View {
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PayTypePopup payTypePopup;
    /**
     * One-based page number of the last page requested; it is advanced before the request is sent
     * and undone by showRedOrderListError if the request fails.
     */
    private int currentPage = 1;
    /**
     * Page number saved just before a refresh resets currentPage to 1, so a failed refresh can go
     * back to where paging had reached.
     */
    private int pageBeforeRefresh = 1;
    private RedEnvelopessOrderListAdapter adapter;
    /**
     * Search text sent with every list request; nothing in this class reassigns it, so it stays
     * empty.
     */
    private String searchText = "";
    /**
     * Order status filter sent to the presenter, derived from the tab position passed in the
     * fragment arguments.
     */
    private int mType;
    private SkeletonScreen skeletonScreen;
    private LoadImageDataThread mLoadDataThread;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Registers the empty-orders layout that super.stateError() shows when the list ends up
        // with no items.
        setErrorResource(R.layout.view_empty_tbk_order);
        super.initEventAndData();
        initRefreshLayout();
        initRecylerView();
    }

    private void initRecylerView() {
        if (getArguments() != null) {
            mType = getArguments().getInt("red_envelopes_type");
            // The argument holds a tab position, and StringUtil turns it into the order status
            // value the list request expects.
            mType= StringUtil.getOrderStatusByPosition(mType);
        }
        // Nested scrolling is turned off so the list scrolls smoothly inside the refresh layout.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        adapter = new RedEnvelopessOrderListAdapter(R.layout.item_red_envelopess_order_list);
        adapter.setButtonClick(new RedEnvelopessOrderListAdapter.OnButtonClick() {
            @Override
            public void onOrderRefresh() {
                // Opens the in-app web page for customer service; the adapter's refresh button
                // does not reload the list.
                StartActivityUtil startActivityUtil = new StartActivityUtil(activity, MyWebviewActivity.class);
                startActivityUtil.putExtra("url", "https://service.example/serverCenter");

                startActivityUtil.putExtra("weburl_title", "客服");

                startActivityUtil.putExtra("web_type", 100);

                startActivityUtil.startActivity(true);
            }

            @Override
            public void onViewLogistics(int orderId,RedEnvelopessOrderListResponBean responBean) {
                // Logistics can only be shown with the product details, so a missing bean stops
                // here with a toast.
                if (responBean == null) {
                    showShortToast("未获取到商品信息,无法查看快递信息");
                } else {
                    StartActivityUtil startActivityUtil = new StartActivityUtil(activity, LogisticsInfoActivity.class);
                    startActivityUtil.putExtra("order_id",orderId + "");
                    startActivityUtil.putExtra("good_title", responBean.getGood_title());
                    startActivityUtil.putExtra("good_main_image", responBean.getGood_main_media_url());
                    startActivityUtil.putExtra("good_spec", responBean.getSpec_title());
                    startActivityUtil.putExtra("kuaidi_type", 1);
                    startActivityUtil.startActivity(true);
                }
            }

            @Override
            public void onConfirmReceipt(int orderId) {
                toSureSh(orderId + "");
            }

            @Override
            public void onDeleteOrder(int orderId) {
                orderDelete(orderId + "");
            }
        });
        // Stable ids let RecyclerView keep item views matched to their data when pages are
        // appended or replaced.
        adapter.setHasStableIds(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the order id as a string together with a fixed source
                // code of 2.
                RedEnvelopessOrderListResponBean responBean = (RedEnvelopessOrderListResponBean) adapter.getItem(position);

                StartActivityUtil startActivityUtil = new StartActivityUtil(context, RedEnvelopessOrderDetailsActivity.class);
                startActivityUtil.putExtra("pintuanorder_no", responBean.getOrder_id() + "");
                startActivityUtil.putExtra("pintuanorder_from", 2);
                startActivityUtil.startActivity(true);
            }
        });

        recyclerView.setAdapter(adapter);

        // 加载时显示骨架屏占位
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .load(R.layout.item_skeleton_order_list)
                .show();
        // The first page is requested straight away, so the list starts loading as soon as the
        // view is set up.
        currentPage = 1;
        mPresenter.getRedOrderList(currentPage, mType, searchText);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (skeletonScreen != null) {
                    skeletonScreen.show();
                }
                // The page is advanced before the request; if it fails, showRedOrderListError
                // decrements it again.
                currentPage++;
                mPresenter.getRedOrderList(currentPage, mType, searchText);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (skeletonScreen != null) {
                    skeletonScreen.show();
                }
                // Saving the current page first lets a failed refresh restore it instead of
                // leaving paging stuck at page 1.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Clears an earlier no-more-data state so load-more works again after the list is
                // reloaded from page 1.
                refreshLayout.resetNoMoreData();
                mPresenter.getRedOrderList(currentPage, mType, searchText);
            }
        });
    }

    /**
     * 确认弹窗
     *
     * @param orderId
     */
    public void toSureSh(String orderId) {
        CustomBasePopup customBasePopup = new CustomBasePopup(context,
                "是否确认收货？", "　 是　", "　否　 ", new CustomBasePopup.PopupWindowCallback() {
            @Override
            public void sureClickCallback() {
                // The loading dialog stays up until the presenter calls back, and ptitakeDelivery
                // dismisses it on success.
                LoadingDialogUtils.show(activity);
                mPresenter.ptitakeDelivery(orderId);
            }

            @Override
            public void cancelClickCallback() {

            }
        });
        customBasePopup.setPopupGravity(Gravity.CENTER);
        customBasePopup.showPopupWindow();


    }

    /**
     * click-删除订单
     */
    public void orderDelete(String order_no) {
        CustomBasePopup customBasePopup = new CustomBasePopup(context,
                "是否确认删除订单？", "　 是　", "　否　 ", new CustomBasePopup.PopupWindowCallback() {
            @Override
            public void sureClickCallback() {
                // showOrderDeleteSuccess dismisses this loading dialog once the presenter reports
                // the delete.
                LoadingDialogUtils.show(activity);
                mPresenter.orderDelete(order_no);
            }

            @Override
            public void cancelClickCallback() {

            }
        });
        customBasePopup.setPopupGravity(Gravity.CENTER);
        customBasePopup.showPopupWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pintuan_order_list;
    }

    @Override
    public void stateError() {
    }

    @Override
    public void initImmersionBar() {

    }


    /**
     * Created on the first successful share response and reused after that.
     */
    ShareShopPopup shareShopPopup;

    @Override
    public void showRedOrderList(List<RedEnvelopessOrderListResponBean> listResponBeans) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // A null result is treated as an empty page, so the checks below still run.
        if (listResponBeans == null) {
            listResponBeans = new ArrayList<>();
        }
        try {
            // Page 1 replaces the list, and later pages are appended. A page with fewer than 20
            // items is taken as the last: 12 items on page 1 end both refresh and load-more with
            // no more data, while exactly 20 leave load-more enabled.
            if (currentPage == 1) {
                if (listResponBeans.size() < 20) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
                adapter.setNewData(listResponBeans);
            } else {
                // Before new items are appended, the list scrolls to its last existing row, or to
                // 0 when it is empty.
                recyclerView.scrollToPosition(adapter.getData().size() == 0 ? 0 : adapter.getData().size() - 1);

                if (listResponBeans.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                adapter.addData(listResponBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The empty layout is shown only when the adapter holds no items at all, not merely when
        // this page was empty.
        if (adapter.getData().size() > 0) {
            stateMain();
        } else {
            super.stateError();
        }
    }

    @Override
    public void showRedOrderListError() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        try {
            recyclerView.scrollToPosition(adapter.getData().size() == 0 ? 0 : adapter.getData().size() - 1);
            // A failed first-page load puts back the page saved before the refresh. For example,
            // after paging to 3 and refreshing, a failure restores currentPage to 3. A failed
            // later page steps back one, so the next load-more asks for the same page again.
            if (currentPage == 1) {
                currentPage = pageBeforeRefresh;
                refreshLayout.finishRefresh();
            } else {
                currentPage--;
                refreshLayout.finishLoadMore();
            }
            // Items that were already loaded stay visible after a failure, and the empty layout
            // appears only when there is nothing to show.
            if (adapter == null || adapter.getData().size() == 0) {
                super.stateError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshContent() {
        pageBeforeRefresh = currentPage;
        currentPage = 1;
        refreshLayout.resetNoMoreData();
        mPresenter.getRedOrderList(currentPage, mType, searchText);
    }

    @Override
    public void ptitakeDelivery() {
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast("收货成功");
        ((RedEnvelopessOrderListActivity) activity).setViewpageCurrentItem(3);
        // The same event is posted after receipt, delete and cancel successes.
        RxBus.getDefault().post(new SendEvent<>("", 1005));
    }

    /**
     * 显示拼团商品分享海报
     *
     * @param shareResponBean
     */
    @Override
    public void showPtiptGoodsShare(ShareResponBean shareResponBean) {
        LoadingDialogUtils.dismissDialog_ios();
        // A response without a share image cannot fill the poster, so only a toast is shown.
        if (shareResponBean == null || TextUtils.isEmpty(shareResponBean.getShare_image())) {
            StyleableToast.makeText(context, "获取分享信息失败", Toast.LENGTH_SHORT, R.style.mytoast).show();
        } else {
            String image_url = shareResponBean.getShare_image();
            // The popup is built once and reused, so later calls show it with the image from the
            // first successful response.
            if (shareShopPopup == null) {
                shareShopPopup = new ShareShopPopup(context,activity, image_url, new ShareShopPopup.ItemClickCallback() {
                    @Override
                    public void saveImage(String imageUrl) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            // Saving needs the album permission. Without it, a confirmation popup
                            // is shown first, and the save goes ahead only once the permission is
                            // granted.
                            if (PermissionUtil.hasOpsPermission(context, PermissionUtil.scan_permissions)) {
                                saveNetImageToLoacl(imageUrl);
                            } else {
                                NewCustomBasePopup customBasePopup = new NewCustomBasePopup(context,
                                        "该功能需要申请相册权限，是否申请权限？", "", "", new NewCustomBasePopup.PopupWindowCallback() {
                                    @Override
                                    public void sureClickCallback() {
                                        PermissionUtil.requestPermissionForActivity(context, new PermissionUtil.IPermissionListener() {
                                            @Override
                                            public void permissionGranted() {
                                                saveNetImageToLoacl(imageUrl);
                                            }

                                            @Override
                                            public void permissionDenied() {
                                                showShortToast("权限被拒绝,请设置应用权限");
                                            }
                                        }, "权限被拒绝,请设置应用权限", PermissionUtil.scan_permissions);
                                    }

                                    @Override
                                    public void cancelClickCallback() {

                                    }
                                });
                                customBasePopup.setPopupGravity(Gravity.CENTER);
                                customBasePopup.showPopupWindow();
                            }
                        }
                    }
                });
                shareShopPopup.setPopupGravity(Gravity.BOTTOM);
            }
            shareShopPopup.showPopupWindow();
        }

    }

    @Override
    public void showOrderPayFail(int code, String msg) {

    }

    @Override
    public void showPayInfo(RechargeInfoResponBean rechargeInfoResponBean) {

    }

    @Override
    public void showPaySuccess(PayResult payResult) {

    }

    @Override
    public void showOrderPaySucess(NewBaseResponse response) {

    }

    @Override
    public void showOrderDeleteSuccess() {
        // Closes the loading dialog opened by the delete confirmation.
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast("删除成功");
        RxBus.getDefault().post(new SendEvent<>("", 1005));
    }

    @Override
    public void showOrderCancelSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(activity, "取消成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        RxBus.getDefault().post(new SendEvent<>("", 1005));
    }

    /**
     * 保存图片到本地
     *
     * @param url
     */
    public void saveNetImageToLoacl(String url) {
        // The worker thread is started only for http(s) URLs, and it reports through mHandler with
        // what -1 on failure and 0 with the saved file path in obj.
        boolean isHttp = PictureMimeType.isHttp(url);
        LoadingDialogUtils.show(activity, "保存中");

        if (isHttp) {
            mLoadDataThread = new LoadImageDataThread(url, mHandler, context);
            mLoadDataThread.start();
        }
    }

    /**
     * Runs on the thread that created the fragment and receives the outcome of
     * LoadImageDataThread; any other message code is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1:
                    ToastUtils.s(context, context.getString(R.string.picture_save_error));
                    LoadingDialogUtils.dismissDialog_ios();
                    break;
                case 0:
                    try {
                        String path = (String) msg.obj;
                        if (!TextUtils.isEmpty(path)) {
                            // Below Android Q the saved file is inserted into MediaStore and
                            // media-scanned so it appears in the gallery; on Q and later only the
                            // toast follows.
                            if (!SdkVersionUtils.checkedAndroid_Q()) {
                                File file = new File(path);
                                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                                new PictureMediaScannerConnection(context, file.getAbsolutePath(), new PictureMediaScannerConnection.ScanCallback() {
                                    @Override
                                    public void onScanCompleted() {

                                    }
                                });
                            }
                            StyleableToast.makeText(context, "图片保存成功", R.style.mytoast).show();
                        }
                        // The dialog is dismissed even when the path is empty, which means no
                        // success toast was shown.
                        LoadingDialogUtils.dismissDialog_ios();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }


    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoadDataThread != null) {
            // Removes any posts of the worker from the handler queue and drops the reference to
            // it.
            mHandler.removeCallbacks(mLoadDataThread);

            mLoadDataThread = null;
        }
        if (payTypePopup != null) {
            payTypePopup = null;

        }
    }

}
