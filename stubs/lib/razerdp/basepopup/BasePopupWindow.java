/* Stand-in for BasePopup 2.x (not served): only the members the app calls, shown in a full-screen Dialog. */
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * The content view from onCreateContentView sits on a dimmed full-screen background, placed by
 * the popup gravity in the window, or next to the anchor view when one is given. A touch on the
 * background outside the content dismisses (setOutSideDismiss), and so does Back
 * (setBackPressEnable). The show animation plays on the content; dismissal is immediate.
 */
public abstract class BasePopupWindow {

    private static final int DEFAULT_BACKGROUND_COLOR = 0x8f000000;

    private final Context mContext;
    private final PopupRootView mRootView;
    private final View mBackgroundView;
    private final View mContentView;
    private Dialog mDialog;
    private View mAnchorView;

    private int mPopupGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;
    private boolean mBackPressEnable = true;
    private boolean mPopupFadeEnable = true;
    /**
     * Touches outside the content never reach the window below, which is the library's default
     * and the only value the app sets.
     */
    private boolean mOutSideTouchable = false;
    private boolean mAlignBackground = false;
    private int mAlignBackgroundGravity = Gravity.TOP;

    public BasePopupWindow(Context context) {
        mContext = context;
        mRootView = new PopupRootView(context);
        mBackgroundView = new View(context);
        mBackgroundView.setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        mRootView.addView(mBackgroundView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContentView = onCreateContentView();
        mRootView.addView(mContentView);
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && mOutSideDismiss
                        && !isInContent((int) event.getX(), (int) event.getY())) {
                    dismiss();
                }
                return true;
            }
        });
    }

    protected abstract View onCreateContentView();

    /**
     * Inflates with a FrameLayout parent, so the layout's own width, height and margins hold.
     */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public View getContentView() {
        return mContentView;
    }

    public Context getContext() {
        return mContext;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    /**
     * This hook is never called in this stub, so a dismiss animation returned here never plays.
     * The library runs it before the popup closes.
     */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Called after the popup has closed, whichever way it was closed.
     */
    public void onDismiss() {
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
        if (mDialog != null) {
            mDialog.setCancelable(backPressEnable);
        }
        return this;
    }

    public BasePopupWindow setPopupFadeEnable(boolean popupFadeEnable) {
        mPopupFadeEnable = popupFadeEnable;
        return this;
    }

    /**
     * The value is only stored: here the root view always takes touches outside the content. The
     * library passes those touches to the window below when this is true.
     */
    public BasePopupWindow setOutSideTouchable(boolean outSideTouchable) {
        mOutSideTouchable = outSideTouchable;
        return this;
    }

    /**
     * With true, the dimmed background stops at the content's edge on the side given by
     * setAlignBackgroundGravity (top by default).
     */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        mRootView.requestLayout();
        return this;
    }

    public BasePopupWindow setAlignBackgroundGravity(int gravity) {
        mAlignBackgroundGravity = gravity;
        mRootView.requestLayout();
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        lp.width = width;
        mContentView.setLayoutParams(lp);
        return this;
    }

    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void showPopupWindow() {
        mAnchorView = null;
        show();
    }

    /**
     * The popup gravity is then taken relative to the anchor: TOP puts the content above it,
     * BOTTOM (or none) below it, LEFT/RIGHT beside it, CENTER_HORIZONTAL centred on it.
     */
    public void showPopupWindow(View anchorView) {
        mAnchorView = anchorView;
        show();
    }

    public void showPopupWindow(int anchorViewResid) {
        Activity activity = findActivity(mContext);
        showPopupWindow(activity == null ? null : activity.findViewById(anchorViewResid));
    }

    public void dismiss() {
        if (isShowing()) {
            mContentView.clearAnimation();
            mBackgroundView.clearAnimation();
            mDialog.dismiss();
        }
    }

    private void show() {
        if (isShowing()) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        lp.gravity = mAnchorView == null ? mPopupGravity : Gravity.NO_GRAVITY;
        mContentView.setLayoutParams(lp);
        if (mDialog == null) {
            mDialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void dismiss() {
                    boolean wasShowing = isShowing();
                    super.dismiss();
                    if (wasShowing) {
                        BasePopupWindow.this.onDismiss();
                    }
                }
            };
            mDialog.setContentView(mRootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        mDialog.setCancelable(mBackPressEnable);
        mDialog.show();
        Animation showAnimation = onCreateShowAnimation();
        if (showAnimation != null) {
            mContentView.startAnimation(showAnimation);
        }
        // This is only a fade-in. The library also fades the background out on dismissal when this
        // is enabled.
        if (mPopupFadeEnable) {
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(300);
            mBackgroundView.startAnimation(fade);
        }
    }

    private boolean isInContent(int x, int y) {
        return x >= mContentView.getLeft() && x < mContentView.getRight()
                && y >= mContentView.getTop() && y < mContentView.getBottom();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Lays the content out next to the anchor, and the background to the content's edge when
     * it is aligned.
     */
    private class PopupRootView extends FrameLayout {

        PopupRootView(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (mAnchorView != null) {
                layoutToAnchor();
            }
            if (mAlignBackground) {
                int gravity = Gravity.getAbsoluteGravity(mAlignBackgroundGravity, getLayoutDirection());
                int l = 0;
                int t = 0;
                int r = getWidth();
                int b = getHeight();
                int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                if (vertical == Gravity.TOP) {
                    t = mContentView.getTop();
                } else if (vertical == Gravity.BOTTOM) {
                    b = mContentView.getBottom();
                }
                if (horizontal == Gravity.LEFT) {
                    l = mContentView.getLeft();
                } else if (horizontal == Gravity.RIGHT) {
                    r = mContentView.getRight();
                }
                mBackgroundView.layout(l, t, r, b);
            }
        }

        private void layoutToAnchor() {
            int[] anchorLocation = new int[2];
            int[] rootLocation = new int[2];
            mAnchorView.getLocationOnScreen(anchorLocation);
            getLocationOnScreen(rootLocation);
            int anchorLeft = anchorLocation[0] - rootLocation[0];
            int anchorTop = anchorLocation[1] - rootLocation[1];
            int anchorRight = anchorLeft + mAnchorView.getWidth();
            int anchorBottom = anchorTop + mAnchorView.getHeight();
            int width = mContentView.getMeasuredWidth();
            int height = mContentView.getMeasuredHeight();
            int gravity = Gravity.getAbsoluteGravity(mPopupGravity, getLayoutDirection());
            int l;
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    l = anchorLeft - width;
                    break;
                case Gravity.RIGHT:
                    l = anchorRight;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    l = (anchorLeft + anchorRight - width) / 2;
                    break;
                default:
                    l = anchorLeft;
                    break;
            }
            int t;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    t = anchorTop - height;
                    break;
                case Gravity.CENTER_VERTICAL:
                    t = (anchorTop + anchorBottom - height) / 2;
                    break;
                default:
                    t = anchorBottom;
                    break;
            }
            l = Math.max(0, Math.min(l, getWidth() - width));
            t = Math.max(0, Math.min(t, getHeight() - height));
            mContentView.layout(l, t, l + width, t + height);
        }
    }
}
