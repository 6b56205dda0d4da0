/* Stand-in for the work manager's constraint-tracking worker, with the members that InnerFutureListener uses. */
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture mFuture = new SettableFuture();

    /**
     * Does nothing here; the real worker completes its future with a retry result.
     */
    public void setFutureRetry() {
    }
}
