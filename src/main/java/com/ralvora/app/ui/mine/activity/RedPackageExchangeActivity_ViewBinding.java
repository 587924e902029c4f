/*
 * Binds the exchange screen's views to the activity's fields and sends clicks on the title-right
 * text and the exchange button to its doClick method through debounced listeners. The constructor
 * throws if any view is missing under the root, and unbind clears everything and may run only
 * once.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class RedPackageExchangeActivity_ViewBinding implements Unbinder {
  private RedPackageExchangeActivity target;

  /**
   * Kept so unbind can remove its listener.
   */
  private View tvTitleRightView;

  private View tvExchangeView;

  /**
   * Takes the window's decor view as root, so the content view must be set first.
   */
  public RedPackageExchangeActivity_ViewBinding(RedPackageExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPackageExchangeActivity_ViewBinding(final RedPackageExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.etRedPackageCard = Utils.findRequiredViewAsType(source, R.id.et_red_package_card, "field 'etRedPackageCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'doClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    // Bound only for its click, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'doClick'");
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RedPackageExchangeActivity target = this.target;
    // A second unbind throws here instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRedPackageCard = null;
    target.tvTitleRight = null;
    target.ivRule = null;

    // Dropping the listeners releases the anonymous classes' hold on the activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
