package result;

/**
 * What a share page carries: the video's address (null if the page has none) and its title.
 */
public class ParseResult {
    public final String videoUrl;
    public final String title;

    public ParseResult(String videoUrl, String title) {
        this.videoUrl = videoUrl;
        this.title = title;
    }

    @Override
    public String toString() {
        return "ParseResult{videoUrl=" + videoUrl + ", title=" + title + "}";
    }
}
