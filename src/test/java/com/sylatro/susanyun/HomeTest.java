/*
 * Tests the home screen, the activity centre's news list and the system web pages against the
 * server the base class starts. The private home() helper opens the home screen and waits for both
 * its car-type pager and the system params in F.mSysParams. Other tests use it to reach the
 * activity centre, or just to have those params loaded. Every screen after the first is reached by
 * asserting the name of the next started activity and then starting it.
 */
package com.sylatro.susanyun;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;

import com.daltetia.common.proto.MNews;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.sylatro.susanyun.frg.FrgIndex;
import com.sylatro.susanyun.frg.FrgIndexSon;
import com.sylatro.susanyun.frg.FrgWebPublic;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    /** Opens the home screen and waits for its car types and the system params. */
    private static FragmentActivity home() {
        // Clearing the params first makes the wait below see a load made by this opening rather
        // than a value left by an earlier test in the same JVM.
        F.mSysParams = null;
        FragmentActivity home = open(FrgIndex.class, IndexAct.class);
        ViewPager pager = (ViewPager) home.findViewById(R.id.index_viewpager);
        // The pager's adapter and the params come from separate API answers on other threads, so
        // both are polled.
        waitFor(() -> pager.getAdapter() != null && F.mSysParams != null);
        return home;
    }

    private static FrgIndexSon tab(FragmentActivity home, int i) {
        // The tag follows the support FragmentPagerAdapter's naming of its page fragments; the
        // lookup gives null until the pager has added page i.
        return (FrgIndexSon) screen(home).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.index_viewpager + ":" + i);
    }

    private static void back(FragmentActivity act) {
        // The short advance lets posted work such as the toast run while staying well inside the
        // two-second window, so two calls count as one double press.
        act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        later(10);
    }

    /** Each car type's tab shows its figures; the params are kept; back twice within 2 s leaves the app. */
    @Test
    public void homeShowsEachCarTypeAndBackTwiceLeaves() {
        FragmentActivity home = home();
        // One page per car type the server returns, here four.
        assertEquals(4, ((ViewPager) home.findViewById(R.id.index_viewpager)).getAdapter().getCount());
        FrgIndexSon first = tab(home, 0), last = tab(home, 3);
        assertEquals("0.6吨", first.index_tv_gjin.getText().toString());
        assertEquals("1.8*1.2*1.1米", first.index_tv_ckgao.getText().toString());
        assertEquals("2.4方", first.index_tv_tji.getText().toString());
        assertEquals("3吨", last.index_tv_gjin.getText().toString());
        assertEquals("14.4方", last.index_tv_tji.getText().toString());
        assertEquals("/page/agreement.html", F.mSysParams.param8);
        // The head picture arrives asynchronously, so this waits until a BitmapDrawable has been
        // set on it.
        waitFor(() -> last.index_imgv_head.getDrawable() instanceof BitmapDrawable);

        // Android re-creates the screen (e.g. on rotation): the tab keeps its car type.
        FragmentActivity again = Robolectric.buildActivity(IndexAct.class, home.getIntent()).setup().recreate().get();
        // The recreated activity restores its fragments on its own schedule, so tab 0 is polled
        // before it is read.
        waitFor(() -> tab(again, 0) != null);
        assertEquals("0.6吨", tab(again, 0).index_tv_gjin.getText().toString());

        // Back is pressed on the first home activity, not the recreated one; the first press only
        // shows the toast.
        back(home);
        assertEquals("再按一次退出程序", toast());
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
    }

    private static ListView newsList() {
        click(home(), R.id.index_imgv_hdong);
        assertEquals("FrgActcenter", nextScreen());
        FragmentActivity act = startNext();
        ListView list = (ListView) act.findViewById(R.id.actcenter_mlistv);
        // The count and child checks ensure rows are laid out before callers use getChildAt.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** The activity centre lists the news; a row opens its page from the server. */
    @Test
    public void activityCentreRowOpensItsPage() {
        ListView list = newsList();
        // The first page of news holds ten items.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("新用户注册即送10元优惠券", ((MNews) list.getAdapter().getItem(0)).title);
        click(list.getChildAt(0));
        assertEquals("FrgActivitydetails", nextScreen());
        WebView web = (WebView) startNext().findViewById(R.id.activitydetails_webv);
        // The page URL is the server address joined with the news item's path.
        assertEquals(server.getUri() + "/page/news1.html", shadowOf(web).getLastLoadedUrl());
    }

    /** Scrolled to its end, the list asks for the second page of news. */
    @Test
    public void activityCentreLoadsTheSecondPage() {
        ListView list = newsList();
        // Selecting the last of the ten rows scrolls the list to its end, which asks for the next
        // page; the count going from 10 to 12 means the second page brings two items.
        list.setSelection(9);
        waitFor(() -> list.getAdapter().getCount() == 12);
        assertEquals("五一活动预告", ((MNews) list.getAdapter().getItem(11)).title);
    }

    /** Each system page loads the page the server's params give for its title. */
    @Test
    public void systemPagesLoadTheirParamPages() {
        // Called only so F.mSysParams is loaded; each page's title, passed as the "from" extra,
        // selects which param it loads.
        home();
        String[][] pages = {{"用户守则", "/page/rules.html"}, {"收费标准", "/page/price.html"},
                {"关于我们", "/page/about.html"}, {"客服中心", "/page/service.html"}, {"用户协议", "/page/agreement.html"}};
        for (String[] p : pages) {
            // No wait follows, so the URL must already be built from the params in memory when the
            // screen is set up.
            FragmentActivity act = open(FrgWebPublic.class, TitleAct.class, "from", p[0]);
            WebView web = (WebView) act.findViewById(R.id.publicweb_web);
            assertEquals(server.getUri() + p[1], shadowOf(web).getLastLoadedUrl());
        }
    }
}
