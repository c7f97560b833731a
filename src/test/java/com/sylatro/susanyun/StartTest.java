/*
 * One Robolectric test that follows the launcher intent from the splash LoadingAct to the home
 * IndexAct, whose tabs come from the server's car types.
 */
package com.sylatro.susanyun;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.LoadingAct;
import com.sylatro.susanyun.frg.FrgIndex;
import com.sylatro.susanyun.frg.FrgLoading;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    /** The launcher shows the splash, then the home screen with a tab per car type of the server. */
    @Test
    public void theLauncherOpensTheSplashThenTheHomeScreenWithTheServersCarTypes() {
        // The launcher activity is resolved from the package manager, as a phone would resolve it,
        // rather than named in the test.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.sylatro.susanyun");
        assertEquals(LoadingAct.class.getName(), launch.getComponent().getClassName());
        LoadingAct splash = Robolectric.buildActivity(LoadingAct.class, launch).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // screen returns the fragment the activity hosts, FrgLoading for the splash.
        assertTrue(screen(splash) instanceof FrgLoading);

        // Two seconds are let pass before the splash is expected to have started the next
        // activity; startNext builds that activity.
        later(2000);
        FragmentActivity home = startNext();
        assertTrue(home instanceof IndexAct);
        assertTrue(splash.isFinishing());
        assertTrue(screen(home) instanceof FrgIndex);
        ViewPager pager = (ViewPager) home.findViewById(R.id.index_viewpager);
        // Both conditions are awaited together: four tabs and F.mSysParams set. The titles and
        // param14 are read only once loading has finished.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4 && F.mSysParams != null);
        assertEquals("小面包车", pager.getAdapter().getPageTitle(0));
        assertEquals("中货车", pager.getAdapter().getPageTitle(3));
        assertNotNull(F.mSysParams.param14);
    }
}
