/*
 * Connects MessageSetCenterActivity to its layout views. The constructor looks up the settings
 * list and the permission button in the given root view, stores them in the activity's fields and
 * routes button clicks to doClick. unbind undoes this and may run only once.
 */
package com.ralvora.app.ui.message.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ruffian.library.widget.RTextView;

public class MessageSetCenterActivity_ViewBinding implements Unbinder {
  private MessageSetCenterActivity target;

  private View viewOpenMessage;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public MessageSetCenterActivity_ViewBinding(MessageSetCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageSetCenterActivity_ViewBinding(final MessageSetCenterActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing from the layout or the
    // view has another type.
    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'rvSetting'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_message, "field 'tvOpenMessage' and method 'doClick'");
    target.tvOpenMessage = Utils.castView(view, R.id.tv_open_message, "field 'tvOpenMessage'", RTextView.class);
    viewOpenMessage = view;
    // The debouncing listener ignores rapid repeat clicks before doClick runs its own AntiShake
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSetCenterActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSetting = null;
    target.tvOpenMessage = null;

    viewOpenMessage.setOnClickListener(null);
    viewOpenMessage = null;
  }
}
