/*
 * Shows a selectable address list in a popup that slides up from the bottom. The constructor binds
 * the views, wires item and edit clicks to close the popup, and installs the adapter; callers then
 * feed rows through setAddressListInfo. An item tap dismisses first and then hands the tapped row
 * to the callback, while the close and add buttons go through doClick.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.ui.mine.activity.AddAddressActivity;
import com.ralvora.app.ui.mine.adapter.PopupAddressListAdapter;
import com.ralvora.app.util.StartActivityUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet listing the user's addresses. Tapping one reports it and closes; editing or adding
 * opens the address form.
 */
public class AddressSelectePopup extends BasePopupWindow {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PopupAddressListAdapter popupAddressListAdapter;
    /**
     * May be null; every use is guarded, so the popup still closes on item taps without it.
     */
    private AddressSelectePopupCallback addressSelectePopupCallback;

    public AddressSelectePopup(Context context, AddressSelectePopupCallback addressSelectePopupCallback) {
        super(context);
        // Binding must come before any use of recyclerView, which is null until this call fills it
        // from the content view.
        ButterKnife.bind(this, getContentView());
        this.addressSelectePopupCallback = addressSelectePopupCallback;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        popupAddressListAdapter = new PopupAddressListAdapter(R.layout.item_popup_address_list);
        popupAddressListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismisses before reporting, so the callback runs with the popup already closing;
                // the item is read from the adapter at the tapped position.
                dismiss();
                if (AddressSelectePopup.this.addressSelectePopupCallback != null) {
                    AddressSelectePopup.this.addressSelectePopupCallback.onSelectedCallback(popupAddressListAdapter.getItem(position));
                }
            }
        });
        // The adapter opens the address form itself; the popup only closes.
        popupAddressListAdapter.setOnEditClickCallback(new PopupAddressListAdapter.EditClickCallback() {
            @Override
            public void onEdit() {
                dismiss();
            }
        });
        recyclerView.setAdapter(popupAddressListAdapter);
    }

    /**
     * A null list shows an empty list.
     */
    public void setAddressListInfo(List<AddressListResponBean> list) {
        popupAddressListAdapter.setNewData(list);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_address_selecte);
    }

    @OnClick({R.id.iv_close, R.id.tv_add_address})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_add_address:
                // The popup closes before the address form starts, so the list is not left open
                // behind it.
                dismiss();
                new StartActivityUtil(getContext(), AddAddressActivity.class).startActivity(true);
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Y goes from 1 to 0 of the popup's own height: it starts one full height below its place
        // and slides up over 500 ms, easing out.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The reverse of the show animation: from its place down one full height, also over 500 ms
        // with deceleration.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    /**
     * Receives the tapped row; only item taps call it, not edits, adds or the close button.
     */
    public interface AddressSelectePopupCallback {
        void onSelectedCallback(AddressListResponBean addressListResponBean);
    }
}
