/* Stand-in for BubbleView (not served): only the members the app calls. */
package com.cpiz.android.bubbleview;

public interface BubbleStyle {

    enum ArrowDirection {
        /**
         * Only Up exists here; the library also has Left, Right, Down, None and Auto.
         */
        Up
    }

    void setArrowDirection(ArrowDirection arrowDirection);

    /**
     * Moves the arrow sideways from the middle of the bubble by delta pixels.
     */
    void setArrowPosDelta(float delta);
}
