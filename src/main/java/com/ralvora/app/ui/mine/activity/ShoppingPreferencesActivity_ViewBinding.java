/*
 * Binds ShoppingPreferencesActivity's recycler view field and sends clicks on the clear and submit
 * views to its doClick through debouncing listeners. unbind may run once: it nulls the field and
 * removes both listeners, and a second call throws IllegalStateException.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class ShoppingPreferencesActivity_ViewBinding implements Unbinder {
    private ShoppingPreferencesActivity target;
    private View clearView;
    private View submitView;

    public ShoppingPreferencesActivity_ViewBinding(ShoppingPreferencesActivity ShoppingPreferencesActivity) {
        // The decor view is the search root, so the content view must already be set.
        this(ShoppingPreferencesActivity, ShoppingPreferencesActivity.getWindow().getDecorView());
    }

    public ShoppingPreferencesActivity_ViewBinding(ShoppingPreferencesActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The clear and submit views get no field, only a listener, so doClick tells them apart by
        // ID.
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'doClick'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'doClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingPreferencesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        clearView.setOnClickListener(null);
        clearView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
