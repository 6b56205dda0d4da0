/* Stand-in for the work manager's settable future, with the member that InnerFutureListener uses. */
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public class SettableFuture {
    /**
     * Ignores the future; the real class completes with its result.
     */
    public void setFuture(ListenableFuture<?> future) {
    }
}
