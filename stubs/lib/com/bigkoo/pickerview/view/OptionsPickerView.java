/* Stand-in for Android-PickerView 4.x (not served): only the members the app calls. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * One wheel of options (the options1 wheel of the layout); the other two stay hidden.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private static final String[] WHEEL_NAMES = {"options1", "options2", "options3"};

    private final WheelView[] wheels;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        View content = initViews();
        wheels = findWheels(content, WHEEL_NAMES);
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                setUpWheel(wheel, null, 0);
            }
        }
    }

    public void setPicker(final List<T> optionsItems) {
        WheelView wheel = wheels[0];
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return optionsItems == null ? 0 : optionsItems.size();
            }

            @Override
            public T getItem(int index) {
                return optionsItems.get(index);
            }

            @Override
            public int indexOf(T o) {
                return optionsItems.indexOf(o);
            }
        });
        wheel.setCurrentItem(0);
        wheel.setVisibility(View.VISIBLE);
        for (int i = 1; i < wheels.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reports the centred option to the select listener; the hidden wheels report 0.
     */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int options1 = wheels[0] == null ? 0 : wheels[0].getCurrentItem();
            mPickerOptions.optionsSelectListener.onOptionsSelect(options1, 0, 0, null);
        }
    }
}
