/* Stand-in for the work manager's constraint-tracking worker, with the members that c.z.r.q.a uses. */
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object j = new Object();
    /** Constraints changed. */
    public volatile boolean k;
    public final Future l = new Future();

    /** Retry later. */
    public void b() {
    }

    public static class Future {
        /** setFuture */
        public void l(d.d.c.a.a.a future) {
        }
    }
}
