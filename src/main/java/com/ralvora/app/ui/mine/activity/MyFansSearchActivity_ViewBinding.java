/*
 * Connects MyFansSearchActivity to its layout. The constructor finds the four bound views in the
 * source view and routes clicks on the back and search buttons to the activity's doClick through
 * debouncing listeners. unbind clears those fields and listeners again, and calling it a second
 * time throws because target is already null.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFansSearchActivity_ViewBinding implements Unbinder {
  private MyFansSearchActivity target;

  private View ivBackView;

  private View tvSearchView;

  public MyFansSearchActivity_ViewBinding(MyFansSearchActivity target) {
    // Uses the window's decor view as the root, so view lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyFansSearchActivity_ViewBinding(final MyFansSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'doClick'");
    // Kept so unbind can detach the listener later.
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'doClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyFansSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so any later call fails the check above.
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.et_search = null;
    target.toolbar = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
