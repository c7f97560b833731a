// Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.animation.Animation (base of marker animations).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {

    private Interpolator interpolator;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** There is no renderer to play frames on, so the duration is not kept. */
    public void setDuration(long duration) {
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }
}
