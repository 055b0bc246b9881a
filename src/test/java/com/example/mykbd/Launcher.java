package com.example.mykbd;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.example.mykbd.Api.Api;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.FakeServer;

/**
 * Starts the program with Robolectric as its host: starts the server stand-in, launches the launcher
 * activity QidongTu, follows it to the screen it opens, writes a PNG of that screen and prints the
 * screen's name. Run: mvn -q test -Dtest=Launcher (-Dlauncher.out=path.png chooses the file,
 * -Dlauncher.log=true prints the app's log).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class Launcher {

    @Test
    public void launch() throws Exception {
        if (Boolean.getBoolean("launcher.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        FakeServer server = FakeServer.start(0);
        Api.BASE_URL = server.base();
        System.out.println("Launcher: server stand-in at " + server.base());

        Activity qidongTu = Robolectric.buildActivity(QidongTu.class).setup().get();
        Intent next = shadowOf(qidongTu).getNextStartedActivity();
        assertNotNull("QidongTu opened no screen", next);
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(screen, next).setup().visible().get();
        // the screen's first answers come on OkHttp's threads and are posted to the main looper
        long deadline = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        View root = a.getWindow().getDecorView();
        int w = root.getWidth(), h = root.getHeight();
        if (w == 0 || h == 0) { // not laid out by a window: measure to the screen size
            w = a.getResources().getDisplayMetrics().widthPixels;
            h = a.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("launcher.out", "target/screenshots/" + screen.getSimpleName() + ".png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Launcher: QidongTu opened " + screen.getName());
        System.out.println("Launcher: wrote " + out.getAbsolutePath() + " (" + w + "x" + h + ")");
        assertTrue(out.length() > 0);
    }
}
