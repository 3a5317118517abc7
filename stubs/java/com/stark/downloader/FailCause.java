// Stand-in for the stark downloader's FailCause: why a download failed.
package com.stark.downloader;

public class FailCause {
    public final Exception exception;

    public FailCause(Exception exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return String.valueOf(exception);
    }
}
