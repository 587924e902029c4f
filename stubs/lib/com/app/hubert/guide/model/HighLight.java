/* Stand-in for NewbieGuide (not served): only the members the app calls. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {

    /**
     * The library also has RECTANGLE and OVAL.
     */
    enum Shape {
        CIRCLE,
        ROUND_RECTANGLE
    }

    Shape getShape();

    /** The highlighted area, padding included, in the coordinates of the given view. */
    RectF getRectF(View target);

    /** Radius of a CIRCLE highlight. */
    float getRadius();

    /** Corner radius of a ROUND_RECTANGLE highlight. */
    int getRound();

    RelativeGuide getRelativeGuide();
}
