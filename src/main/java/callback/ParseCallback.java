package callback;

import result.ParseResult;

/**
 * Receives what a parser read from a share page.
 */
public interface ParseCallback {
    /**
     * Gets the parser's result; nothing here marks it nullable or not.
     */
    void onResult(ParseResult result);
}
