package parser;

import callback.ParseCallback;

/**
 * Reads a share site's page.
 */
public interface UrlParser {
    /** Reads the video address and title from the page's HTML and hands them to the callback; true if a video was found. */
    boolean parse(String html, ParseCallback callback);
}
