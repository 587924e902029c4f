/*
 * Connects a PswKeyboardPopup to its content view. The six password boxes are looked up into the
 * popup's tvPass fields. Each of the ten digit keys, the delete key and the close icon gets its
 * own debounced listener, and every listener forwards to the popup's one doClick, which tells them
 * apart by view id. The tvPass fields must be set before the popup copies them into its box array,
 * and unbind later nulls only those fields, not any array that already holds the views. The twelve
 * clickable views are stored only so unbind can detach their listeners.
 */
package com.ralvora.app.widget.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Binds PswKeyboardPopup's six password boxes and routes the keys and close to doClick.
 */
public class PswKeyboardPopup_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private PswKeyboardPopup target;

  /**
   * tvKey0View through tvKey9View hold the digit keys in order; only unbind reads them.
   */
  private View tvKey0View;

  private View tvKey1View;

  private View tvKey2View;

  private View tvKey3View;

  private View tvKey4View;

  private View tvKey5View;

  private View tvKey6View;

  private View tvKey7View;

  private View tvKey8View;

  private View tvKey9View;

  /**
   * Delete key, routed to the same doClick as the digits.
   */
  private View tvKeyDeleteView;

  /**
   * Close icon; its click reaches doClick, which dismisses the popup.
   */
  private View ivCloseView;

  public PswKeyboardPopup_ViewBinding(final PswKeyboardPopup target, View source) {
    this.target = target;

    View view;
    // Each box must exist in the layout as a TextView; a missing view or one of another type
    // throws IllegalStateException naming the field.
    target.tvPass1 = Utils.findRequiredViewAsType(source, R.id.tv_pass1, "field 'tvPass1'", TextView.class);
    target.tvPass2 = Utils.findRequiredViewAsType(source, R.id.tv_pass2, "field 'tvPass2'", TextView.class);
    target.tvPass3 = Utils.findRequiredViewAsType(source, R.id.tv_pass3, "field 'tvPass3'", TextView.class);
    target.tvPass4 = Utils.findRequiredViewAsType(source, R.id.tv_pass4, "field 'tvPass4'", TextView.class);
    target.tvPass5 = Utils.findRequiredViewAsType(source, R.id.tv_pass5, "field 'tvPass5'", TextView.class);
    target.tvPass6 = Utils.findRequiredViewAsType(source, R.id.tv_pass6, "field 'tvPass6'", TextView.class);
    // Keys are looked up as plain views because this code needs them only to attach listeners; the
    // popup casts the clicked key to TextView itself when it reads the label.
    view = Utils.findRequiredView(source, R.id.tv_key_0, "method 'doClick'");
    tvKey0View = view;
    // Each key gets its own listener object, but the debounce state is shared among them, so a
    // second key tapped before the posted reset runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_1, "method 'doClick'");
    tvKey1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_2, "method 'doClick'");
    tvKey2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_3, "method 'doClick'");
    tvKey3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_4, "method 'doClick'");
    tvKey4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_5, "method 'doClick'");
    tvKey5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_6, "method 'doClick'");
    tvKey6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_7, "method 'doClick'");
    tvKey7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_8, "method 'doClick'");
    tvKey8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_9, "method 'doClick'");
    tvKey9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_delete, "method 'doClick'");
    tvKeyDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'doClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PswKeyboardPopup target = this.target;
    // Checked before anything is cleared, so a repeated call throws without touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPass1 = null;
    target.tvPass2 = null;
    target.tvPass3 = null;
    target.tvPass4 = null;
    target.tvPass5 = null;
    target.tvPass6 = null;

    // Clearing the listener removes the anonymous listener, which holds the popup, from the key
    // view.
    tvKey0View.setOnClickListener(null);
    tvKey0View = null;
    tvKey1View.setOnClickListener(null);
    tvKey1View = null;
    tvKey2View.setOnClickListener(null);
    tvKey2View = null;
    tvKey3View.setOnClickListener(null);
    tvKey3View = null;
    tvKey4View.setOnClickListener(null);
    tvKey4View = null;
    tvKey5View.setOnClickListener(null);
    tvKey5View = null;
    tvKey6View.setOnClickListener(null);
    tvKey6View = null;
    tvKey7View.setOnClickListener(null);
    tvKey7View = null;
    tvKey8View.setOnClickListener(null);
    tvKey8View = null;
    tvKey9View.setOnClickListener(null);
    tvKey9View = null;
    tvKeyDeleteView.setOnClickListener(null);
    tvKeyDeleteView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
