// Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.Marker (a point drawn on the map).
package com.amap.api.maps.model;

import android.graphics.Point;
import android.view.animation.Interpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {

    private final AMap map;
    private LatLng position;
    /** Set by setPositionByPixels: the marker stays on this screen point while the camera moves. */
    private Point pinnedPixel;
    private final String title;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public void setPositionByPixels(int x, int y) {
        pinnedPixel = new Point(x, y);
    }

    public LatLng getPosition() {
        if (pinnedPixel != null) {
            return map.getProjection().fromScreenLocation(pinnedPixel);
        }
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        map.removeMarker(this);
    }

    /** There is no renderer: no window is drawn. */
    public void showInfoWindow() {
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * There is no renderer to play frames on, so the animation jumps to its end state: the point
     * the interpolator gives for the end of the run (for a jump that falls back, where it began).
     */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        if (animation instanceof TranslateAnimation) {
            LatLng start = getPosition();
            LatLng target = ((TranslateAnimation) animation).getTarget();
            Interpolator interpolator = animation.getInterpolator();
            float f = interpolator == null ? 1f : interpolator.getInterpolation(1f);
            if (start != null && target != null && f != 0f) {
                pinnedPixel = null;
                position = new LatLng(start.latitude + (target.latitude - start.latitude) * f,
                        start.longitude + (target.longitude - start.longitude) * f);
            }
        }
        return true;
    }
}
