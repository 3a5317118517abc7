package link;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Share links: a short link answers with redirects to the page it stands for.
 */
public class LinkUtil {
    private static final int MAX_REDIRECTS = 10;

    /** Follows the link's redirects and returns the last address reached (the link itself if it doesn't redirect). */
    public static String resolveUrl(String shortUrl) {
        String url = shortUrl;
        // At most 10 hops. After that the last address reached is returned, even if it still
        // redirects.
        for (int i = 0; i < MAX_REDIRECTS; i++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Redirects are followed by hand so that each Location header is read, including
                // one that switches protocol.
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                if (code / 100 != 3 || location == null) return url;
                // Location may be relative, so it is resolved against the current address.
                url = new URL(new URL(url), location).toString();
            } catch (IOException | RuntimeException e) {
                return url;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
        return url;
    }
}
