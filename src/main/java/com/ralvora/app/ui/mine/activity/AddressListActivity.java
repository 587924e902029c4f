/*
 * Shows the saved shipping addresses in a RecyclerView filled through the presenter's getData.
 * Rows can be made the default or deleted after confirmation, and both actions reload the list on
 * success. When opened with type 2, tapping a row posts it over RxBus and closes the screen. An
 * empty result shows the view_empty_address layout as the error state.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.AddressPresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.mine.AddressContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.ui.mine.adapter.AddressListAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popup.NewCustomBasePopup;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 地址列表
 */
public class AddressListActivity extends RootActivity<AddressPresenter> implements AddressContract.View {
    @BindView(R.id.view_main)
    RecyclerView recyclerView;

    private AddressListAdapter adapter;
    /**
     * Read from the "to_address_list_type_" extra with -1 when absent; only 2 turns row taps into
     * selection.
     */
    private int mType; //2-选择地址

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_address_list;
    }

    @Override
    protected int getTitleIntText() {
        return R.string.set_address_title;
    }

    @Override
    protected void initEventAndData() {
        // The empty-address layout becomes the view shown by stateError.
        setErrorResource(R.layout.view_empty_address);
        super.initEventAndData();
        mType = getIntent().getIntExtra("to_address_list_type_", -1);
        initAddressList();
    }

    private void initAddressList() {
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new AddressListAdapter(R.layout.item_address_list);
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // In any other mode row taps do nothing.
                if (mType == 2) {//回传选中的地址并返回
                    // Posts event code 1002 with the tapped address bean, the code
                    // AddAddressActivity also posts after an edit.
                    RxBus.getDefault().post(new SendEvent("", 1002, adapter.getItem(i)));
                    onBackPressedSupport();
                }
            }
        });
        adapter.setOnEditClickCallback(new AddressListAdapter.EditClickCallback() {
            @Override
            public void onEdit() {
            }

            @Override
            public void onSelect(int position) {
                // Passes the row position to the presenter; on success
                // editMemberAddressDefaultSuccess reloads the list.
                LoadingDialogUtils.show(mContext);
                mPresenter.editMemberAddressDefault(position);
            }

            @Override
            public void onDelete(int position) {
                // Deletion waits for confirmation in the popup; cancelling does nothing.
                showDeleteAddressDialog(position);
            }
        });
        recyclerView.setAdapter(adapter);
        LoadingDialogUtils.show(mContext);
        // Initial load; showContent or showContentError closes the loading dialog.
        mPresenter.getData();
    }

    public void showDeleteAddressDialog(int position) {
        NewCustomBasePopup popup = new NewCustomBasePopup(mContext, "是否删除该收货地址？", "", "", new NewCustomBasePopup.PopupWindowCallback() {
            @Override
            public void sureClickCallback() {
                LoadingDialogUtils.show(mContext);
                mPresenter.deleteMemberAddress(position);
            }

            @Override
            public void cancelClickCallback() {
            }
        });
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }


    @OnClick(R.id.tv_create_address)
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_create_address:
                // Opens AddAddressActivity without an "address_info" extra, so it starts in add
                // mode.
                new StartActivityUtil(mContext, AddAddressActivity.class).startActivity(true);
                break;
        }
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
    public void showContent(List<AddressListResponBean> list) {
        // Any exception while updating the list is printed and not rethrown.
        try {
            LoadingDialogUtils.dismissDialog_ios();
            // A null list keeps the current rows; the state is then chosen from what the adapter
            // holds: rows show the list, none show the empty layout.
            if (list != null) {
                adapter.setNewData(list);
            }
            if (adapter.getData().size() > 0) {
                stateMain();
            } else {
                super.stateError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showContentError() {
        try {
            LoadingDialogUtils.dismissDialog_ios();
            // After a failed load, rows already shown stay visible; the empty layout appears only
            // when there are none.
            if (adapter.getData().size() == 0) {
                super.stateError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void editMemberAddressDefaultSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        // Reloads so the list reflects the new default.
        mPresenter.getData();
    }

    @Override
    public void deleteMemberAddressSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        // Reloads so the removed row disappears.
        mPresenter.getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
