/*
 * Scans the meta, video and source tags in document order and keeps the first candidate, which is
 * an og:video meta's content or a media src. The callback receives that candidate, or null when it
 * fails the http(s) check, and parse returns whether one passed.
 */
package parser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import callback.ParseCallback;
import result.ParseResult;

/**
 * Reads a share page that names its video in its tags: the og:video meta tag, or a video or source element's
 * src.
 */
public class VideoTagParser implements UrlParser {
    /**
     * Group 1 is the tag name, and group 2 is the raw attribute text up to the first >.
     */
    private static final Pattern TAG = Pattern.compile("<(meta|video|source)\\b([^>]*)>", Pattern.CASE_INSENSITIVE);

    @Override
    public boolean parse(String html, ParseCallback callback) {
        String video = null;
        Matcher tag = TAG.matcher(html == null ? "" : html);
        while (tag.find()) {
            String name = tag.group(1).toLowerCase();
            String attrs = tag.group(2);
            if (name.equals("meta")) {
                String property = attribute(attrs, "property");
                if (property == null) property = attribute(attrs, "name");
                if (property == null) continue;
                if (video == null && property.matches("(?i)og:video(:url|:secure_url)?")) video = attribute(attrs, "content");
            } else if (video == null) {
                video = attribute(attrs, "src");
            }
        }
        // Only the kept candidate is checked, so a relative src such as /v.mp4 found first leaves
        // the result null.
        if (video != null && !video.matches("(?i)https?://.+")) video = null;
        callback.onResult(new ParseResult(video));
        return video != null;
    }

    private static String attribute(String attrs, String name) {
        Matcher matcher = Pattern.compile("\\b" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE)
                .matcher(attrs);
        if (!matcher.find()) return null;
        // Only quoted values match, so an unquoted attribute reads as absent.
        return unescape(matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
    }

    private static String unescape(String text) {
        // &amp; is replaced last, so &amp;lt; becomes &lt; rather than <.
        return text.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&amp;", "&");
    }
}
