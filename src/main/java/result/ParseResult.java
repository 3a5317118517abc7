package result;

/**
 * What a share page carries: the video's address (null if the page has none).
 */
public class ParseResult {
    /**
     * Set once in the constructor. Null means no video was found.
     */
    public final String videoUrl;

    public ParseResult(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        return "ParseResult{videoUrl=" + videoUrl + "}";
    }
}
