/* Stand-in for the SKU selector (wuhenzhizao android-sku, modified fork; not served): only the members the app calls. */
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows each attribute of the SKU list as a title and a row of value buttons. A value is enabled
 * only while some SKU with stock has it together with the values already chosen in the other
 * attributes. Tapping a value selects it (tapping it again deselects it) and tells the listener.
 */
public class SkuSelectScrollView extends ScrollView {

    private static final int COLOR_SELECTED = Color.parseColor("#E52E04");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");

    private final LinearLayout container;
    private OnSkuListener listener;
    private List<Sku> skuList = new ArrayList<>();
    /** Attribute keys in order, each with its values in order of appearance. */
    private final Map<String, List<String>> attributes = new LinkedHashMap<>();
    private final Map<String, String> selectedValues = new LinkedHashMap<>();
    private final Map<String, List<TextView>> valueViews = new LinkedHashMap<>();

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
        attributes.clear();
        selectedValues.clear();
        valueViews.clear();
        container.removeAllViews();
        for (Sku sku : skuList) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                List<String> values = attributes.get(attribute.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    attributes.put(attribute.getKey(), values);
                }
                if (!values.contains(attribute.getValue())) {
                    values.add(attribute.getValue());
                }
            }
        }
        for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
            addAttributeGroup(entry.getKey(), entry.getValue());
        }
        updateStates();
    }

    /** Shows the values of the given SKU as selected, without telling the listener. */
    public void setSelectedSku(Sku sku) {
        selectedValues.clear();
        for (SkuAttribute attribute : sku.getAttributes()) {
            selectedValues.put(attribute.getKey(), attribute.getValue());
        }
        updateStates();
    }

    /** The first attribute key with no selected value, or "" when all are selected. */
    public String getFirstUnelectedAttributeName() {
        for (String key : attributes.keySet()) {
            if (selectedValues.get(key) == null) {
                return key;
            }
        }
        return "";
    }

    private void addAttributeGroup(final String key, List<String> values) {
        Context context = getContext();
        int dp10 = ScreenUtils.dp2PxInt(context, 10);
        TextView title = new TextView(context);
        title.setText(key);
        title.setTextSize(14);
        title.setTextColor(COLOR_NORMAL);
        title.setPadding(dp10 + dp10 / 2, dp10, dp10, dp10 / 2);
        container.addView(title);

        FlexboxLayout flexbox = new FlexboxLayout(context);
        flexbox.setFlexWrap(FlexWrap.WRAP);
        flexbox.setPadding(dp10, 0, dp10, 0);
        List<TextView> views = new ArrayList<>();
        for (final String value : values) {
            TextView item = new TextView(context);
            item.setText(value);
            item.setTextSize(13);
            item.setPadding(dp10 + dp10 / 2, dp10 / 2, dp10 + dp10 / 2, dp10 / 2);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onValueClick(key, value);
                }
            });
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp10 / 2, dp10 / 2, dp10 / 2, dp10 / 2);
            flexbox.addView(item, lp);
            views.add(item);
        }
        valueViews.put(key, views);
        container.addView(flexbox);
    }

    private void onValueClick(String key, String value) {
        SkuAttribute attribute = new SkuAttribute();
        attribute.setKey(key);
        attribute.setValue(value);
        if (value.equals(selectedValues.get(key))) {
            selectedValues.remove(key);
            updateStates();
            if (listener != null) {
                listener.onUnselected(attribute);
            }
            return;
        }
        selectedValues.put(key, value);
        updateStates();
        if (listener == null) {
            return;
        }
        Sku sku = getSelectedSku();
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onSelect(attribute);
        }
    }

    /** The SKU matching every selected value, or null while an attribute is unselected. */
    private Sku getSelectedSku() {
        if (selectedValues.size() < attributes.size()) {
            return null;
        }
        for (Sku sku : skuList) {
            if (matches(sku, null)) {
                return sku;
            }
        }
        return null;
    }

    /** Whether the SKU has every selected value, not looking at the attribute skipKey. */
    private boolean matches(Sku sku, String skipKey) {
        for (Map.Entry<String, String> selected : selectedValues.entrySet()) {
            if (selected.getKey().equals(skipKey)) {
                continue;
            }
            if (!selected.getValue().equals(valueOf(sku, selected.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private String valueOf(Sku sku, String key) {
        for (SkuAttribute attribute : sku.getAttributes()) {
            if (key.equals(attribute.getKey())) {
                return attribute.getValue();
            }
        }
        return null;
    }

    private void updateStates() {
        int dp1 = ScreenUtils.dp2PxInt(getContext(), 1);
        for (Map.Entry<String, List<TextView>> entry : valueViews.entrySet()) {
            String key = entry.getKey();
            for (TextView item : entry.getValue()) {
                String value = item.getText().toString();
                boolean selected = value.equals(selectedValues.get(key));
                boolean enabled = selected;
                for (Sku sku : skuList) {
                    if (sku.getStockQuantity() > 0 && value.equals(valueOf(sku, key)) && matches(sku, key)) {
                        enabled = true;
                        break;
                    }
                }
                int color = selected ? COLOR_SELECTED : enabled ? COLOR_NORMAL : COLOR_DISABLED;
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp1 * 4);
                background.setStroke(dp1, color);
                item.setBackground(background);
                item.setTextColor(color);
                item.setEnabled(enabled);
                item.setSelected(selected);
            }
        }
    }
}
