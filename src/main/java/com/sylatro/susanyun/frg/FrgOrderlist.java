/*
 * Shows the order history as three swipeable tabs, each backed by a FrgOrderlistSon that lists
 * orders of one state. findVMethod builds the tab list first, then the pager adapter that reads
 * it, then links the indicator to the pager. The tab order is in progress (1), completed (2) and
 * cancelled (-1), and a page's position picks its state code from that list.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.sylatro.susanyun.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: FrgOrderlist
 */
public class FrgOrderlist extends BaseFrg {

    public TabPageIndicator orderlist_indicator;
    public ViewPager orderlist_viewpager;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_orderlist);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("ResourceType")
    private void findVMethod() {
        orderlist_indicator = (TabPageIndicator) findViewById(R.id.orderlist_indicator);
        orderlist_viewpager = (ViewPager) findViewById(R.id.orderlist_viewpager);
        // Insertion order fixes tab order: position 0 is state 1, position 1 is state 2, position
        // 2 is state -1.
        mlists = new ArrayList<>();
        OrderStateModel jxzod = new OrderStateModel();
        jxzod.setName("进行中");
        jxzod.setState(1);
        mlists.add(jxzod);

        OrderStateModel ywcod = new OrderStateModel();
        ywcod.setName("已完成");
        ywcod.setState(2);
        mlists.add(ywcod);

        OrderStateModel yqxod = new OrderStateModel();
        yqxod.setName("已取消");
        yqxod.setState(-1);
        mlists.add(yqxod);

        // The pages' fragments belong to this fragment's child manager, so they are restored with it.
        adapter = new TabPageIndicatorAdapter(getChildFragmentManager());
        // mlists is filled before the adapter is attached because getCount and getItem read it as
        // soon as the pager asks for pages.
        orderlist_viewpager.setAdapter(adapter);
        orderlist_indicator.setViewPager(orderlist_viewpager);

        // Every callback is empty, so changing tabs triggers no extra loading here; each page
        // loads itself when created.
        orderlist_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    /**
     * Left empty: this screen fetches nothing itself, because each tab page loads its own list.
     */
    public void loaddata() {

    }


    private FragmentPagerAdapter adapter;
    private List<OrderStateModel> mlists;

    /**
     * Its fragments belong to the child manager passed in, so pages come back with this fragment
     * instead of the activity.
     */
    class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position,
            // so each tab's page is built once and then reused.
            return new FrgOrderlistSon(mlists.get(position).getState());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Because getCount equals the list size, position is always below it and the modulo
            // leaves it unchanged, e.g. 2 % 3 gives 2.
            return mlists.get(position % mlists.size()).getName();
        }

        @Override
        public int getCount() {
            return mlists.size();
        }
    }

    /**
     * Pairs a tab label with the order state code sent to the list API.
     */
    class OrderStateModel {

        private int state;
        private String name;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "OrderStateModel{" +
                    "state=" + state +
                    ", name='" + name + '\'' +
                    '}';
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("订单记录");
    }
}
