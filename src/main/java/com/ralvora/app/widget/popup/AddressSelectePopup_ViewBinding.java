/*
 * Connects an AddressSelectePopup to its inflated views: the constructor looks up the list and the
 * two buttons by id and sends both clicks to the same doClick, and unbind undoes every link. The
 * button views are kept only so unbind can detach their listeners.
 */
package com.ralvora.app.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Binds AddressSelectePopup's address list and routes close and add-address clicks to doClick.
 */
public class AddressSelectePopup_ViewBinding implements Unbinder {
  private AddressSelectePopup target;

  private View ivCloseView;

  private View tvAddAddressView;

  public AddressSelectePopup_ViewBinding(final AddressSelectePopup target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout, so a layout change fails at
    // bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'doClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'doClick'");
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressSelectePopup target = this.target;
    // A second unbind throws; target is cleared first so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
