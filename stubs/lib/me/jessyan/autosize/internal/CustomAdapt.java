/* Stand-in for AndroidAutoSize (not served): only the members the app calls. */
package me.jessyan.autosize.internal;

/** A page that sets its own design size: width-based or height-based, in dp. */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
