/* Stand-in for PictureSelector 2.x (not served): only the members the app calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of the given items, starting at position, with a back button, "n/total",
 * and, when the style asks for it, a delete button. Deleting drops the item from the preview and
 * sends the delete broadcast with its index under "position".
 */
class PictureExternalPreviewDialog extends Dialog {

    static final String ACTION_DELETE_PREVIEW_POSITION = "com.luck.picture.lib.action.delete_preview_position";
    static final String EXTRA_PREVIEW_DELETE_POSITION = "position";

    private final List<LocalMedia> medias;
    private final ImageEngine imageEngine;
    private final ViewPager viewPager;
    private final TextView title;

    /**
     * The preview here is a full-screen dialog over the calling activity. PictureSelector 2.x
     * instead opens its own PictureExternalPreviewActivity.
     */
    PictureExternalPreviewDialog(final Activity activity, int position, List<LocalMedia> list,
                                 ImageEngine engine, PictureParameterStyle style) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.medias = new ArrayList<>(list);
        this.imageEngine = engine;

        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(activity);
        viewPager.setAdapter(new PreviewAdapter());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        TextView back = new TextView(activity);
        back.setText("<");
        back.setTextColor(Color.WHITE);
        back.setTextSize(20);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bar.addView(back);
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (style != null && style.pictureExternalPreviewGonePreviewDelete) {
            ImageView delete = new ImageView(activity);
            if (style.pictureExternalPreviewDeleteStyle != 0) {
                delete.setImageResource(style.pictureExternalPreviewDeleteStyle);
            }
            delete.setContentDescription("delete");
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCurrent(activity);
                }
            });
            bar.addView(delete);
        }
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        viewPager.setCurrentItem(Math.max(0, Math.min(position, medias.size() - 1)), false);
        updateTitle();
    }

    private void updateTitle() {
        title.setText((viewPager.getCurrentItem() + 1) + "/" + medias.size());
    }

    private void deleteCurrent(Activity activity) {
        if (medias.isEmpty()) {
            return;
        }
        int position = viewPager.getCurrentItem();
        medias.remove(position);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PREVIEW_DELETE_POSITION, position);
        BroadcastManager.getInstance(activity).action(ACTION_DELETE_PREVIEW_POSITION).extras(bundle).broadcast();
        if (medias.isEmpty()) {
            dismiss();
            return;
        }
        viewPager.getAdapter().notifyDataSetChanged();
        updateTitle();
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return medias.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LocalMedia media = medias.get(position);
            if (imageEngine != null) {
                imageEngine.loadImage(container.getContext(), media.getPath(), imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
