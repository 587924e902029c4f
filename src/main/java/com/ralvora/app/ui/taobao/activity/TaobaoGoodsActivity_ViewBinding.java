/*
 * ButterKnife binder that finds the activity's views under a source view (by default the window's
 * decor view) and assigns them to the activity's fields. It also attaches debounced click
 * listeners to the two search containers, and both forward to the activity's doClick. Those two
 * views are also held here so unbind can detach their listeners. unbind may run only once; a
 * second call throws.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Binds TaobaoGoodsActivity's title bar, tabs and pager, and routes the two search views to doClick.
 */
public class TaobaoGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks that the bindings are already released.
   */
  private TaobaoGoodsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View layoutSearchView;

  private View layoutSearchTitleView;

  /**
   * Searches the whole window's decor view, so every bound id must exist somewhere in the
   * activity's content.
   */
  public TaobaoGoodsActivity_ViewBinding(TaobaoGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaobaoGoodsActivity_ViewBinding(final TaobaoGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.ablAppBar = Utils.findRequiredViewAsType(source, R.id.ablAppBar, "field 'ablAppBar'", AppBarLayout.class);
    target.ivTaobaoGoodsTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_taobao_goods_top_title, "field 'ivTaobaoGoodsTopTitle'", ImageView.class);
    // findRequiredView throws if the id is absent; the description string names both the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'doClick'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", RLinearLayout.class);
    layoutSearchView = view;
    // DebouncingOnClickListener drops a click that arrives right after another handled click,
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_search_title, "field 'layoutSearchTitle' and method 'doClick'");
    target.layoutSearchTitle = Utils.castView(view, R.id.layout_search_title, "field 'layoutSearchTitle'", RLinearLayout.class);
    layoutSearchTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.layoutPddTitle = Utils.findRequiredViewAsType(source, R.id.layout_pdd_title, "field 'layoutPddTitle'", ImageView.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaobaoGoodsActivity target = this.target;
    // Guards against a double unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ablAppBar = null;
    target.ivTaobaoGoodsTopTitle = null;
    target.layoutSearch = null;
    target.layoutSearchTitle = null;
    target.layoutTop = null;
    target.layoutPddTitle = null;
    target.xtabLayout = null;
    target.viewpage = null;

    // Removing the listeners stops the anonymous listeners from holding on to the activity.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    layoutSearchTitleView.setOnClickListener(null);
    layoutSearchTitleView = null;
  }
}
