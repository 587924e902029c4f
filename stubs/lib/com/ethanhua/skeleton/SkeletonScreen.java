/* Stand-in for Skeleton (not served): only the members the app calls. */
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
