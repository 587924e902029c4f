/*
 * Connects NewMessageCenterActivity to its layout. The constructor finds the list, the refresh
 * layout and the permission banner by id and stores them in the activity's fields. It then
 * attaches one click listener each to the clear, settings, open-permission and close views, and
 * all four forward to the activity's doClick. unbind clears those fields and listeners and may be
 * called only once.
 */
package com.ralvora.app.ui.message.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewMessageCenterActivity_ViewBinding implements Unbinder {
  private NewMessageCenterActivity target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners.
   */
  private View viewMessageClear;

  private View viewMessageSetting;

  private View viewOpenMessage;

  private View viewClose;

  public NewMessageCenterActivity_ViewBinding(NewMessageCenterActivity target) {
    // The root is the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewMessageCenterActivity_ViewBinding(final NewMessageCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or, for typed
    // lookups, the view has another type.
    target.recyclerViewMsg = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerViewMsg'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutSettingMsg = Utils.findRequiredViewAsType(source, R.id.layout_setting_msg, "field 'layoutSettingMsg'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_message_clear, "method 'doClick'");
    viewMessageClear = view;
    // The debouncing listener ignores rapid repeat clicks before doClick applies its own AntiShake
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_setting, "method 'doClick'");
    viewMessageSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_message, "method 'doClick'");
    viewOpenMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'doClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewMessageCenterActivity target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMsg = null;
    target.refreshLayout = null;
    target.layoutSettingMsg = null;

    // Removing the listeners stops these views from holding references back to the activity.
    viewMessageClear.setOnClickListener(null);
    viewMessageClear = null;
    viewMessageSetting.setOnClickListener(null);
    viewMessageSetting = null;
    viewOpenMessage.setOnClickListener(null);
    viewOpenMessage = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
