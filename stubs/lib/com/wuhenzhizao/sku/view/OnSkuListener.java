/* Stand-in for the SKU selector (wuhenzhizao android-sku, modified fork; not served): only the members the app calls. */
package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

public interface OnSkuListener {

    /** A value was deselected. */
    void onUnselected(SkuAttribute unselectedAttribute);

    /** A value was selected while other attributes are still unselected. */
    void onSelect(SkuAttribute selectAttribute);

    /** Every attribute has a value: the matching SKU. */
    void onSkuSelected(Sku sku);
}
