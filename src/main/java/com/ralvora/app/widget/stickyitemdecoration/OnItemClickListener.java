/*
 * Generic callback for a clicked item's view, data and position.
 */
package com.ralvora.app.widget.stickyitemdecoration;

import android.view.View;

public interface OnItemClickListener<T> {

	void onItemClick(View view, T data, int position);

}
