/* Stand-in for PictureSelector 2.x (not served): only the members the app calls. */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    /** Selection mode: several items. */
    public static final int MULTIPLE = 2;
}
