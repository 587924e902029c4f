/*
 * Shared helpers for the service tests, all built on waiting until a condition holds: tap, layout,
 * row, popup and lastOrder. layout gives views a fixed phone-sized frame so RecyclerViews bind
 * rows. row waits until a row is bound at the requested position. popup polls the newest
 * Robolectric dialog for a given view. lastOrder reads the tail of the backend's service_orders
 * list.
 */
package com.ralvora.app.services;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvora.app.AppTestBase;


import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Helpers of the phone-bill, fuel, web-page and invite tests: popups, list rows and the stand-in's service orders. */
public abstract class ServicesTestBase extends AppTestBase {

    /**
     * The member number most of the service tests log in as.
     */
    protected static final String MEMBER = "13800000001";

    /** Clicks the view as a finger does, one tap per frame (bound clicks ignore a second tap in the same frame). */
    protected static void tap(View view) {
        view.performClick();
        // idle(0) runs the work queued by the click, so the next tap lands in a new frame.
        idle(0);
    }

    /** Lays the view tree out on a phone-sized screen, so that lists bind their rows. */
    protected static void layout(View root) {
        // Exact 1080 by 1920 specs make the size the same on every run, whatever the window would
        // report.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits until the list shows at least the given number of rows; returns the row at the position. */
    protected static View row(RecyclerView list, int position) {
        assertTrue("list rows", waitUntil(() -> {
            layout(list.getRootView());
            // All three must hold: an adapter, more items than the position, and a bound holder;
            // an empty list fails the assertion after 5 s.
            return list.getAdapter() != null && list.getAdapter().getItemCount() > position
                    && list.findViewHolderForAdapterPosition(position) != null;
        }, 5000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The popup shown last that holds the view (BasePopupWindow shows its content in a dialog; a loading dialog may show too). */
    protected static Dialog popup(int viewId) {
        // Only the newest dialog is checked, so while a loading dialog is on top the wait goes on
        // until a dialog holding the view is latest and showing.
        assertTrue("a popup shows", waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null, 15000));
        return ShadowDialog.getLatestDialog();
    }

    /** The newest service order the stand-in keeps. */
    protected static JsonObject lastOrder() {
        List<JsonObject> orders = backend.list("service_orders");
        // The newest order is the last element; on an empty list this throws.
        return orders.get(orders.size() - 1);
    }
}
