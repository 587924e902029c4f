/*
 * Binds UserInfoActivity's view fields to views found by resource id under a source view, and
 * routes clicks on nine row layouts to the activity's single doClick method. Each lookup checks
 * both that the view exists and that it has the field's type, and throws at binding time if either
 * check fails. The clickable rows are also kept in this object's own fields, so unbind can detach
 * their listeners after the activity's fields have been nulled. unbind is meant to run once; a
 * second call throws.
 */
package com.ralvora.app.ui.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as the sign that bindings were
   * already cleared.
   */
  private UserInfoActivity target;

  /**
   * This field and the eight below it each hold one clickable row, independent of the activity's
   * field, so unbind can still reach the view to remove its listener.
   */
  private View userHeadView;

  private View nicknameView;

  private View phoneNumberView;

  private View settingWxView;

  private View sexView;

  private View birthdayView;

  private View areaView;

  private View jobView;

  private View shoppingPreferencesView;

  /**
   * Searches the activity's window decor view, so setContentView must have run first or every
   * required lookup fails.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or the
    // view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHeadCenter = Utils.findRequiredViewAsType(source, R.id.iv_head_center, "field 'ivHeadCenter'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mtoolbar, "field 'mtoolbar'", Toolbar.class);
    target.rivUserHead = Utils.findRequiredViewAsType(source, R.id.riv_user_head, "field 'rivUserHead'", RoundedImageView.class);
    // Reused for each clickable row. The row is found untyped, cast for the activity field, stored
    // here and given a listener, so the typed field and the listener share one View.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_user_head, "field 'layoutUserHead' and method 'doClick'");
    target.layoutUserHead = Utils.castView(view, R.id.layout_user_head, "field 'layoutUserHead'", LinearLayout.class);
    userHeadView = view;
    // Every row forwards to the same target.doClick with the clicked view, so doClick can only
    // tell the nine rows apart by that view. ButterKnife's debouncing listener ignores a click
    // until the re-enable task posted by the previous click has run, and that flag is shared by
    // all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvNicknameLab = Utils.findRequiredViewAsType(source, R.id.tv_nickname_lab, "field 'tvNicknameLab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_nickname, "field 'layoutNickname' and method 'doClick'");
    target.layoutNickname = Utils.castView(view, R.id.layout_nickname, "field 'layoutNickname'", LinearLayout.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvPhoneNumberLab = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_lab, "field 'tvPhoneNumberLab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_phone_number, "field 'layoutPhoneNumber' and method 'doClick'");
    target.layoutPhoneNumber = Utils.castView(view, R.id.layout_phone_number, "field 'layoutPhoneNumber'", LinearLayout.class);
    phoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvSettingWx = Utils.findRequiredViewAsType(source, R.id.tv_settingwx_wx, "field 'tvSettingWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_setting_wx, "field 'layoutSettingWx' and method 'doClick'");
    target.layoutSettingWx = Utils.castView(view, R.id.layout_setting_wx, "field 'layoutSettingWx'", LinearLayout.class);
    settingWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // The value text views for sex, birthday, area, job and shopping preferences are bound near
    // the end, after all the clickable rows.
    view = Utils.findRequiredView(source, R.id.layout_sex, "field 'layoutSex' and method 'doClick'");
    target.layoutSex = Utils.castView(view, R.id.layout_sex, "field 'layoutSex'", LinearLayout.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_birthday, "field 'layoutBirthday' and method 'doClick'");
    target.layoutBirthday = Utils.castView(view, R.id.layout_birthday, "field 'layoutBirthday'", LinearLayout.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_area, "field 'layoutArea' and method 'doClick'");
    target.layoutArea = Utils.castView(view, R.id.layout_area, "field 'layoutArea'", LinearLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_job, "field 'layoutJob' and method 'doClick'");
    target.layoutJob = Utils.castView(view, R.id.layout_job, "field 'layoutJob'", LinearLayout.class);
    jobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shopping_preferences, "field 'layoutShoppingPreferences' and method 'doClick'");
    target.layoutShoppingPreferences = Utils.castView(view, R.id.layout_shopping_preferences, "field 'layoutShoppingPreferences'", LinearLayout.class);
    shoppingPreferencesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // The remaining views are display-only and get no listener, so unbind only nulls them.
    target.tvRegistTime = Utils.findRequiredViewAsType(source, R.id.tv_regist_time, "field 'tvRegistTime'", TextView.class);
    target.layoutRegistTime = Utils.findRequiredViewAsType(source, R.id.layout_regist_time, "field 'layoutRegistTime'", LinearLayout.class);
    // Must be a SmartRefreshLayout; a view with this id of any other class fails the type check
    // and throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvShoppingPreferences = Utils.findRequiredViewAsType(source, R.id.tv_shopping_preferences, "field 'tvShoppingPreferences'", TextView.class);
  }

  /**
   * Drops every view reference and click listener the constructor set up.
   */
  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // The first call nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects a repeat call even if this one fails
    // partway.
    this.target = null;

    // Nulling the activity's fields releases its hold on the view hierarchy while the activity
    // object itself may still live.
    target.tvTitle = null;
    target.ivHeadCenter = null;
    target.tvTitleRight = null;
    target.mtoolbar = null;
    target.rivUserHead = null;
    target.layoutUserHead = null;
    target.tvNicknameLab = null;
    target.layoutNickname = null;
    target.tvPhoneNumberLab = null;
    target.layoutPhoneNumber = null;
    target.tvSettingWx = null;
    target.layoutSettingWx = null;
    target.layoutSex = null;
    target.layoutBirthday = null;
    target.layoutArea = null;
    target.layoutJob = null;
    target.layoutShoppingPreferences = null;
    target.tvRegistTime = null;
    target.layoutRegistTime = null;
    target.refreshLayout = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvAddress = null;
    target.tvJob = null;
    target.tvShoppingPreferences = null;

    // Each anonymous listener holds the final target. Detaching them stops the views from keeping
    // the activity reachable and stops a late click from calling doClick after unbind.
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    settingWxView.setOnClickListener(null);
    settingWxView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    shoppingPreferencesView.setOnClickListener(null);
    shoppingPreferencesView = null;
  }
}
