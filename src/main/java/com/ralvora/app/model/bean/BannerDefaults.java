package com.ralvora.app.model.bean;

/**
 * Values for banner items built in the app rather than from server data.
 */
public class BannerDefaults {

    /**
     * No image URL: the item shows the resource given with setImageRes.
     */
    public static final String DEFAULT = "";
}
