/*
 * Plain holder for one destination of the order form, Serializable so it can be put in an Intent
 * or a Bundle. The fields hold only what is set through the setters and all start as null.
 */
package com.sylatro.susanyun.model;

import java.io.Serializable;

/**
 * One extra destination of the order form (FrgIndexSon). lat and lng are decimal strings.
 */
public class IndexDzhiModel implements Serializable {
    /**
     * The id is what Indexzdian sends to the map as "pid", tying a picked address back to this
     * model.
     */
    private String id;
    private String address;
    private String address_long;
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_long() {
        return address_long;
    }

    public void setAddress_long(String address_long) {
        this.address_long = address_long;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
