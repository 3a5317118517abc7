/*
 * Tests the link-extraction screen against a local share-site server that serves a one-second
 * clip, which setUp builds with the ffmpeg command-line tool. The first test pastes share text
 * around the server's short link. It expects the screen to resolve the link to the clip's video
 * URL and open the preview with it, and the preview's save button to download those exact bytes
 * into the record folder. The second test covers empty input, a link on an unknown host and a
 * known host's link to no video, each ending in a toast with nothing started. tearDown stops the
 * server and resets the paid flag so each test starts unpaid.
 */
package flc.ast.activity;

import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static flc.ast.TestViews.click;
import static flc.ast.TestViews.paidEntry;
import static flc.ast.TestViews.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tmg.yang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import parser.UrlParsers;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stubs.server.ShareSiteServer;
import util.StoragePathUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoRemoveMarkTest {
    private Application app;
    private File clip;
    private ShareSiteServer site;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "site");
        dir.mkdirs();
        clip = new File(dir, "clip.mp4");
        // Builds a 64x48 test pattern at ten frames per second, one second long, in yuv420p. setUp
        // fails at once on a non-zero exit, since the download check compares against this file's
        // bytes.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10",
                "-t", "1", "-pix_fmt", "yuv420p", clip.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        site = new ShareSiteServer(dir);
        site.start();
        // Lists the local server's host as a share host, so its short links count as a known site;
        // the example.com link in the failure test is not listed and so takes the unknown-site
        // path.
        System.setProperty(UrlParsers.SHARE_HOSTS_SETTING, ShareSiteServer.HOST);
    }

    @After
    public void tearDown() {
        site.stop();
        UserSysEventProxy.getInstance().setPaid(false);
    }

    /**
     * Builds the screen from the given intent, or with none when null is passed, then types the
     * text and presses extract. Callers wait for the outcome themselves because it arrives later.
     */
    private VideoRemoveMarkActivity extract(Intent opened, String text) {
        VideoRemoveMarkActivity activity = Robolectric.buildActivity(VideoRemoveMarkActivity.class, opened).setup().get();
        ((EditText) activity.findViewById(R.id.etExtractContent)).setText(text);
        click(activity.findViewById(R.id.tvExtractConfirm));
        return activity;
    }

    @Test
    public void pastedShareLinkOpensThePreviewWhoseSaveDownloadsTheVideoIntoTheRecords() throws Exception {
        Intent opened = paidEntry(R.id.tvRemoveMark, R.id.flVideoRemove, VideoRemoveMarkActivity.class);
        // The link sits inside surrounding share text, so the screen has to pull the URL out of
        // the words before resolving it.
        VideoRemoveMarkActivity activity = extract(opened, "看看这个视频 " + site.shortLink("clip") + " 复制此链接，打开看看");
        // The preview starts asynchronously, so the test polls until an intent has been started.
        // It then checks that the path extra holds the resolved video URL and that the loading
        // dialog has closed.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoRemovePreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(site.videoUrl("clip"), intent.getStringExtra("path"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Media read permissions are granted before the preview is built, so the save runs with
        // them already held and no request is exercised.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
        VideoRemovePreviewActivity preview = Robolectric.buildActivity(VideoRemovePreviewActivity.class, intent).setup().get();
        assertTrue(((StandardGSYVideoPlayer) preview.findViewById(R.id.videoPlayer)).t());
        click(preview.findViewById(R.id.tvSave));
        File records = new File(StoragePathUtil.getStoragePath() + "/myRecord");
        // The download completes later, so the test waits until the record folder holds exactly
        // one file. That file must then match the served clip byte for byte, with the success
        // toast shown and the loading dialog closed.
        waitFor(() -> records.listFiles() != null && records.listFiles().length == 1);

        byte[] video = Files.readAllBytes(clip.toPath());
        assertArrayEquals(video, Files.readAllBytes(records.listFiles()[0].toPath()));
        assertEquals("\u4e0b\u8f7d\u6210\u529f\uff0c\u5df2\u4fdd\u5b58\u5230\u624b\u673a\u76f8\u518c", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void inputWithoutAVideoOfAKnownSiteEndsWithAMessage() throws Exception {
        extract(null, "");
        assertEquals(app.getString(R.string.please_input_link_address_tips), ShadowToast.getTextOfLatestToast());
        // Empty text is refused before any dialog is created, so there is no latest dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        // a link of a site no parser knows (text with no link takes the same way), a known site's link that leads to no video
        for (String text : new String[]{"看看 http://video.example.com/s/clip", site.shortLink("gone")}) {
            // The toast count is taken first, so the wait ends on the toast this attempt shows
            // rather than one left from the previous case. Each case must also close its dialog
            // and start no activity.
            int toasts = ShadowToast.shownToastCount();
            VideoRemoveMarkActivity activity = extract(null, text);
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(app.getString(R.string.video_parse_failure_tips), ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
