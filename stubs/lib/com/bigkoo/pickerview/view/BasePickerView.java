/* Stand-in for Android-PickerView 4.x (not served): only the members the app calls. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the picker layout at the bottom of a dimmed layer laid over the activity's content view
 * (or over the decor view given to the builder). A touch on the dimmed part closes it when the
 * picker is cancelable, and Back closes it.
 */
public class BasePickerView {

    private final Context context;
    protected PickerOptions mPickerOptions;
    protected ViewGroup contentContainer;
    private ViewGroup rootView;
    private boolean isShowing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * Builds the layer and inflates the picker layout into it, then lets the custom listener
     * wire the layout's buttons.
     */
    protected View initViews() {
        if (mPickerOptions.decorView == null) {
            Activity activity = findActivity(context);
            mPickerOptions.decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && mPickerOptions.cancelable) {
                    dismiss();
                }
                return true;
            }
        });
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // Unlike the library, which inflates its own layout when none is given, a layout must be
        // set here: inflating resource 0 throws.
        View content = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
        contentContainer.addView(content);
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(content);
        }
        return content;
    }

    /**
     * Puts the layout's wheels in the order of names, matching each wheel by its id name; a
     * layout whose ids match none of the names gives its wheels in layout order.
     */
    protected static WheelView[] findWheels(View content, String[] names) {
        WheelView[] found = new WheelView[names.length];
        List<WheelView> all = new ArrayList<>();
        collectWheels(content, all);
        boolean matched = false;
        for (WheelView wheel : all) {
            if (wheel.getId() == View.NO_ID) {
                continue;
            }
            String name;
            try {
                name = wheel.getResources().getResourceEntryName(wheel.getId());
            } catch (Resources.NotFoundException e) {
                continue;
            }
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(name)) {
                    found[i] = wheel;
                    matched = true;
                }
            }
        }
        if (!matched) {
            for (int i = 0; i < names.length && i < all.size(); i++) {
                found[i] = all.get(i);
            }
        }
        return found;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Applies the builder's look to a wheel.
     */
    protected void setUpWheel(WheelView wheel, String label, int xOffset) {
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        wheel.setLabel(label);
        wheel.setTextXOffset(xOffset);
    }

    /**
     * The layer appears and goes at once, without the library's slide-in and slide-out animations,
     * so dismiss removes it immediately.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        isShowing = true;
        mPickerOptions.decorView.addView(rootView);
        rootView.requestFocus();
    }

    public boolean isShowing() {
        return rootView.getParent() != null || isShowing;
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        mPickerOptions.decorView.removeView(rootView);
        isShowing = false;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("A picker needs an Activity context or a decor view");
    }
}
