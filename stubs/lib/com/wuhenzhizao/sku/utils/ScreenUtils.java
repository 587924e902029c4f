/* Stand-in for the SKU selector (wuhenzhizao android-sku, modified fork; not served): only the members the app calls. */
package com.wuhenzhizao.sku.utils;

import android.content.Context;

public class ScreenUtils {

    public static int dp2PxInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
