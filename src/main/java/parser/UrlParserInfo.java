package parser;

/**
 * A parser and the hosts of the share sites it reads.
 */
public class UrlParserInfo {
    public final UrlParser parser;
    public final String[] hosts;

    /**
     * The hosts array is kept as passed. An empty array means the parser matches no host.
     */
    public UrlParserInfo(UrlParser parser, String... hosts) {
        this.parser = parser;
        this.hosts = hosts;
    }
}
