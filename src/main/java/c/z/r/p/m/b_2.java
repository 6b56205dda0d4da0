package c.z.r.p.m;

import android.os.Handler;
import android.os.Looper;

import c.z.r.p.h_2;

import java.util.concurrent.Executor;

/**
 * Field a wraps the background executor in h_2, while c posts to the main looper.
 */
public class b_2 implements a {
    public final Handler b = new Handler(Looper.getMainLooper());
    // Runs commands on the main thread
    public final Executor c = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Every command runs later on the main thread, never inline, even when called from it.
            b.post(command);
        }
    };

    public final Executor a;

    public b_2(Executor mBackgroundExecutor) {
        a = new h_2(mBackgroundExecutor);
    }

}
