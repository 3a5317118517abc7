// Stand-in for the stark watermark library's KWebView: a WebView that also reads the loaded page's HTML over
// HTTP (off the main thread) and hands it to the html callback; a page that can't be read hands on "".
package com.stark.watermark.lib.video.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class KWebView extends WebView {
    public interface HtmlCallback {
        boolean onHtml(String html);
    }

    private HtmlCallback htmlCallback;

    public KWebView(Context context) {
        super(context);
    }

    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtmlCallback(HtmlCallback callback) {
        htmlCallback = callback;
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        HtmlCallback callback = htmlCallback;
        new Thread(() -> {
            String html = readPage(url);
            if (callback != null) callback.onHtml(html);
        }).start();
    }

    private static String readPage(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toString(StandardCharsets.UTF_8.name());
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
