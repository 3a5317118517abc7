// Stand-in for Glide's FutureTarget: the loaded resource, got when asked.
package com.bumptech.glide.request;

import java.util.concurrent.ExecutionException;

/**
 * Only get() here; Glide's FutureTarget extends Future and Target.
 */
public interface FutureTarget<R> {
    R get() throws InterruptedException, ExecutionException;
}
