/*
 * Connects a RedEnvelopesServerFreightExplainPopup to its views: the title and list are written
 * into the popup's fields, and the close icon and confirm button each get a debouncing listener
 * calling doClick. unbind nulls both fields and removes both listeners.
 */
package com.ralvora.app.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Binds RedEnvelopesServerFreightExplainPopup's title and list and routes close clicks to doClick.
 */
public class RedEnvelopesServerFreightExplainPopup_ViewBinding implements Unbinder {
  private RedEnvelopesServerFreightExplainPopup target;

  private View ivCloseView;

  private View tvSureView;

  public RedEnvelopesServerFreightExplainPopup_ViewBinding(final RedEnvelopesServerFreightExplainPopup target, View source) {
    this.target = target;

    View view;
    // The fields are set here, inside the popup's ButterKnife.bind call, which is why the popup's
    // constructor can use recyclerView right after binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'doClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'doClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopesServerFreightExplainPopup target = this.target;
    // A second unbind throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listeners keeps a late click from calling doClick on a popup whose views are
    // gone.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
