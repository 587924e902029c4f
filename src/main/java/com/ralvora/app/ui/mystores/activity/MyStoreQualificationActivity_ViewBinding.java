/*
 * Connects the qualification list and the watermark view of MyStoreQualificationActivity's layout
 * to its fields, and clears them again on unbind.
 */
package com.ralvora.app.ui.mystores.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class MyStoreQualificationActivity_ViewBinding implements Unbinder {
  private MyStoreQualificationActivity target;

  @UiThread
  public MyStoreQualificationActivity_ViewBinding(MyStoreQualificationActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreQualificationActivity_ViewBinding(MyStoreQualificationActivity target, View source) {
    this.target = target;

    target.rvQualification = Utils.findRequiredViewAsType(source, R.id.rv_qualification, "field 'rvQualification'", RecyclerView.class);
    // Uses the untyped lookup because the field is a plain View; it still throws if the id is
    // missing.
    target.viewWatermark = Utils.findRequiredView(source, R.id.view_watermark, "field 'viewWatermark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreQualificationActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQualification = null;
    target.viewWatermark = null;
  }
}
