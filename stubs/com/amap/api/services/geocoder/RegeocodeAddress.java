// Stand-in for the AMap search SDK class com.amap.api.services.geocoder.RegeocodeAddress (what a point is).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * Keeps only these five values, unlike the SDK class, which also gives province, roads and street
 * number.
 */
public class RegeocodeAddress {

    private final String formatAddress;
    private final String city;
    private final String district;
    private final String township;
    private final List<PoiItem> pois;

    RegeocodeAddress(String formatAddress, String city, String district, String township, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.district = district;
        this.township = township;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
