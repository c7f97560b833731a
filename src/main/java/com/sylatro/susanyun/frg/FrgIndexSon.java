/*
 * Shows one car type and gathers a start, a main destination and any number of added destination
 * rows, then plans a truck route and opens the order confirmation. Addresses arrive through
 * disposeMsg: codes 1002, 1003 and 1004 fill them, and 1001 removes a row from the list owned by
 * the AdaIndexzdian adapter. The "now" button runs getPrice, which checks the inputs, creates the
 * RouteSearch and calls searchRouteResult. That method fills mOrderPostDetail and starts an
 * asynchronous query, and onTruckRouteSearched adds distance and car type before passing the
 * detail on.
 */
package com.sylatro.susanyun.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.framewidget.util.ShowUtils;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCarType;
import com.daltetia.fx.proto.MOrderAddress;
import com.daltetia.fx.proto.MOrderPostDetail;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.ada.AdaIndexzdian;
import com.sylatro.susanyun.model.IndexDzhiModel;
import com.sylatro.susanyun.view.MyListView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FrgIndexSon extends BaseFrg implements RouteSearch.OnTruckRouteSearchListener {
    public MImageView index_imgv_head;
    /**
     * 载重 .吨
     */
    public TextView index_tv_gjin;
    /**
     * 长宽高 .米
     */
    public TextView index_tv_ckgao;
    /**
     * 体积 .方
     */
    public TextView index_tv_tji;
    /**
     * 出发点 提示框
     */
    public TextView index_edt_srqdian;
    /**
     * 出发点 地址
     */
    public TextView index_edt_qdian;
    /**
     * 出发点 联系人
     */
    public TextView index_edt_qdian_long;
    /**
     * 目的地 提示框
     */
    public TextView index_edt_srzdian;
    /**
     * 目的地 地址
     */
    public TextView index_edt_zdian;
    /**
     * 目的地 联系人
     */
    public TextView index_edt_zdian_long;
    /**
     * ＋地址
     */
    public ImageView index_imgv_add;
    /**
     * 目的地集合
     */
    public LinearLayout index_llayout_zdian;
    public LinearLayout index_llayout_bottom;
    /**
     * 现在发货
     */
    public TextView index_tv_now;
    /**
     * 预约用车
     */
    public TextView index_tv_yyue;
    /**
     * 目的地筛选
     */
    public RelativeLayout index_relayout_zdian;
    /**
     * 出发地筛选
     */
    public RelativeLayout index_relayout_qdian;
    /**
     * Read back from the arguments in create, so it is set whichever constructor made the
     * fragment.
     */
    private MCarType mCarType;
    /**
     * 出发点
     */
    private MOrderAddress mOrderAddress_qdian;
    /**
     * 目的点
     */
    private MOrderAddress mOrderAddress_zdian;
    /**
     * 多个目的点集合
     */
    private List<IndexDzhiModel> mlists;
    private AdaIndexzdian adaIndexzdian;
    public MyListView index_mlistv;
    /**
     * Counter for ids of added rows. With "100" prefixed, 0 gives "1000" and 12 gives "10012", so
     * ids stay distinct within this fragment.
     */
    private int newId = 0;
    /**
     * Rebuilt by each searchRouteResult and read later by onTruckRouteSearched, so the route
     * callback sends whatever the latest search prepared.
     */
    private MOrderPostDetail mOrderPostDetail;

    private RouteSearch mRouteSearch;
    private TruckRouteRestult truckRouteResult;

    public FrgIndexSon() {
    }

    /** The car type is kept in the arguments too, for the system's re-creation through the no-argument constructor. */
    @SuppressLint("ValidFragment")
    public FrgIndexSon(MCarType mCarType) {
        this.mCarType = mCarType;
        Bundle args = new Bundle();
        args.putSerializable("carType", mCarType);
        setArguments(args);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_index_son);
        mCarType = (MCarType) getArguments().getSerializable("carType");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        index_imgv_head = (MImageView) findViewById(R.id.index_imgv_head);
        index_tv_gjin = (TextView) findViewById(R.id.index_tv_gjin);
        index_tv_ckgao = (TextView) findViewById(R.id.index_tv_ckgao);
        index_tv_tji = (TextView) findViewById(R.id.index_tv_tji);
        index_edt_srqdian = (TextView) findViewById(R.id.index_edt_srqdian);
        index_edt_qdian = (TextView) findViewById(R.id.index_edt_qdian);
        index_edt_qdian_long = (TextView) findViewById(R.id.index_edt_qdian_long);
        index_edt_srzdian = (TextView) findViewById(R.id.index_edt_srzdian);
        index_edt_zdian = (TextView) findViewById(R.id.index_edt_zdian);
        index_edt_zdian_long = (TextView) findViewById(R.id.index_edt_zdian_long);
        index_imgv_add = (ImageView) findViewById(R.id.index_imgv_add);
        index_llayout_zdian = (LinearLayout) findViewById(R.id.index_llayout_zdian);
        index_llayout_bottom = (LinearLayout) findViewById(R.id.index_llayout_bottom);
        index_tv_now = (TextView) findViewById(R.id.index_tv_now);
        index_tv_yyue = (TextView) findViewById(R.id.index_tv_yyue);
        index_relayout_zdian = (RelativeLayout) findViewById(R.id.index_relayout_zdian);
        index_relayout_qdian = (RelativeLayout) findViewById(R.id.index_relayout_qdian);
        index_mlistv = (MyListView) findViewById(R.id.index_mlistv);
        index_relayout_zdian.setOnClickListener(this);
        index_relayout_qdian.setOnClickListener(this);
        index_imgv_add.setOnClickListener(this);
        index_tv_now.setOnClickListener(this);
        mlists = new ArrayList<>();
        adaIndexzdian = new AdaIndexzdian(getActivity(), mlists);
        index_mlistv.setAdapter(adaIndexzdian);
        mOrderPostDetail = new MOrderPostDetail();
    }

    public void loaddata() {
        index_imgv_head.setObj(mCarType.img);
        index_tv_gjin.setText(mCarType.capacity + "吨");
        index_tv_ckgao.setText(mCarType.lwh + "米");
        index_tv_tji.setText(mCarType.volume + "方");
    }

    /**
     * 计算路线
     */
    public void getPrice() {
        // Sign-in comes first. The text checks that follow depend on disposeMsg having filled the
        // start and destination fields.
        if (F.UserId.equals("")) {
            Helper.startActivity(getActivity(), FrgLogin.class, TitleAct.class);
        } else {
            if (index_edt_qdian.getText().toString().equals("")) {
                ShowUtils.showToast(getActivity(), "请输入起点");
            } else if (index_edt_zdian.getText().toString().equals("")) {
                ShowUtils.showToast(getActivity(), "请选择终点");
            } else {
                // An added row has no point until its address is picked.
                for (int i = 0; i < adaIndexzdian.getCount(); i++) {
                    if (adaIndexzdian.getList().get(i).getLat() == null) {
                        ShowUtils.showToast(getActivity(), "请选择终点");
                        return;
                    }
                }
                // mRouteSearch must exist before searchRouteResult, which uses it at the end. The
                // listener routes the result to onTruckRouteSearched.
                mRouteSearch = new RouteSearch(getActivity());
                mRouteSearch.setOnTruckRouteSearchListener(this);
                searchRouteResult(2);
            }
        }
    }

    public void searchRouteResult(int routeType) {
        mOrderPostDetail = new MOrderPostDetail();
        // wire's default endlist is unmodifiable, so a list that can be added to goes in first.
        mOrderPostDetail.endlist = new ArrayList<MOrderAddress>();
        LatLonPoint startPoint = null;
        if (mOrderAddress_qdian != null) {
            mOrderPostDetail.start = mOrderAddress_qdian;
            // startlat holds "lng,lat", so "120.1,30.2" gives latitude 30.2 and longitude 120.1;
            // LatLonPoint takes latitude first.
            String[] str = mOrderAddress_qdian.startlat.split(",");
            startPoint = new LatLonPoint(Double.valueOf(str[1]), Double.valueOf(str[0]));
        }
        LatLonPoint endPoint = null;
        List<LatLonPoint> mlist = null;//经过中途点集合
        // With n added rows, the main destination becomes the first waypoint, rows 0 to n-2 follow
        // as waypoints and row n-1 is the end. For n = 2, the waypoints are the main destination
        // and row 0, the end is row 1, and endlist holds main, row 0, row 1.
        if (adaIndexzdian.getCount() > 0) {
            mlist = new ArrayList<LatLonPoint>();
            String[] str = mOrderAddress_zdian.startlat.split(",");
            mlist.add(new LatLonPoint(Double.valueOf(str[1]), Double.valueOf(str[0])));//第一个途径点
            mOrderPostDetail.endlist.add(mOrderAddress_zdian);//第一个目的地
            for (int i = 0; i < adaIndexzdian.getCount() - 1; i++) {
                // Rows keep latitude and longitude separately, so nothing is split here. Their
                // endlist entry rebuilds the "lng,lat" form.
                mlist.add(new LatLonPoint(Double.valueOf(adaIndexzdian.getList().get(i).getLat()), Double.valueOf(adaIndexzdian.getList().get(i).getLng())));
                MOrderAddress info = new MOrderAddress();
                info.start = adaIndexzdian.getList().get(i).getAddress();
                info.startdetail = adaIndexzdian.getList().get(i).getAddress_long();
                info.startlat = adaIndexzdian.getList().get(i).getLng() + "," + adaIndexzdian.getList().get(i).getLat();
                mOrderPostDetail.endlist.add(info);//目的地
            }
            endPoint = new LatLonPoint(Double.valueOf(adaIndexzdian.getList().get(adaIndexzdian.getCount() - 1).getLat()), Double.valueOf(adaIndexzdian.getList().get(adaIndexzdian.getCount() - 1).getLng()));
            MOrderAddress info = new MOrderAddress();
            info.start = adaIndexzdian.getList().get(adaIndexzdian.getCount() - 1).getAddress();
            info.startdetail = adaIndexzdian.getList().get(adaIndexzdian.getCount() - 1).getAddress_long();
            info.startlat = adaIndexzdian.getList().get(adaIndexzdian.getCount() - 1).getLng() + "," + adaIndexzdian.getList().get(adaIndexzdian.getCount() - 1).getLat();
            mOrderPostDetail.endlist.add(info);//目的地
        } else {
            String[] str = mOrderAddress_zdian.startlat.split(",");
            endPoint = new LatLonPoint(Double.valueOf(str[1]), Double.valueOf(str[0]));
            mOrderPostDetail.endlist.add(mOrderAddress_zdian);//目的地
        }
        // Checked only after endlist is filled, so an unset start still replaces the earlier
        // mOrderPostDetail, but no query is sent.
        if (startPoint == null) {
            ShowUtils.showToast(getActivity(), "起点未设置");
            return;
        }
        if (endPoint == null) {
            ShowUtils.showToast(getActivity(), "终点未设置");
        } else {
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    startPoint, endPoint);
            RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(
                    fromAndTo, routeType, mlist, 4);
            mRouteSearch.calculateTruckRouteAsyn(query);// 异步路径规划货车模式查询
        }
    }

    @Override
    public void disposeMsg(int what, Object s) {
        // 1001 removes each row whose id equals the id of the IndexDzhiModel payload.
        if (what == 1001) {
            for (int i = 0; i < adaIndexzdian.getCount(); i++) {
                if (adaIndexzdian.getList().get(i).getId().equals(((IndexDzhiModel) s).getId())) {
                    adaIndexzdian.getList().remove(i);
                }
            }
            adaIndexzdian.notifyDataSetChanged();
        } else if (what == 1002) {
            mOrderAddress_qdian = (MOrderAddress) s;
            index_edt_srqdian.setVisibility(View.GONE);
            index_edt_qdian.setText(mOrderAddress_qdian.start);
            index_edt_qdian_long.setText(mOrderAddress_qdian.startdetail);
        } else if (what == 1003) {
            mOrderAddress_zdian = (MOrderAddress) s;
            index_edt_srzdian.setVisibility(View.GONE);
            index_edt_zdian.setText(mOrderAddress_zdian.start);
            index_edt_zdian_long.setText(mOrderAddress_zdian.startdetail);
        } else if (what == 1004) {
            for (int i = 0; i < adaIndexzdian.getCount(); i++) {
                if (adaIndexzdian.getList().get(i).getId().equals(((MOrderAddress) s).id)) {
                    adaIndexzdian.getList().get(i).setAddress(((MOrderAddress) s).start);
                    adaIndexzdian.getList().get(i).setAddress_long(((MOrderAddress) s).startdetail);
                    adaIndexzdian.getList().get(i).setLat(((MOrderAddress) s).startlat.split(",")[1]);
                    adaIndexzdian.getList().get(i).setLng(((MOrderAddress) s).startlat.split(",")[0]);
                }
            }
            adaIndexzdian.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.index_relayout_qdian) {
            // Opens the address picker with "from" 1 for the start and 2 for the main destination.
            Helper.startActivity(getActivity(), FrgMapaddress.class, NoTitleAct.class, "from", 1);
        } else if (v.getId() == R.id.index_relayout_zdian) {
            Helper.startActivity(getActivity(), FrgMapaddress.class, NoTitleAct.class, "from", 2);
        } else if (v.getId() == R.id.index_imgv_add) {
            // A new row has no address or coordinates until a 1004 message fills it, which is why
            // getPrice checks each row's latitude.
            IndexDzhiModel mIndexDzhiModel = new IndexDzhiModel();
            mIndexDzhiModel.setId("100" + newId);
            newId++;
            adaIndexzdian.add(mIndexDzhiModel);
            adaIndexzdian.notifyDataSetChanged();
        } else if (v.getId() == R.id.index_tv_now) {
            getPrice();
        }
    }

    @Override
    public void onTruckRouteSearched(TruckRouteRestult result, int errorCode) {
        // Any error code, or a result without paths, ends here with no message and no navigation.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                truckRouteResult = result;
                TruckPath truckPath = truckRouteResult.getPaths()
                        .get(0);
                if (null == truckPath) {
                    return;
                }
                // The first path's distance is divided by 1000 and stored as text, so 12345
                // becomes "12.345".
                mOrderPostDetail.distance = String.valueOf(truckPath.getDistance() / 1000.0F);
                mOrderPostDetail.cartype = mCarType.id;
                // Passes the whole detail (start, endlist, distance and car type) to FrgQuerenddan
                // under the key "detail".
                Helper.startActivity(getActivity(), FrgQuerenddan.class, TitleAct.class, "detail", mOrderPostDetail);
            }
        }
    }
}
