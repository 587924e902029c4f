/* Stand-in for XTabLayout (not served): only the members the app calls. */
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A horizontal strip of tabs with an indicator under the selected one. Each tab shows its page
 * title, or its custom view when one is set. The first tab added is selected.
 */
public class XTabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final TabStrip mTabStrip;
    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> mSelectedListeners = new ArrayList<>();
    private Tab mSelectedTab;
    private int mMode = MODE_FIXED;

    private final int mSelectedTextColor = 0xFF333333;
    private final int mTextColor = 0xFF999999;
    private final int mIndicatorHeight;
    private final Paint mIndicatorPaint = new Paint();

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private DataSetObserver mPagerAdapterObserver;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private OnTabSelectedListener mViewPagerTabListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Unlike XTabLayout, which reads its xTab attributes from the layout (mode, indicator color
     * and height, text colors and size), this stub ignores attrs: text colors and the 14sp size
     * are fixed, and the indicator takes the theme accent color.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mIndicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mIndicatorPaint.setColor(a.getColor(0, 0xFFFF7E00));
        a.recycle();
        mTabStrip = new TabStrip(context);
        super.addView(mTabStrip, 0, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabMode(int mode) {
        if (mode != mMode) {
            mMode = mode;
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                updateTabViewLayoutParams(mTabStrip.getChildAt(i));
            }
            setFillViewport(mode == MODE_FIXED);
            mTabStrip.requestLayout();
        }
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    private void addTab(Tab tab, boolean setSelected) {
        if (tab.mParent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        TabView tabView = tab.mView;
        mTabStrip.addView(tabView);
        updateTabViewLayoutParams(tabView);
        if (setSelected) {
            selectTab(tab);
        }
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public void removeAllTabs() {
        mTabStrip.removeAllViews();
        for (Tab tab : mTabs) {
            tab.mPosition = -1;
        }
        mTabs.clear();
        mSelectedTab = null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mSelectedListeners.contains(listener)) {
            mSelectedListeners.add(listener);
        }
    }

    /**
     * Tabs are made from the adapter's page titles and made again when the adapter's data
     * changes. Selecting a tab turns the pager, and turning the pager selects the tab.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mPagerAdapter != null && mPagerAdapterObserver != null) {
            mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
        }
        mViewPager = viewPager;
        mPagerAdapter = null;
        if (viewPager == null) {
            mViewPagerTabListener = null;
            return;
        }
        if (mPageChangeListener == null) {
            // Only onPageSelected is handled here, so the indicator jumps to the new tab once the
            // page settles. XTabLayout also follows onPageScrolled and slides the indicator during
            // a swipe.
            mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    Tab tab = getTabAt(position);
                    if (tab != null && tab != mSelectedTab) {
                        selectTab(tab);
                    }
                }
            };
        }
        viewPager.addOnPageChangeListener(mPageChangeListener);
        mViewPagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (mViewPager != null && mViewPager.getCurrentItem() != tab.getPosition()) {
                    mViewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            mPagerAdapter = adapter;
            if (mPagerAdapterObserver == null) {
                mPagerAdapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        populateFromPagerAdapter();
                    }

                    @Override
                    public void onInvalidated() {
                        populateFromPagerAdapter();
                    }
                };
            }
            adapter.registerDataSetObserver(mPagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) {
            return;
        }
        int count = mPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = newTab();
            tab.setText(mPagerAdapter.getPageTitle(i));
            addTab(tab, false);
        }
        if (count > 0) {
            int current = mViewPager.getCurrentItem();
            selectTab(getTabAt(current < count ? current : 0));
        }
    }

    void selectTab(Tab tab) {
        Tab current = mSelectedTab;
        if (current == tab) {
            if (current != null) {
                for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
                    mSelectedListeners.get(i).onTabReselected(tab);
                }
            }
            return;
        }
        if (current != null) {
            current.mView.setSelected(false);
            current.mView.updateText();
            for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
                mSelectedListeners.get(i).onTabUnselected(current);
            }
        }
        mSelectedTab = tab;
        if (tab != null) {
            tab.mView.setSelected(true);
            tab.mView.updateText();
            mTabStrip.invalidate();
            scrollToTab(tab);
            if (mViewPagerTabListener != null) {
                mViewPagerTabListener.onTabSelected(tab);
            }
            for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
                mSelectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    private void scrollToTab(final Tab tab) {
        post(new Runnable() {
            @Override
            public void run() {
                if (tab.mPosition < 0) {
                    return;
                }
                View tabView = tab.mView;
                int target = tabView.getLeft() + tabView.getWidth() / 2 - getWidth() / 2;
                smoothScrollTo(Math.max(0, target), 0);
            }
        });
    }

    private void updateTabViewLayoutParams(View tabView) {
        LinearLayout.LayoutParams lp;
        if (mMode == MODE_FIXED) {
            lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        } else {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        tabView.setLayoutParams(lp);
    }

    /**
     * Holds the tab views and draws the indicator under the selected one.
     */
    private class TabStrip extends LinearLayout {

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mSelectedTab != null && mSelectedTab.mPosition >= 0) {
                View selected = mSelectedTab.mView;
                int inset = selected.getWidth() / 4;
                canvas.drawRect(selected.getLeft() + inset, getHeight() - mIndicatorHeight,
                        selected.getRight() - inset, getHeight(), mIndicatorPaint);
            }
        }
    }

    private class TabView extends FrameLayout {

        private final Tab mTab;
        private final TextView mTextView;
        private View mCustomView;
        private final int mTextPadding;

        TabView(Context context, Tab tab) {
            super(context);
            mTab = tab;
            mTextPadding = Math.round(12 * getResources().getDisplayMetrics().density);
            setPadding(mTextPadding, 0, mTextPadding, 0);
            mTextView = new TextView(context);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setSingleLine(true);
            addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            updateText();
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTab.select();
                }
            });
        }

        void setCustomView(View view) {
            if (mCustomView != null) {
                removeView(mCustomView);
            }
            mCustomView = view;
            // A custom view gets the whole tab: the side padding is for the text tab only.
            int padding = view == null ? mTextPadding : 0;
            setPadding(padding, 0, padding, 0);
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                view.setSelected(isSelected());
            }
            mTextView.setVisibility(view == null ? VISIBLE : GONE);
        }

        void updateText() {
            mTextView.setText(mTab.mText);
            mTextView.setTextColor(isSelected() ? mSelectedTextColor : mTextColor);
            mTextView.setTypeface(isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public static final class Tab {

        private final XTabLayout mParent;
        private final TabView mView;
        private CharSequence mText;
        private View mCustomView;
        private int mPosition = -1;

        Tab(XTabLayout parent) {
            mParent = parent;
            mView = parent.new TabView(parent.getContext(), this);
        }

        public View getCustomView() {
            return mCustomView;
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            mView.setCustomView(view);
            return this;
        }

        void setText(CharSequence text) {
            mText = text;
            mView.updateText();
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            mParent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
