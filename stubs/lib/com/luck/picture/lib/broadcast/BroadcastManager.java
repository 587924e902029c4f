/* Stand-in for PictureSelector 2.x (not served): only the members the app calls. */
package com.luck.picture.lib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** In-app broadcasts between the picker screens and the app, delivered on the main thread. */
public class BroadcastManager {

    private static BroadcastManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<BroadcastReceiver>> receivers = new HashMap<>();
    private String action;
    private Bundle extras;

    private BroadcastManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context);
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, String... actions) {
        for (String a : actions) {
            List<BroadcastReceiver> list = receivers.get(a);
            if (list == null) {
                list = new ArrayList<>();
                receivers.put(a, list);
            }
            if (!list.contains(receiver)) {
                list.add(receiver);
            }
        }
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver, String... actions) {
        for (String a : actions) {
            List<BroadcastReceiver> list = receivers.get(a);
            if (list != null) {
                list.remove(receiver);
            }
        }
    }

    public BroadcastManager action(String action) {
        this.action = action;
        return this;
    }

    public BroadcastManager extras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public synchronized void broadcast() {
        final Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        List<BroadcastReceiver> list = receivers.get(action);
        final List<BroadcastReceiver> targets = list == null ? new ArrayList<BroadcastReceiver>() : new ArrayList<>(list);
        action = null;
        extras = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver receiver : targets) {
                    receiver.onReceive(context, intent);
                }
            }
        });
    }
}
