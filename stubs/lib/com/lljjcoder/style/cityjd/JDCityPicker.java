/* Stand-in for CityPicker JD style (not served): only the members the app calls. */
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog in the JD style: three tabs (province, city, district) over one list. Picking an
 * entry moves on to the next level; picking the last level reports the choice and closes. Closing
 * it without a full choice reports onCancel.
 */
public class JDCityPicker {

    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_DISTRICT = 2;

    private Context context;
    private JDCityConfig config;
    private OnCityItemClickListener listener;

    /**
     * The picker always offers the small built-in CityData set, not the library's full region
     * data.
     */
    private final List<ProvinceBean> provinces = CityData.provinces();
    private ProvinceBean province;
    private CityBean city;
    private int level;
    private boolean selected;

    private Dialog dialog;
    private TextView[] tabs;
    private ArrayAdapter<String> adapter;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        province = null;
        city = null;
        selected = false;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(15), dp(12), dp(15), dp(12));
        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        header.addView(close);
        root.addView(header);

        LinearLayout tabBar = new LinearLayout(context);
        tabBar.setPadding(dp(15), 0, dp(15), dp(8));
        int tabCount = isThreeLevels() ? 3 : 2;
        tabs = new TextView[tabCount];
        for (int i = 0; i < tabCount; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setTextSize(14);
            tab.setPadding(0, 0, dp(20), 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(tabLevel);
                }
            });
            tabs[i] = tab;
            tabBar.addView(tab);
        }
        root.addView(tabBar);

        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemPicked(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(320)));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(d -> {
            if (!selected && listener != null) {
                listener.onCancel();
            }
        });
        showLevel(LEVEL_PROVINCE);
        dialog.show();
    }

    private boolean isThreeLevels() {
        return config == null || config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS;
    }

    private void onItemPicked(int position) {
        if (level == LEVEL_PROVINCE) {
            province = provinces.get(position);
            city = null;
            showLevel(LEVEL_CITY);
        } else if (level == LEVEL_CITY) {
            city = province.getCityList().get(position);
            if (isThreeLevels()) {
                showLevel(LEVEL_DISTRICT);
            } else {
                finish(null);
            }
        } else {
            finish(city.getCityList().get(position));
        }
    }

    private void finish(DistrictBean district) {
        selected = true;
        dialog.dismiss();
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }

    private void showLevel(int newLevel) {
        if (newLevel == LEVEL_CITY && province == null || newLevel == LEVEL_DISTRICT && city == null) {
            return;
        }
        level = newLevel;
        List<String> names = new ArrayList<>();
        if (level == LEVEL_PROVINCE) {
            for (ProvinceBean p : provinces) {
                names.add(p.getName());
            }
        } else if (level == LEVEL_CITY) {
            for (CityBean c : province.getCityList()) {
                names.add(c.getName());
            }
        } else {
            for (DistrictBean d : city.getCityList()) {
                names.add(d.getName());
            }
        }
        adapter.clear();
        adapter.addAll(names);
        adapter.notifyDataSetChanged();

        String[] tabTexts = {province == null ? "请选择" : province.getName(),
                city == null ? "请选择" : city.getName(), "请选择"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(tabTexts[i]);
            tabs[i].setVisibility(i <= level ? View.VISIBLE : View.GONE);
            tabs[i].setTextColor(i == level ? Color.parseColor("#E52E04") : Color.BLACK);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
