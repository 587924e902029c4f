/*
 * Connects each view field of WaterSpecSelectPopup to its view in the popup layout by ID, and
 * clears those links again on unbind. ButterKnife.bind in the popup's constructor builds this
 * binding, so the fields are set before initView uses them.
 */
package com.ralvora.app.widget.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

public class WaterSpecSelectPopup_ViewBinding implements Unbinder {
  private WaterSpecSelectPopup target;

  /**
   * Each lookup throws if the ID is missing from source or the view has a different type, and the
   * quoted field name goes into that error. Lookups run in order, so the first failure stops the
   * rest.
   */
  public WaterSpecSelectPopup_ViewBinding(WaterSpecSelectPopup target, View source) {
    this.target = target;

    target.ibSkuClose = Utils.findRequiredViewAsType(source, R.id.ib_sku_close, "field 'ibSkuClose'", ImageButton.class);
    target.tvSkuInfo = Utils.findRequiredViewAsType(source, R.id.tv_sku_info, "field 'tvSkuInfo'", TextView.class);
    target.tvSkuSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_sku_selling_price, "field 'tvSkuSellingPrice'", TextView.class);
    target.llSkuPrice = Utils.findRequiredViewAsType(source, R.id.ll_sku_price, "field 'llSkuPrice'", LinearLayout.class);
    target.scrollSkuList = Utils.findRequiredViewAsType(source, R.id.scroll_sku_list, "field 'scrollSkuList'", SkuSelectScrollView.class);
    target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sku_quantity, "field 'tvSkuQuantity'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", RTextView.class);
    target.ivSkuLogo = Utils.findRequiredViewAsType(source, R.id.iv_sku_logo, "field 'ivSkuLogo'", RoundedImageView.class);
    target.btnSkuQuantityMinus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_minus, "field 'btnSkuQuantityMinus'", TextView.class);
    target.etSkuQuantityInput = Utils.findRequiredViewAsType(source, R.id.et_sku_quantity_input, "field 'etSkuQuantityInput'", EditText.class);
    target.btnSkuQuantityPlus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_plus, "field 'btnSkuQuantityPlus'", TextView.class);
    target.layoutSaleNumber = Utils.findRequiredViewAsType(source, R.id.layout_sale_number, "field 'layoutSaleNumber'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than pass silently. The fields are
    // then set to null so the popup stops holding its views.
    WaterSpecSelectPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibSkuClose = null;
    target.tvSkuInfo = null;
    target.tvSkuSellingPrice = null;
    target.llSkuPrice = null;
    target.scrollSkuList = null;
    target.tvSkuQuantity = null;
    target.btnSubmit = null;
    target.ivSkuLogo = null;
    target.btnSkuQuantityMinus = null;
    target.etSkuQuantityInput = null;
    target.btnSkuQuantityPlus = null;
    target.layoutSaleNumber = null;
  }
}
