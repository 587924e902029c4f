/*
 * Binds the views of DiamondsIncreaseFragment's layout to its fields and routes two clickable
 * views to its single doClick handler, then undoes all of it in unbind. The constructor looks up
 * each id in source and casts it to the expected widget class. Both tv_sure_increase and tv_all
 * call the same target.doClick, so that method must tell the two apart by the view it receives.
 * unbind may run only once after construction; a second call throws.
 */
package com.ralvora.app.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiamondsIncreaseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private DiamondsIncreaseFragment target;

  /**
   * Kept only so unbind can remove their click listeners; tv_all has no matching field on the
   * fragment, so this is its only reference.
   */
  private View sureIncreaseView;
  private View allView;

  public DiamondsIncreaseFragment_ViewBinding(final DiamondsIncreaseFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the given class, with the
    // quoted field name in the message.
    target.etReceiveAccount = Utils.findRequiredViewAsType(source, R.id.et_receive_account, "field 'etReceiveAccount'", EditText.class);
    target.etIncreaseNumber = Utils.findRequiredViewAsType(source, R.id.et_increase_number, "field 'etIncreaseNumber'", EditText.class);
    target.layoutPaymentMethod = Utils.findRequiredViewAsType(source, R.id.layout_payment_method, "field 'layoutPaymentMethod'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click listener, which is why the description names
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_sure_increase, "field 'tvSureIncrease' and method 'doClick'");
    target.tvSureIncrease = Utils.castView(view, R.id.tv_sure_increase, "field 'tvSureIncrease'", TextView.class);
    sureIncreaseView = view;
    // The debouncing listener drops a second tap that arrives before the first has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.tvTipText = Utils.findRequiredViewAsType(source, R.id.tv_tip_text, "field 'tvTipText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvReceiveAccount = Utils.findRequiredViewAsType(source, R.id.tv_receive_account, "field 'tvReceiveAccount'", TextView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.viewReceiveAccount = Utils.findRequiredView(source, R.id.view_receive_account, "field 'viewReceiveAccount'");
    target.tvIntegralNumber = Utils.findRequiredViewAsType(source, R.id.tv_integral_number, "field 'tvIntegralNumber'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.layoutServiceCharge = Utils.findRequiredViewAsType(source, R.id.layout_service_charge, "field 'layoutServiceCharge'", LinearLayout.class);
    target.tvReceiveText = Utils.findRequiredViewAsType(source, R.id.tv_receive_text, "field 'tvReceiveText'", TextView.class);
    target.tvTranNumberLab = Utils.findRequiredViewAsType(source, R.id.tv_tran_number_lab, "field 'tvTranNumberLab'", TextView.class);
    target.tvServiceChargeRate = Utils.findRequiredViewAsType(source, R.id.tv_service_charge_rate, "field 'tvServiceChargeRate'", TextView.class);
    // This view only gets a click handler; nothing on the fragment stores it.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'doClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiamondsIncreaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the guard above.
    this.target = null;

    target.etReceiveAccount = null;
    target.etIncreaseNumber = null;
    target.layoutPaymentMethod = null;
    target.tvSureIncrease = null;
    target.tvTipText = null;
    target.refreshLayout = null;
    target.tvReceiveAccount = null;
    target.viewReceiveAccount = null;
    target.tvIntegralNumber = null;
    target.tvServiceCharge = null;
    target.layoutServiceCharge = null;
    target.tvReceiveText = null;
    target.tvTranNumberLab = null;
    target.tvServiceChargeRate = null;

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // fragment.
    sureIncreaseView.setOnClickListener(null);
    sureIncreaseView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
