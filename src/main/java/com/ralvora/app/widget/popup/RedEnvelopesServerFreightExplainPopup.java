/*
 * Shows a titled list of explanation rows in a bottom sheet. The constructor binds the views and
 * installs an empty vertical list with its adapter; setServiceList then sets the title, passes the
 * type to the adapter and swaps in the rows. Close and confirm both dismiss, and the sheet slides
 * up on show and back down on dismiss.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.ui.redenvelopes.adapter.RedEnvelopesServerExplainAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet explaining a good's services (type 1) or its freight (type 2).
 */
public class RedEnvelopesServerFreightExplainPopup extends BasePopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created once in the constructor and reused, so each setServiceList replaces the rows instead
     * of building a new adapter.
     */
    private RedEnvelopesServerExplainAdapter redEnvelopesServerExplainAdapter;

    public RedEnvelopesServerFreightExplainPopup(Context context) {
        super(context);
        // Binding fills tvTitle and recyclerView; they are null before this call.
        ButterKnife.bind(this, getContentView());
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        redEnvelopesServerExplainAdapter = new RedEnvelopesServerExplainAdapter(R.layout.item_red_envelopes_server_explain);
        recyclerView.setAdapter(redEnvelopesServerExplainAdapter);
    }

    /**
     * The type picks the row icons (see RedEnvelopesServerExplainAdapter).
     */
    public void setServiceList(int type, String title, List<RedEnvelopesGoodsResponBean.Support> serviceList) {
        tvTitle.setText(title);
        // The type is set before the new rows, so the rebind that setNewData triggers already uses
        // the new type.
        redEnvelopesServerExplainAdapter.setType(type);
        redEnvelopesServerExplainAdapter.setNewData(serviceList);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_red_envelopes_server_freight_explain);
    }

    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void doClick(View view) {
        switch (view.getId()) {
            // The two ids share one branch by falling through; both only dismiss.
            case R.id.iv_close:
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts one full sheet height below (Y 1) and slides to its place (Y 0) over 500 ms,
        // slowing as it arrives.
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
        // Mirrors the show: Y goes from 0 to 1 of its own height, with the same duration and
        // easing.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }
}
