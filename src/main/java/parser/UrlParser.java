package parser;

import callback.ParseCallback;

/**
 * Reads a share site's page.
 */
public interface UrlParser {
    /** Reads the video address from the page's HTML and hands it to the callback; true if a video was found. */
    boolean parse(String html, ParseCallback callback);
}
