// Stand-in for the AMap 3D map SDK view com.amap.api.maps.MapView (no renderer here: a plain view holding an AMap).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout with a fixed pale background that lazily makes one AMap; unlike the SDK
 * view, onResume does nothing here.
 */
public class MapView extends FrameLayout {

    private AMap map;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xE9, 0xEE, 0xE4));
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE9, 0xEE, 0xE4));
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE9, 0xEE, 0xE4));
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap().restoreState(savedInstanceState);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onResume() {
    }

    /** There is no renderer to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map != null) {
            map.saveState(outState);
        }
    }
}
