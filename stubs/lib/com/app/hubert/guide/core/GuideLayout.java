/* Stand-in for NewbieGuide (not served): only the members the app calls. */
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

/**
 * One guide page: a dimmed layer with the highlighted views cut out, the page's own layout, and
 * the relative guide layouts placed beside their highlights.
 */
@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {

    private final GuidePage guidePage;
    private final Controller controller;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean relativeGuidesAdded;

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.guidePage = page;
        this.controller = controller;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
        if (page.isEverywhereCancelable()) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GuideLayout.this.controller.showNextPage();
                }
            });
        }
        addCustomLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The relative guides are placed against the parent's size, known once attached.
        if (!relativeGuidesAdded) {
            relativeGuidesAdded = true;
            addRelativeGuides((ViewGroup) getParent());
        }
    }

    private void addCustomLayout() {
        if (guidePage.getLayoutResId() == 0) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(guidePage.getLayoutResId(), this, false);
        addView(view);
        int[] clickToDismissIds = guidePage.getClickToDismissIds();
        if (clickToDismissIds != null) {
            for (int id : clickToDismissIds) {
                View child = view.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            controller.showNextPage();
                        }
                    });
                }
            }
        }
        if (guidePage.getOnLayoutInflatedListener() != null) {
            guidePage.getOnLayoutInflatedListener().onLayoutInflated(view, controller);
        }
    }

    private void addRelativeGuides(ViewGroup parent) {
        for (HighLight highLight : guidePage.getHighLights()) {
            RelativeGuide relativeGuide = highLight.getRelativeGuide();
            if (relativeGuide != null) {
                addView(relativeGuide.getGuideLayout(parent));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(guidePage.getBackgroundColor());
        for (HighLight highLight : guidePage.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            // Only CIRCLE and ROUND_RECTANGLE highlights cut a hole in this stub. NewbieGuide also
            // cuts holes for RECTANGLE and OVAL highlights, but here any other shape leaves its
            // view covered by the background color.
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), highLight.getRadius(), clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                    break;
            }
        }
    }
}
