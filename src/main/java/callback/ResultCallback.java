package callback;

import androidx.annotation.Nullable;

/**
 * The answer of a request: whether it worked, a message and the data (null on failure).
 */
public interface ResultCallback<T> {

    /**
     * data may be null, so check success before using it.
     */
    void onResult(boolean success, String msg, @Nullable T data);
}
