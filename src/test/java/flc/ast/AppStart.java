/*
 * Runs the app under Robolectric against local servers for weather, input tips and share pages.
 * Their addresses go into system properties before the home activity is built. The servers are
 * stopped in reverse order once all the pages are drawn.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tmg.yang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.InputTipsServer;
import parser.UrlParsers;
import stubs.server.ShareSiteServer;
import stubs.server.WeatherServer;

/**
 * The start command (README): starts the stand-in servers on this machine, creates the launcher activity as the
 * launcher would, and saves a picture of each of its three pages under target/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        WeatherServer weather = new WeatherServer(WeatherServer.DATA);
        weather.start();
        // These properties are set before the activity exists, so anything that reads them at
        // start-up sees the local addresses.
        System.setProperty("weather.url", weather.address());
        InputTipsServer tips = InputTipsServer.start();
        ShareSiteServer site = new ShareSiteServer(new File("target"));
        site.start();
        System.setProperty(UrlParsers.SHARE_HOSTS_SETTING, ShareSiteServer.HOST);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Grants the camera, audio, location and media permissions up front, so the app's
            // checks for them pass without a prompt.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            // The activity class comes from the manifest's launcher intent, not a fixed name, and
            // setup drives it through create, start and resume.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity home = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // Tab i is clicked before picture i is taken, so start-page-1 to start-page-3 show the
            // custom, camera and removal pages in that order.
            int[] tabs = {R.id.tvSelfDefined, R.id.tvCamera, R.id.tvRemoveMark};
            for (int i = 0; i < tabs.length; i++) {
                TestViews.click(home.findViewById(tabs[i]));
                View root = home.getWindow().getDecorView();
                // The bitmap takes the decor view's laid-out size, which the w360dp-h640dp
                // qualifier sets.
                Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(picture));
                File file = new File("target", "start-page-" + (i + 1) + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("page " + (i + 1) + ": " + file.getAbsolutePath());
            }
        } finally {
            site.stop();
            tips.stop();
            weather.stop();
        }
    }
}
