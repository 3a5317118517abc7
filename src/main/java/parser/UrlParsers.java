package parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The parsers the app knows, in the order they are tried.
 */
public class UrlParsers {
    /** Setting: the hosts (comma separated) of the share sites whose pages carry the video in their tags. */
    public static final String SHARE_HOSTS_SETTING = "share.site.hosts";

    /**
     * Hosts are read once, when the class loads, so setting the property later has no effect. With
     * the property unset, the parser matches no host.
     */
    public static final List<UrlParserInfo> PARSERS = Collections.singletonList(
            new UrlParserInfo(new VideoTagParser(), settingHosts()));

    private static String[] settingHosts() {
        List<String> hosts = new ArrayList<>();
        // Blank and padded entries are dropped: " a.com, ,b.com" gives a.com and b.com.
        for (String host : System.getProperty(SHARE_HOSTS_SETTING, "").split(",")) {
            if (!host.trim().isEmpty()) hosts.add(host.trim());
        }
        return hosts.toArray(new String[0]);
    }
}
