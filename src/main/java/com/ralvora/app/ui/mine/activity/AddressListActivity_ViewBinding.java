/*
 * Connects AddressListActivity's RecyclerView field to a view under a root view, and sends clicks
 * on the create-address button to doClick. unbind clears the field, detaches the listener and
 * releases the target, so a second call throws.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View createAddressView;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // The decor view is the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
    // A required lookup, so a layout without this id fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_create_address, "method 'doClick'");
    createAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The listener is removed so the button stops holding the activity.
    createAddressView.setOnClickListener(null);
    createAddressView = null;
  }
}
