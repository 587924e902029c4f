/*
 * Spreads a flat item list over swipeable grid pages and puts a row of dots under them. setData
 * copies the list and installs a new GridPagerAdapter. The adapter builds each page only when the
 * pager asks, through createPage, which slices the list by page index. Each item's icon and view
 * are handed to its ItemModel to fill. The dots are rebuilt with each data set and recoloured from
 * the pager's page-change callback. WrapViewPager makes the pager as tall as its tallest page.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvora.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon grid split over swipeable pages (e.g. the home categories): pageSize items per page in
 * numColumns columns, each an icon over its name, with page dots under it when there is more
 * than one page. A tap reports the item's position in the whole list.
 */
public class MyPageGridView extends LinearLayout {

    /**
     * With these defaults a full page is two rows of five.
     */
    private int mPageSize = 10;
    private int mNumColumns = 5;
    /**
     * A private copy, so later changes to the caller's list do not reach the pages until the next
     * setData.
     */
    private final List<ItemModel> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private final WrapViewPager mViewPager;
    private final LinearLayout mIndicator;

    public MyPageGridView(Context context) {
        // Delegating here means both constructors build the same pager and indicator.
        this(context, null);
    }

    public MyPageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mViewPager = new WrapViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(4);
        lp.bottomMargin = dp(4);
        addView(mIndicator, lp);
        // Keeps the dots in step with swipes; buildIndicator marks the first page when the data is
        // set.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /**
     * Items per page and columns per row; call before setData.
     */
    public void setRateViewPager(int pageSize, int numColumns) {
        // The values are only stored: pages already built keep their layout until the next
        // setData. pageSize must be positive, because getPageCount divides by it.
        mPageSize = pageSize;
        mNumColumns = numColumns;
    }

    public void setData(List<? extends ItemModel> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // A new adapter makes the pager drop its old pages and start again from page 0, which
        // matches buildIndicator marking dot 0.
        mViewPager.setAdapter(new GridPagerAdapter());
        buildIndicator();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private int getPageCount() {
        // Ceiling division: 23 items at 10 per page gives (23 + 9) / 10 = 3 pages. No items gives
        // 0 pages, an empty pager and a hidden indicator.
        return (mData.size() + mPageSize - 1) / mPageSize;
    }

    private View createPage(int page) {
        Context context = getContext();
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(mNumColumns);
        // Page p covers positions p*size up to size later or the end of the list. With 23 items,
        // page 2 holds 20 to 22, so the last page can be short.
        int start = page * mPageSize;
        int end = Math.min(start + mPageSize, mData.size());
        for (int i = start; i < end; i++) {
            // The index is into the whole list, not into the page, so the third item of page 1
            // reports 12 when pages hold 10.
            final int position = i;
            ItemModel model = mData.get(i);
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(0, dp(8), 0, dp(8));
            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(icon, new LayoutParams(dp(40), dp(40)));
            TextView name = new TextView(context);
            name.setText(model.getItemName());
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setTextColor(ContextCompat.getColor(context, R.color.color_333));
            name.setSingleLine(true);
            LayoutParams nameLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            nameLp.topMargin = dp(4);
            item.addView(name, nameLp);
            // No image is set here, so loading one is up to the model. Pages are rebuilt when the
            // pager discards and re-creates them, and each rebuild hands the model new views.
            model.setIcon(icon);
            model.setItemView(item);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
            // An undefined row lets GridLayout fill the grid row by row. A column weight of 1 with
            // a width of 0 shares the width equally among the columns.
            GridLayout.LayoutParams glp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            glp.width = 0;
            grid.addView(item, glp);
        }
        return grid;
    }

    private void buildIndicator() {
        // The dots are rebuilt from scratch so their number always matches the current page count.
        mIndicator.removeAllViews();
        int count = getPageCount();
        // With a single page the one dot is still created, but the row is hidden.
        mIndicator.setVisibility(count > 1 ? VISIBLE : GONE);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mIndicator.addView(dot, lp);
        }
        updateIndicator(0);
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            // A new oval is made for each dot on every page change; only the dot at the selected
            // index gets the primary colour.
            bg.setColor(ContextCompat.getColor(getContext(), i == selected ? R.color.colorPrimaryNew : R.color.color_f4f4f4));
            mIndicator.getChildAt(i).setBackground(bg);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class GridPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reads the live count, so it follows whatever mData and mPageSize hold when the pager
            // asks.
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity is the whole
            // test.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = createPage(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are removed, not cached, so a page that scrolls back into range is built again
            // by createPage.
            container.removeView((View) object);
        }
    }

    /**
     * A ViewPager as tall as its tallest page, so the grid can sit in a wrap_content layout.
     */
    private static class WrapViewPager extends ViewPager {

        WrapViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The first pass lets the pager add its pages, which are then measured.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each page is measured at the pager's width with unbounded height, to get its
                // natural height. Pages of 300px and 180px give 300px.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // The second pass fixes the pager at that exact height. With no pages the height is 0.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /**
     * One grid item: its name, and the hooks that fill its icon and finish its view.
     */
    public interface ItemModel {
        String getItemName();

        void setIcon(ImageView icon);

        void setItemView(View view);
    }

    public interface OnItemClickListener {
        /**
         * The position is an index into the full data list given to setData, not into the page.
         */
        void onItemClick(int position);
    }
}
