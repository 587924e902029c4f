/*
 * Connects an EditFansRemarkBasePopup to its views: the remark field is assigned straight into the
 * popup, and cancel and confirm each get a debouncing listener that calls doClick. unbind clears
 * the field and both listeners so the popup no longer holds the views.
 */
package com.ralvora.app.widget.popup;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Binds EditFansRemarkBasePopup's remark field and routes cancel and confirm clicks to doClick.
 */
public class EditFansRemarkBasePopup_ViewBinding implements Unbinder {
  private EditFansRemarkBasePopup target;

  private View tvCancelView;

  private View tvSureView;

  public EditFansRemarkBasePopup_ViewBinding(final EditFansRemarkBasePopup target, View source) {
    this.target = target;

    View view;
    // The popup adds its text watcher after this binding runs, so the field must be set here
    // first.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'doClick'");
    tvCancelView = view;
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
    EditFansRemarkBasePopup target = this.target;
    // Throws on a second call; target is cleared before the views so the guard holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemark = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
