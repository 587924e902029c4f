package com.ralvora.app.widget.stickyitemdecoration;

/**
 * 回调
 */
public interface OnStickyChangeListener {

	/**
	 * 可见
	 */
	void onScrollable(int height);

	/**
	 * 不可见
	 */
	void onInVisible();

}
