// Stand-in for the Android host's launcher: starts the stand-in server, launches the app's launcher activity in
// Robolectric as a phone would, follows it to the home screen, prints what the screen shows and writes a PNG of it.
// Run by the README's start command (mvn ... -Dtest=Launcher); it is not one of the tests.
package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // The port comes from the "port" system property, with 0 when it is not set.
        StandInServer server = StandInServer.start(Integer.getInteger("port", 0));
        // The server URI is set as mdx.uri before the first activity is built, so it is already in
        // place when the app starts.
        System.setProperty("mdx.uri", server.getUri());
        System.out.println("stand-in server at " + server.getUri());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity act = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show(act);
        // Idling advances the main looper's clock by two seconds and runs the tasks due by then,
        // so the splash can start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The splash must have started an activity by now; otherwise next is null and the next
        // statement throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        act = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // About five seconds of both looper time and real time pass. Work on other threads runs in
        // real time, while posts to the main thread run only when the looper idles, so the loop
        // needs both.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        show(act);
        View root = act.getWindow().getDecorView();
        // The bitmap takes the size of the laid-out decor view. Native graphics mode, set on the
        // class, makes draw produce real pixels.
        Bitmap png = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The white background makes areas the view leaves transparent come out white in the PNG.
        png.eraseColor(Color.WHITE);
        root.draw(new Canvas(png));
        // The output path comes from the "png" system property, with target/start.png as the
        // default.
        String file = System.getProperty("png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file);
        server.stop();
    }

    private static void show(Activity act) {
        StringBuilder sb = new StringBuilder();
        texts(act.getWindow().getDecorView(), sb);
        // Prints the activity's simple class name followed by every visible, non-empty text, each
        // in brackets.
        System.out.println("screen " + act.getClass().getSimpleName() + ":" + sb);
    }

    private static void texts(View v, StringBuilder sb) {
        // Depth-first walk over the views. An invisible view is skipped together with its whole
        // subtree: a visible layout holding text "A" and a GONE text "B" gives " [A]".
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
