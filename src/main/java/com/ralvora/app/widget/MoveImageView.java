/*
 * Makes an image view that the user can drag around its parent, kept inside screen-derived limits.
 * onMeasure caches the view's size and its right and bottom limits, and onTouchEvent depends on
 * those cached values. On a press it records the touch point; on each move past a small threshold
 * it shifts the view by the finger offset with layout, clamped to the limits. isDrag lets callers
 * tell a drag from a plain tap once the gesture has ended.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvora.app.app.App;
import com.wuhenzhizao.sku.utils.ScreenUtils;

public class MoveImageView extends AppCompatImageView {
    /**
     * Cleared on every ACTION_DOWN and set on the first move past the threshold, so after
     * ACTION_UP it still reports whether that gesture was a drag.
     */
    private boolean isDrag = false;
    /**
     * downX and downY are view-local, and the view follows the finger, so each move's offset is
     * measured from the original touch point and does not build up.
     */
    private float downX;
    private float downY;
    private int maxWidth;
    private int maxHeight;
    private int width;
    private int height;
    private Context context;

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // ScreenUtils is called with the context here and for the 49.0F offset below; the results become
        // the right and bottom limits used while dragging.
        maxWidth = ScreenUtils.getScreenWidth(context);
        // Usable height is the screen height minus status bar, navigation bar and the 49.0F offset
        // from ScreenUtils.
        maxHeight = App.getInstance().SCREEN_HEIGHT - getStatusBarHeight() - getNavigationBarHeight() - ScreenUtils.dp2PxInt(context, 49.0F);
    }

    public int getStatusBarHeight() {
        // Reads the platform's own status bar dimension by resource name, because there is no
        // public constant for it.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return this.getResources().getDimensionPixelSize(resourceId);
    }

    public int getNavigationBarHeight() {
        if (this.getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Calling super lets the image view's own press and click handling still see the event,
        // but its return value is ignored.
        super.onTouchEvent(event);

        if (!isEnabled()) {
            // A disabled view reports the event as unhandled, so it is neither dragged nor
            // consumed.
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;

                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //按下到移动的距离
                float offX = event.getX() - downX;
                float offY = event.getY() - downY;
                //当偏移量大于3时判定为拖动
                if (Math.abs(offX) > 3 || Math.abs(offY) > 3) {
                    //获取当前控件的位置、宽高属性
                    int left = (int) (this.getLeft() + offX);//控件距离父容器左边框的距离
                    int right = left + width;//控件距离左边框距离加上控件本身宽度即为控件右边框距离父容器左边框距离
                    int top = (int) (this.getTop() + offY);
                    int bottom = top + height;//控件高度
                    // Each axis is clamped on one side only. For example, with width 100 and
                    // maxWidth 1080, a left of 1000 gives right 1100, which becomes right 1080 and
                    // left 980.
                    if (left < 0) {
                        // 表示 x小于0
                        left = 0;
                        right = left + width;
                    } else if (right > maxWidth) {
                        // 表示 x 大于 屏幕宽
                        right = maxWidth;
                        left = right - width;
                    }
                    if (top < 0) {
                        // 表示y小于0
                        top = 0;
                        bottom = top + height;
                    } else if (bottom > maxHeight) {
                        // 表示y大于 导航控件高度
                        bottom = maxHeight;
                        top = bottom - height;
                    }
                    // Moves the view directly through layout without changing its layout params.
                    this.layout(left, top, right, bottom);//根据上述坐标重新布局控件
                    isDrag = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Both cancel and release clear the pressed state left by super's handling; the
                // view stays wherever the drag left it.
                this.setPressed(false);
                break;
            case MotionEvent.ACTION_UP:
                this.setPressed(false);
                break;

            default:
                break;
        }
        //返回true，即消费了该事件，不会继续向下传递
        return true;
    }

}
