/*
 * Connects OilcostUploadActivity to its layout: it looks up four views and puts them in the
 * activity's fields. Three of them (image, submit and clear) send clicks to the single doClick
 * method, which decides what to do from the view id. unbind clears the fields and listeners and
 * throws if it is called a second time.
 */
package com.ralvora.app.ui.thirdservices.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

public class OilcostUploadActivity_ViewBinding implements Unbinder {
  private OilcostUploadActivity target;

  private View ivTakePicView;

  private View tvReUploadView;

  private View ivClearPicView;

  /**
   * Binds against the window's decor view, so the ids must be in the activity's own content view.
   */
  public OilcostUploadActivity_ViewBinding(OilcostUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilcostUploadActivity_ViewBinding(final OilcostUploadActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field and method if the id is missing,
    // and the cast checks the expected widget type.
    view = Utils.findRequiredView(source, R.id.iv_take_pic, "field 'ivTakePic' and method 'doClick'");
    target.ivTakePic = Utils.castView(view, R.id.iv_take_pic, "field 'ivTakePic'", RoundedImageView.class);
    ivTakePicView = view;
    // All three clickable views share a debouncing listener that sends the click to
    // target.doClick, where the view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_upload, "field 'tvReUpload' and method 'doClick'");
    target.tvReUpload = Utils.castView(view, R.id.tv_re_upload, "field 'tvReUpload'", RTextView.class);
    tvReUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_pic, "field 'ivClearPic' and method 'doClick'");
    target.ivClearPic = Utils.castView(view, R.id.iv_clear_pic, "field 'ivClearPic'", ImageView.class);
    ivClearPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // ivRule is looked up and cast in one step; it only shows an image and gets no listener.
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
  }

  @Override
  public void unbind() {
    OilcostUploadActivity target = this.target;
    // Setting target to null is how a second unbind call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTakePic = null;
    target.tvReUpload = null;
    target.ivClearPic = null;
    target.ivRule = null;

    // Removing each listener before dropping the stored view stops the views from keeping the
    // activity reachable through their anonymous listeners.
    ivTakePicView.setOnClickListener(null);
    ivTakePicView = null;
    tvReUploadView.setOnClickListener(null);
    tvReUploadView = null;
    ivClearPicView.setOnClickListener(null);
    ivClearPicView = null;
  }
}
