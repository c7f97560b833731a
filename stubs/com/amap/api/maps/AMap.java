// Stand-in for the AMap 3D map SDK class com.amap.api.maps.AMap (the map behind a MapView).
package com.amap.api.maps;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps markers, the camera and the listeners. There is no renderer and no location provider:
 * my-location is a fix at the first place of the places data file, and camera changes are
 * reported to the listener on the main thread.
 */
public final class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Where the camera looks before anything moves it (Beijing, as the real map starts). */
    private static final LatLng DEFAULT_TARGET = new LatLng(39.90923, 116.397428);
    private static final float DEFAULT_ZOOM = 10f;
    /** Zoom the camera takes when it moves to a my-location fix. */
    private static final float LOCATE_ZOOM = 17f;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(DEFAULT_TARGET, DEFAULT_ZOOM, 0f, 0f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener myLocationListener;
    private OnCameraChangeListener cameraListener;
    private boolean destroyed;

    AMap(MapView view) {
        this.view = view;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Takes the marker off the map (what Marker.remove does). */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMapScreenMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !myLocationEnabled) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed && myLocationEnabled) {
                        reportMyLocation();
                    }
                }
            });
        }
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update.applyTo(camera));
    }

    /**
     * The camera jumps at once, exactly as with moveCamera. In the real AMap, animateCamera moves
     * the camera over an animation.
     */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update.applyTo(camera));
    }

    private void reportMyLocation() {
        Places.Place here = Places.all().get(0);
        Location location = new Location("lbs");
        location.setLatitude(here.lat);
        location.setLongitude(here.lng);
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putString("City", here.city);
        extras.putString("District", here.district);
        location.setExtras(extras);
        boolean move = myLocationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_SHOW;
        if (move) {
            camera = new CameraPosition(new LatLng(here.lat, here.lng), LOCATE_ZOOM, camera.tilt, camera.bearing);
        }
        if (myLocationListener != null) {
            myLocationListener.onMyLocationChange(location);
        }
        if (move) {
            reportCameraChange();
        }
    }

    private void changeCamera(CameraPosition position) {
        camera = position;
        reportCameraChange();
    }

    /** Posts onCameraChange then onCameraChangeFinish with the camera as it is when they run. */
    private void reportCameraChange() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || cameraListener == null) {
                    return;
                }
                cameraListener.onCameraChange(camera);
                cameraListener.onCameraChangeFinish(camera);
            }
        });
    }

    void saveState(Bundle outState) {
        outState.putDouble("amap.camera.lat", camera.target.latitude);
        outState.putDouble("amap.camera.lng", camera.target.longitude);
        outState.putFloat("amap.camera.zoom", camera.zoom);
    }

    void restoreState(Bundle savedState) {
        if (savedState != null && savedState.containsKey("amap.camera.lat")) {
            camera = new CameraPosition(new LatLng(savedState.getDouble("amap.camera.lat"),
                    savedState.getDouble("amap.camera.lng")),
                    savedState.getFloat("amap.camera.zoom"), 0f, 0f);
        }
    }

    void destroy() {
        destroyed = true;
        myLocationEnabled = false;
        handler.removeCallbacksAndMessages(null);
        markers.clear();
    }
}
