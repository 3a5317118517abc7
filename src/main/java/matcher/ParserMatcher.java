package matcher;

import android.net.Uri;

import parser.UrlParserInfo;

/**
 * Chooses the parser for an address by its host.
 */
public class ParserMatcher {
    /** Flag: a parser's host also covers its subdomains (v.site.com for site.com). */
    public static final int SUBDOMAINS = 4;

    private final int flags;

    public ParserMatcher(int flags) {
        this.flags = flags;
    }

    public boolean matches(String url, UrlParserInfo info) {
        String host = url == null ? null : Uri.parse(url).getHost();
        // A null address, or one without a host, matches nothing.
        if (host == null) return false;
        for (String known : info.hosts) {
            if (host.equalsIgnoreCase(known)) return true;
            // The leading dot keeps notsite.com from matching site.com. Case is ignored on both
            // sides.
            if ((flags & SUBDOMAINS) != 0 && host.toLowerCase().endsWith("." + known.toLowerCase())) return true;
        }
        return false;
    }
}
