/*
 * Shows a driver's position on an AMap view: the "mid" intent extra is sent to the driver-location
 * API, and a valid reply places a marker and centres the camera there. The MapView has to receive
 * the fragment's lifecycle calls, so create, destroy, onResume, onPause and onSaveInstanceState
 * each forward to it.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.framewidget.util.ShowUtils;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MLocation;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;

public class FrgSijimap extends BaseFrg {

	public MapView sijimap_mapview;
	private AMap amap;
	private Marker screenMarker = null;
	/**
	 * One options object is reused; every setDianWindow call updates it and adds another marker,
	 * and earlier markers stay on the map.
	 */
	private MarkerOptions markerOptions;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sijimap);
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		// The map view's onCreate runs before getMap, and the AMap comes from the view only after
		// that.
		sijimap_mapview.onCreate(savedInstanceState);
		if (amap == null) {
			amap = sijimap_mapview.getMap();
		}
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		sijimap_mapview = (MapView) findViewById(R.id.sijimap_mapview);
		markerOptions = new MarkerOptions();
	}
	
	public void loaddata() {
		ApisFactory.getApiMDriverLocation().load(getActivity(), this, "MDriverLocation", mid);
	}

	public void MDriverLocation(Son son) {
		if (son.getError() == 0) {
			MLocation ret = (MLocation) son.getBuild();
			// An lat value that is empty after F.strNull is treated as no position: a toast is
			// shown and no marker is drawn.
			if (F.strNull(ret.lat).equals("")) {
				ShowUtils.showToast(getActivity(), "暂未获取到司机位置");
				return;
			}
			// Only lat is checked, so an empty or non-numeric lng makes Double.valueOf throw here.
			LatLng position = new LatLng(Double.valueOf(ret.lat), Double.valueOf(ret.lng));
			setDianWindow(position);
		}
	}

	public void setDianWindow(LatLng position) {
		markerOptions.position(position);
		markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_sijitubiao));
		// Anchoring at 0.5, 0.5 centres the icon on the coordinate rather than its bottom edge.
		markerOptions.anchor(0.5f, 0.5f);
		markerOptions.visible(true);
		markerOptions.infoWindowEnable(true);
		amap.addMarker(markerOptions);
		// changeLatLng moves the centre without changing the zoom level.
		amap.moveCamera(CameraUpdateFactory.changeLatLng(position));
	}

	/**
	 * 获取当前位置
	 */
	public void getLocation() {
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		// Locate mode shows the device position on the map, and the enabled button lets the user
		// re-centre on it.
		myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
		amap.setMyLocationStyle(myLocationStyle);
		amap.getUiSettings().setMyLocationButtonEnabled(true);
		amap.getUiSettings().setZoomPosition(1);
		amap.setMyLocationEnabled(true);
	}

	@Override
	protected void destroy() {
		super.destroy();
		sijimap_mapview.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		sijimap_mapview.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		sijimap_mapview.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		sijimap_mapview.onSaveInstanceState(bundle);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("司机位置");
	}
}
