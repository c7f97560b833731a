/*
 * Hosts one tab per loaded car type and loads the shared system parameters. create requests the
 * permission list on Android 6.0 and later, builds the pager adapter and starts two API loads,
 * whose tag strings match the names of the result methods MCarTypeList and MSysParams. The adapter
 * is attached only after the car types arrive, because each tab's title, the tab count and each
 * FrgIndexSon page read that list. The two clickable header icons open the account or login screen
 * and the activity center.
 */
package com.sylatro.susanyun.frg;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.common.proto.MCarTypeList;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;

public class FrgIndex extends BaseFrg {
    public ImageView index_imgv_my;
    public ImageView index_imgv_hdian;
    public ImageView index_imgv_hdong;
    public TabPageIndicator index_indicator;
    public ViewPager index_viewpager;
    private FragmentPagerAdapter adapter;
    /**
     * Stays null until MCarTypeList succeeds. Every adapter method reads it, so it must be set
     * before the adapter is attached to the pager.
     */
    private MCarTypeList rent;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_index);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            permissionCheck();
        }
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        index_imgv_my = (ImageView) findViewById(R.id.index_imgv_my);
        index_imgv_hdian = (ImageView) findViewById(R.id.index_imgv_hdian);
        index_imgv_hdong = (ImageView) findViewById(R.id.index_imgv_hdong);
        index_indicator = (TabPageIndicator) findViewById(R.id.index_indicator);
        index_viewpager = (ViewPager) findViewById(R.id.index_viewpager);
        index_imgv_my.setOnClickListener(Helper.delayClickLitener(this));
        index_imgv_hdong.setOnClickListener(Helper.delayClickLitener(this));
        // Created here but attached only in MCarTypeList, once rent exists.
        adapter = new TabPageIndicatorAdapter(getChildFragmentManager());
    }

    public void loaddata() {
        ApisFactory.getApiMCarTypeList().load(getActivity(), this, "MCarTypeList");
        ApisFactory.getApiMSysParams().load(getActivity(), this, "MSysParams");
    }

    /**
     * On success the parameters go into the shared F.mSysParams. A failed load leaves the earlier
     * value in place.
     */
    public void MSysParams(Son son) {
        if (son.getError() == 0) {
            F.mSysParams = (MSysParams) son.getBuild();
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.index_imgv_my == v.getId()) {
            // An empty F.UserId is treated as signed out, so the login screen opens instead of
            // FrgMy.
            if (F.UserId.equals("")) {
                Helper.startActivity(getActivity(), FrgLogin.class, TitleAct.class);
            } else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), FrgMy.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
        } else if (R.id.index_imgv_hdong == v.getId()) {
            Helper.startActivity(getActivity(), FrgActcenter.class, TitleAct.class);
        }
    }

    /**
     * A failed load leaves the pager without an adapter, so no tabs appear.
     */
    public void MCarTypeList(Son son) {
        if (son.getError() == 0) {
            rent = (MCarTypeList) son.getBuild();
            index_viewpager.setAdapter(adapter);
            index_indicator.setViewPager(index_viewpager);
            // A limit equal to the tab count keeps every tab's fragment alive; with 4 car types,
            // all 4 pages stay loaded while swiping.
            index_viewpager.setOffscreenPageLimit(rent.list.size());
            index_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                }
            });
        }
    }

    class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int index) {
            // Each tab gets a new FrgIndexSon for the car type at the same index.
            return new FrgIndexSon(rent.list.get(index));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position is always below getCount, so the modulo leaves it unchanged; position 2 of
            // 3 tabs reads element 2.
            return rent.list.get(position % rent.list.size()).title;
        }

        @Override
        public int getCount() {
            return rent.list.size();
        }
    }


    // 结果码
    private final int PERMISSION_REQUEST_CODE = 1;
    // 需要申请的权限
    private final  String[] permissionManifest = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.WRITE_APN_SETTINGS,
            Manifest.permission.SET_DEBUG_APP
    };
    // 未授权提示
    private final int[] noPermissionTip = {
            R.string.no_camera_permission,
            R.string.no_record_audio_permission,
            R.string.no_read_phone_state_permission,
            R.string.no_write_external_storage_permission,
            R.string.no_read_external_storage_permission
    };

    /**
     * 检查权限状态
     */
    private void permissionCheck() {
        // Becomes true when any one permission is not granted. The request then asks for the whole
        // list, already granted ones included.
        boolean needRequest = false;
        for (String permission : permissionManifest) {
            if (PermissionChecker.checkSelfPermission(getActivity(), permission) != PermissionChecker.PERMISSION_GRANTED) {
                // 声明需要用户授权的标记
                needRequest = true;
            }
        }

        if (needRequest) {
            // 请求用户授权
            ActivityCompat.requestPermissions(getActivity(), permissionManifest, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (int i=0; i<permissions.length; i++) {
                // grantResults runs parallel to permissions, so index i links each denial to its
                // permission and to tip i. Denying both the camera and storage-write permissions
                // therefore shows two toasts.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // 只有前几项权限配有提示文字
                    if (i < noPermissionTip.length && 0 != noPermissionTip[i]) {
                        Toast.makeText(getActivity(), noPermissionTip[i], Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }
}
