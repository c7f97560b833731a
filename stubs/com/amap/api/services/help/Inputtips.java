// Stand-in for the AMap search SDK class com.amap.api.services.help.Inputtips (input tips, here over the known
// places of com.amap.api.services.Places).
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.Places;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches the trimmed keyword against Places names instead of the AMap service, ignoring the
 * Context. It returns the query city's places first, then the rest unless city limit is set; a
 * blank keyword gives 1901 and an empty list.
 */
public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** Known places whose name contains the keyword; the list is never null. */
    public void requestInputtipsAsyn() {
        final int code;
        final List<Tip> tips = new ArrayList<>();
        String keyword = query == null ? null : query.getKeyword();
        if (keyword == null || keyword.trim().length() == 0) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            code = AMapException.CODE_AMAP_SUCCESS;
            keyword = keyword.trim();
            String city = query.getCity();
            List<Tip> others = new ArrayList<>();
            for (Places.Place place : Places.all()) {
                if (!place.name.contains(keyword)) {
                    continue;
                }
                Tip tip = new Tip(place.name, place.city + place.district, place.address,
                        new LatLonPoint(place.lat, place.lng));
                if (Places.sameCity(city, place.city)) {
                    tips.add(tip);
                } else if (!query.getCityLimit()) {
                    others.add(tip);
                }
            }
            tips.addAll(others);
        }
        final InputtipsListener l = listener;
        Places.postToMain(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onGetInputtips(tips, code);
                }
            }
        });
    }
}
