package c.z.r.q;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a implements Runnable {
    public final d.d.c.a.a.a e;
    public final ConstraintTrackingWorker f;

    public a(ConstraintTrackingWorker worker, d.d.c.a.a.a future) {
        this.f = worker;
        this.e = future;
    }

    @Override
    public void run() {
        // The lock on f.j makes the k check and the hand-off to l one atomic step with respect to
        // writers of k.
        synchronized (this.f.j) {
            if (this.f.k) {
                // Once k is set, the worker's b() runs and the future e is never passed to l.
                this.f.b();
            } else {
                this.f.l.l(this.e);
            }
        }
    }
}
