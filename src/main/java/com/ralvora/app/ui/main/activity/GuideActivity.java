/*
 * Shows a four-page, full-screen image pager and moves to the login screen from its last page.
 * initBanner fills the banner with four drawable items and loads each one through Glide. It also
 * wires a page listener that keeps the selected page in mPosition and the scroll phase in
 * isScrolled, plus a click listener. Both listeners lead into toLoginMain, which sets a flag in
 * the data manager and starts LoginMainActivity.
 */
package com.ralvora.app.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.model.bean.BannerDefaults;
import com.ralvora.app.model.bean.BannerImageItem;
import com.ralvora.app.ui.login.activity.LoginMainActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends SimpleActivity {
    /**
     * Filled in by GuideActivity_ViewBinding and set back to null when that binding is unbound.
     */
    @BindView(R.id.xbanner)
    XBanner xbanner;
    /**
     * Last index reported by onPageSelected; 3 is the fourth and final guide image.
     */
    private int mPosition;
    /**
     * False from the start of a drag until the pager settles or goes idle, so an idle that follows
     * a drag with no settle still sees false.
     */
    boolean isScrolled;

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }


    @Override
    protected void initEventAndData() {
        finishAnim = false;
        initBanner();
    }

    /**
     * List order sets page order: guide2, guide1, guide3 and guide4 fill positions 0 to 3, and the
     * adapter reads this same list by position.
     */
    public void initBanner() {
        List<BannerImageItem> items = new ArrayList<>();
        BannerImageItem item1 = new BannerImageItem(BannerDefaults.DEFAULT);
        item1.setImageRes(R.mipmap.guide2);
        items.add(item1);
        BannerImageItem item2 = new BannerImageItem(BannerDefaults.DEFAULT);
        item2.setImageRes(R.mipmap.guide1);
        items.add(item2);
        BannerImageItem item3 = new BannerImageItem(BannerDefaults.DEFAULT);
        item3.setImageRes(R.mipmap.guide3);
        items.add(item3);
        BannerImageItem item4 = new BannerImageItem(BannerDefaults.DEFAULT);
        item4.setImageRes(R.mipmap.guide4);
        items.add(item4);
        xbanner.setBannerData(items);
        xbanner.loadImage(new XBanner.XBannerAdapter() {

            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                // The resource id is boxed to Integer so Glide loads it as a resource; with both
                // caches off, each page is decoded again every time it is bound.
                Glide.with((Activity) mContext).load(Integer.valueOf(items.get(position).getImageRes())).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
            }
        });
        xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // States follow ViewPager: 0 idle, 1 dragging, 2 settling. Example: on page 3, a
                // drag that cannot move gives 1 then 0 with no 2, so isScrolled is still false at
                // idle and login opens.
                switch (state) {
                    case 0:
                        // Leaving the last page without a drag in between opens the login screen
                        if (mPosition == 3 && !isScrolled) {
                            toLoginMain();
                        }
                        // Set after every idle, so another idle opens login only if a new drag
                        // starts first.
                        isScrolled = true;
                        break;
                    case 1:
                        isScrolled = false;
                        break;
                    case 2:
                        isScrolled = true;
                        break;
                }
            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Only a tap on the fourth page opens login; taps on the first three do nothing.
                if (position == 3) {
                    toLoginMain();
                }
            }
        });
    }

    public void toLoginMain() {
        // Sets the isFirst flag to true in the shared data manager before the login screen starts.
        App.getAppComponent().getDataManager().setIsFirst(true);
        startActivity(new Intent(mContext, LoginMainActivity.class));
        // Must come right after startActivity, because Android applies it to the transition that
        // was just started.
        overridePendingTransition(R.anim.scale_down, R.anim.scale_up);
        onBackPressedSupport();
    }

    @Override
    protected void initImmersionBar() {
        // Full screen with a transparent navigation bar, so the guide images can use the whole
        // display.
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fullScreen(true).transparentNavigationBar().init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
