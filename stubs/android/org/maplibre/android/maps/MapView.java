// Stand-in for the MapLibre Android SDK (org.maplibre.gl:android-sdk) and its annotation plugin:
// its native renderer can't run under Robolectric, this app's host. Only the members the app calls are
// here, doing the plain work in memory; no native code, no network, nothing is drawn.
package org.maplibre.android.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain view: the map is made after onCreate, on a later turn of the main loop, and handed to
 * every getMapAsync callback; a tap on the view goes to the map's click listeners.
 */
public class MapView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> onMapReadyCallbacks = new ArrayList<>();
    private final int touchSlop;
    private MapLibreMap mapLibreMap;
    private boolean created;
    private boolean destroyed;
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (created) {
            return;
        }
        created = true;
        postOnMap(() -> {
            mapLibreMap = new MapLibreMap(this);
            List<OnMapReadyCallback> callbacks = new ArrayList<>(onMapReadyCallbacks);
            onMapReadyCallbacks.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(mapLibreMap);
            }
        });
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (destroyed) {
            return;
        }
        if (mapLibreMap != null) {
            callback.onMapReady(mapLibreMap);
        } else {
            onMapReadyCallbacks.add(callback);
        }
    }

    // Nothing renders, so starting, resuming, pausing and stopping have nothing to switch.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        onMapReadyCallbacks.clear();
        if (mapLibreMap != null) {
            mapLibreMap.onDestroy();
        }
    }

    void postOnMap(Runnable action) {
        if (!destroyed) {
            handler.post(action);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (mapLibreMap != null && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                    mapLibreMap.onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
