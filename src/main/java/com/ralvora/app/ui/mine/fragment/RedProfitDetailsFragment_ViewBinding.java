/*
 * Binds the four view fields of RedProfitDetailsFragment to views in its inflated layout, looked
 * up by id, and sets them back to null on unbind. findRequiredViewAsType fails when an id is
 * absent or the view has another type, so layout and fields must stay in step.
 */
package com.ralvora.app.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * @desc: 红包收益
 */
public class RedProfitDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses it as its "already cleared"
   * flag.
   */
  private RedProfitDetailsFragment target;




  public RedProfitDetailsFragment_ViewBinding(RedProfitDetailsFragment target,
                                              View source) {
    this.target = target;

    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvRedEnvelopeProspectSum = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_prospect_sum, "field 'tvRedEnvelopeProspectSum'", TextView.class);
    target.tvRedEnvelopeSum = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_sum, "field 'tvRedEnvelopeSum'", TextView.class);
    target.rvProfit = Utils.findRequiredViewAsType(source, R.id.rv_profit, "field 'rvProfit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RedProfitDetailsFragment target = this.target;
    // unbind may be called once only; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the fragment once unbinding
    // starts.
    this.target = null;

    target.tvOrderCount = null;
    target.tvRedEnvelopeProspectSum = null;
    target.tvRedEnvelopeSum = null;
    target.rvProfit = null;
  }
}
