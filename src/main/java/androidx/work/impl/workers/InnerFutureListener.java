package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs when innerFuture completes. It either forwards innerFuture to the worker's mFuture or asks
 * the worker to retry.
 */
public class InnerFutureListener implements Runnable {
    public final ListenableFuture<?> innerFuture;
    public final ConstraintTrackingWorker worker;

    /**
     * The worker is kept for its lock, its mAreConstraintsUnmet flag and its mFuture.
     */
    public InnerFutureListener(ConstraintTrackingWorker worker, ListenableFuture<?> innerFuture) {
        this.worker = worker;
        this.innerFuture = innerFuture;
    }

    @Override
    public void run() {
        // The lock on worker.mLock makes the mAreConstraintsUnmet check and the hand-off to
        // mFuture one atomic step with respect to writers of mAreConstraintsUnmet.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                // Once mAreConstraintsUnmet is set, the worker's setFutureRetry() runs and
                // innerFuture is never passed to mFuture.
                this.worker.setFutureRetry();
            } else {
                this.worker.mFuture.setFuture(this.innerFuture);
            }
        }
    }
}
