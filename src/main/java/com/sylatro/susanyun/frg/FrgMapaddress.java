/*
 * Lets the user pick a sender or receiver point, either by panning an AMap map under a marker held
 * at the screen centre or by typing a keyword and choosing an input tip. Each time the camera
 * stops, the centre is reverse-geocoded. The result fills mOrderAddress_qdian and the title and
 * snippet of markerOptions, and setDianWindow then redraws the marker so its info window shows
 * that text. Picking a tip moves the camera, either straight to the tip's point or through forward
 * geocoding, and both routes end in another camera stop. For from 1 or 2, the confirm button sends
 * the filled address to the "FrgIndexSon" handlers with a code chosen by from and pid, and then
 * closes the activity.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.framewidget.util.ShowUtils;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MOrderAddress;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.ada.AdaMapsearchlist;
import com.sylatro.susanyun.util.AMapUtil;

import java.util.List;

/**
 * 地图选点
 */
public class FrgMapaddress extends BaseFrg implements
        Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {
    public TextView mapaddress_btn_bank, mapaddress_tv_city;
    public MapView mapaddress_mapview;
    public Button mapaddress_btn_bji;
    public ListView mapaddress_mlistv_searchlist;
    public EditText mapaddress_edt_key;
    public Button mapaddress_btn_qren;
    /**
     * Taken from the MapView in create. Every listener, marker and projection call goes through
     * it, so it must be set before getLocation and loaddata run.
     */
    private AMap amap;
    /**
     * One options object is reused for the whole screen. onRegeocodeSearched writes its title and
     * snippet, and setDianWindow sets its icon and builds each new marker from it, so the latest
     * address text carries over to each rebuilt marker.
     */
    private MarkerOptions markerOptions;
    private Tip mtip;
    private GeocodeSearch geocoderSearch;
    /**
     * Holds the single centre marker. It is null until the first setDianWindow call, and
     * startJumpAnimation only logs an error while it is null.
     */
    private Marker screenMarker = null;

    private int from = 1;//1：是发货人  2：是收货人
    private boolean isSearch = true;
    /**
     * The address under construction. onRegeocodeSearched overwrites its start, detail and
     * coordinate fields after each camera stop, and onClick passes this same object to the edit
     * screen or broadcasts it.
     */
    private MOrderAddress mOrderAddress_qdian = new MOrderAddress();
    /**
     * Read from the intent and may be null. onClick turns null into "" before passing it on, and a
     * non-empty value makes a receiver confirmation send code 1004 instead of 1003.
     */
    private String pid = "";

    /**
     * The order matters: the views must be bound before the map is taken, and the MapView must get
     * onCreate with the saved state before getMap is used.
     */
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_mapaddress);
        from = getActivity().getIntent().getIntExtra("from", 1);
        pid = getActivity().getIntent().getStringExtra("pid");
        initView();
        // AMap's MapView needs the host's lifecycle calls forwarded to it, starting with this one;
        // onResume, onPause, destroy and onSaveInstanceState below forward the rest.
        mapaddress_mapview.onCreate(savedInstanceState);
        if (amap == null) {
            amap = mapaddress_mapview.getMap();
        }
        getLocation();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mapaddress_btn_bank = (TextView) findViewById(R.id.mapaddress_btn_bank);
        mapaddress_tv_city = (TextView) findViewById(R.id.mapaddress_tv_city);
        mapaddress_mapview = (MapView) findViewById(R.id.mapaddress_mapview);
        mapaddress_btn_bji = (Button) findViewById(R.id.mapaddress_btn_bji);
        mapaddress_mlistv_searchlist = (ListView) findViewById(R.id.mapaddress_mlistv_searchlist);
        mapaddress_edt_key = (EditText) findViewById(R.id.mapaddress_edt_key);
        mapaddress_btn_qren = (Button) findViewById(R.id.mapaddress_btn_qren);
        // The three buttons route to onClick through Helper's delayed-click wrapper rather than
        // directly.
        mapaddress_btn_bank.setOnClickListener(Helper.delayClickLitener(this));
        mapaddress_btn_bji.setOnClickListener(Helper.delayClickLitener(this));
        mapaddress_btn_qren.setOnClickListener(Helper.delayClickLitener(this));
        markerOptions = new MarkerOptions();
        // One GeocodeSearch serves both directions. Reverse results arrive in onRegeocodeSearched
        // and forward results in onGeocodeSearched, both on this fragment.
        geocoderSearch = new GeocodeSearch(getActivity());
        geocoderSearch.setOnGeocodeSearchListener(this);
        mapaddress_edt_key.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    // The city comes from F.mlocation's "City" extra; before a fix arrives the
                    // search runs with no city; if the extra is absent, this line throws.
                    if (isSearch)
                        searchList(s.toString(), F.mlocation == null ? "" : F.mlocation.getExtras()
                                .get("City").toString());
                } else {
                    // Clearing the field hides the tips list and the keyboard and sends no query.
                    F.closeSoftKey(getActivity());
                    mapaddress_mlistv_searchlist.setVisibility(View.GONE);
                }
                // Re-armed after every change; disposeMsg clears it so the picked tip's name
                // sends no new tips query.
                isSearch = true;
            }
        });
    }

    public void loaddata() {
        // Each location update is stored globally in F.mlocation, where the tips search reads its
        // city, and the centre marker is rebuilt.
        amap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                F.mlocation = location;
                setDianWindow();
            }
        });
        amap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // While the camera moves, both buttons are disabled, so neither can act on the
                // address of the previous centre before the new one is looked up.
                mapaddress_btn_qren.setClickable(false);
                mapaddress_btn_bji.setClickable(false);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                mapaddress_btn_qren.setClickable(true);
                mapaddress_btn_bji.setClickable(true);
                // The camera target is the screen centre, so this reverse-geocodes the point under
                // the fixed marker.
                LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                getAddress(latLonPoint);

                // The marker hops as soon as the camera settles, while the address lookup is still
                // pending.
                startJumpAnimation();
            }
        });
    }

    /**
     * Each call replaces the marker in screenMarker with a new one from amap.addMarker; it is
     * pinned to the centre's screen pixels, so it stays fixed while the map pans.
     */
    public void setDianWindow() {
        LatLng mLatLng = amap.getCameraPosition().target;
        // The camera target is turned into screen pixels so the new marker can be pinned to that
        // pixel position below.
        Point point = amap.getProjection().toScreenLocation(mLatLng);
        // The icon and button labels depend on from: 1 gets the sender icon and texts, 2 the
        // receiver ones. Any other value keeps whatever markerOptions already holds.
        if (from == 1) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_fahuodizhi));
            mapaddress_btn_bji.setText("按此编辑发货人详细信息（选填）");
            mapaddress_btn_qren.setText("确认起点");
        } else if (from == 2) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_shouhuodz));
            mapaddress_btn_bji.setText("按此编辑收货人详细信息（选填）");
            mapaddress_btn_qren.setText("确认收货点");
        }

        // Anchoring at (0.5, 0.5) puts the icon's centre on the pinned pixel, that is, on the
        // screen centre.
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.visible(true);
        markerOptions.infoWindowEnable(true);
        // The old marker is removed first, so only one centre marker exists at a time.
        if (screenMarker != null) screenMarker.remove();
        screenMarker = amap.addMarker(markerOptions);
        screenMarker.setPositionByPixels(point.x, point.y);
        screenMarker.showInfoWindow();
    }

    /**
     * 屏幕中心marker 跳动
     */
    public void startJumpAnimation() {
        // The marker is lifted 125 dp on screen and that pixel is projected back to a LatLng, so
        // the hop has the same height on screen at any zoom.
        if (screenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = screenMarker.getPosition();
            Point point = amap.getProjection().toScreenLocation(latLng);
            point.y -= dip2px(getActivity(), 125);
            LatLng target = amap.getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // For input 0 this gives 0.5 - 2*0.25 = 0, for 0.25 it gives 0.375, and
                        // for 0.5 it gives 0.5, so the rise decelerates as it nears the top.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        // For input 0.5 this gives 0.5 - 0 = 0.5, and for 1 it gives 0.5 -
                        // sqrt(0.5*0.5) = 0, so the marker falls back to its start and the 600 ms
                        // animation ends where it began.
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            screenMarker.setAnimation(animation);
            //开始动画
            screenMarker.startAnimation();
        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    public void getLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location style is set before setMyLocationEnabled turns locating on. Updates then
        // reach the OnMyLocationChangeListener that loaddata registers.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        amap.setMyLocationStyle(myLocationStyle);
        amap.getUiSettings().setMyLocationButtonEnabled(true);
        // The location button is switched on twice; the second call changes nothing.
        amap.getUiSettings().setZoomPosition(1);
        amap.getUiSettings().setMyLocationButtonEnabled(true);
        amap.setMyLocationEnabled(true);
    }

    /**
     * 开始进行poi搜索
     */
    public void searchList(String key, String city) {
        InputtipsQuery inputquery = new InputtipsQuery(key, city);
        // With the city limit off, tips from outside the given city may also be returned.
        inputquery.setCityLimit(false);
        Inputtips inputTips = new Inputtips(getActivity(), inputquery);
        inputTips.setInputtipsListener(this);
        // The request runs asynchronously, and its tips arrive in onGetInputtips.
        inputTips.requestInputtipsAsyn();

    }

    /**
     * 响应逆地理编码
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        // The search radius is 200 metres around the point, and the point is read in AMap's own
        // coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * 响应地理编码
     */
    public void getLatlon(final String name) {
        // No city is given, so the place name alone decides the match. The first result is handled
        // in onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(name, "");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // An empty result leaves the list as it was, showing or hiding the previous tips.
        if (tipList.size() > 0) {
            mapaddress_mlistv_searchlist.setVisibility(View.VISIBLE);
            // A new adapter is built for each response and replaces the old list contents.
            AdaMapsearchlist adaMapsearchlist = new AdaMapsearchlist(getActivity(), tipList);
            mapaddress_mlistv_searchlist.setAdapter(adaMapsearchlist);
        }
    }

    public void disposeMsg(int what, Object obj) {
        // Code 1001 carries the tip picked from the search list as a Tip.
        if (what == 1001) {
            mtip = (Tip) obj;
            // Setting the text fires the watcher, which skips its tips query this once.
            isSearch = false;
            mapaddress_edt_key.setText(mtip.getName());
            // A tip with a point moves the camera at once, at zoom 15. Without a point, its name
            // is forward-geocoded first. Either way, the camera stop then triggers the reverse
            // geocode.
            if (mtip.getPoint() != null) {
                amap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        AMapUtil.convertToLatLng(mtip.getPoint()), 15f));
            } else {
                getLatlon(mtip.getName());
            }
            F.closeSoftKey(getActivity());
            mapaddress_mlistv_searchlist.setVisibility(View.GONE);
        } else if (what == 1002) {
            // Code 1002 only closes the activity.
            getActivity().finish();
        }
    }

    /**
     * The MapView is destroyed only after the base class's destroy has run.
     */
    protected void destroy() {
        super.destroy();
        mapaddress_mapview.onDestroy();
    }

    public void onResume() {
        super.onResume();
        mapaddress_mapview.onResume();
    }

    public void onPause() {
        super.onPause();
        mapaddress_mapview.onPause();
    }

    public void onClick(View v) {
        // The edit screen receives from, the current address object and pid, with pid normalised
        // from null to "".
        if (R.id.mapaddress_btn_bji == v.getId()) {
            if (pid == null)
                pid = "";
            Helper.startActivity(getActivity(), FrgFahuorendetails.class,
                    TitleAct.class, "from", from, "info", mOrderAddress_qdian, "pid", pid);
        } else if (R.id.mapaddress_btn_qren == v.getId()) {
            // Sender confirmation (from 1) sends code 1002. A receiver confirmation sends 1004
            // with pid copied into the address id when pid is non-empty, and 1003 otherwise. Any
            // other from sends nothing but still closes the screen.
            if (from == 1) {
                Frame.HANDLES.sentAll("FrgIndexSon", 1002, mOrderAddress_qdian);
            } else if (from == 2) {
                if (pid != null && !pid.equals("")) {
                    mOrderAddress_qdian.id = pid;
                    Frame.HANDLES.sentAll("FrgIndexSon", 1004, mOrderAddress_qdian);
                } else
                    Frame.HANDLES.sentAll("FrgIndexSon", 1003, mOrderAddress_qdian);
            }
            getActivity().finish();
        } else if (R.id.mapaddress_btn_bank == v.getId())
            getActivity().finish();
    }

    /**
     * 方法必须重写
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapaddress_mapview.onSaveInstanceState(outState);
    }

    /**
     * dp转px
     */
    private static int dip2px(Context context, float dpValue) {
        // The value is rounded to the nearest pixel: at density 2.0, 125 dp gives 125*2 + 0.5 =
        // 250.5, which becomes 250.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // A failing code is only logged; the address object and the marker stay as they were.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                try {
                    // The start field holds the city and district separated by a space.
                    mOrderAddress_qdian.start = result.getRegeocodeAddress().getCity() + " " + result.getRegeocodeAddress().getDistrict();
                    // When the result has POIs, the detail is the township followed by the string
                    // form of the first POI. Otherwise the full formatted address is used.
                    if (result.getRegeocodeAddress().getPois().size() > 0)
                        mOrderAddress_qdian.startdetail = (result.getRegeocodeAddress().getTownship()+ String.valueOf(result.getRegeocodeAddress().getPois().get(0)));
                    else
                        mOrderAddress_qdian.startdetail = (result.getRegeocodeAddress().getFormatAddress());
                    // The coordinates are stored longitude first, so longitude 116.4 and latitude
                    // 39.9 become "116.4,39.9". They come from the query point, which is the
                    // camera centre, not from a POI.
                    mOrderAddress_qdian.startlat = result.getRegeocodeQuery().getPoint().getLongitude() + "," + result.getRegeocodeQuery().getPoint().getLatitude();
                    // The marker title and snippet mirror start and startdetail. They take effect
                    // only when setDianWindow builds the next marker.
                    if (result.getRegeocodeAddress().getPois().size() > 0)
                        markerOptions.title(result.getRegeocodeAddress().getCity() + " " + result.getRegeocodeAddress().getDistrict())
                                .snippet(result.getRegeocodeAddress().getTownship()+ String.valueOf(result.getRegeocodeAddress().getPois().get(0)));
                    else
                        markerOptions.title(result.getRegeocodeAddress().getCity() + " " + result.getRegeocodeAddress().getDistrict())
                                .snippet(result.getRegeocodeAddress().getFormatAddress());
                } catch (Exception e) {
                    // An exception here can leave the address fields half updated, but the city
                    // label and the marker redraw below still run.
                    e.printStackTrace();
                }
                mapaddress_tv_city.setText(result.getRegeocodeAddress().getCity());
                // The marker is rebuilt so its info window shows the new title and snippet.
                setDianWindow();
            } else {
                ShowUtils.showToast(getActivity(), "暂无结果");
            }
        } else {
            Log.e("errorcode", rCode + "");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // Only the first geocode match is used. Moving the camera there leads to a camera
                // stop and a fresh reverse geocode.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                if (address != null)
                    amap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                            AMapUtil.convertToLatLng(address.getLatLonPoint()), 15f));
            } else {
                ShowUtils.showToast(getActivity(), "暂无结果");
            }
        } else {
            Log.e("errorcode", rCode + "");
        }
    }
}
