/*
 * Binds the host fragment's message badge, tab strip and pager fields from the source view. It
 * attaches debouncing click listeners to the search, message and more views, and all three forward
 * to doClick. Those three views are stored only so that unbind can detach their listeners. unbind
 * clears the fields and listeners and throws if it is called a second time.
 */
package com.ralvora.app.ui.redenvelopes.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;

public class RedEvnvelopessShoppingFragment_ViewBinding implements Unbinder {
  private RedEvnvelopessShoppingFragment target;

  private View goSearchView;

  private View ivMessageView;

  private View ivMoreView;

  public RedEvnvelopessShoppingFragment_ViewBinding(
      final RedEvnvelopessShoppingFragment target, View source) {
    this.target = target;

    View view;
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'mTabLayout'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    // This id is bound only for its handler, so the lookup message names just the method and no
    // fragment field is set.
    view = Utils.findRequiredView(source, R.id.go_search, "method 'doClick'");
    goSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'doClick'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'doClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RedEvnvelopessShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated call fail at the null check above.
    this.target = null;

    target.tvMessageCount = null;
    target.mTabLayout = null;
    target.viewpage = null;

    // Listeners are detached before the stored views are dropped, since each listener holds the
    // target fragment.
    goSearchView.setOnClickListener(null);
    goSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
