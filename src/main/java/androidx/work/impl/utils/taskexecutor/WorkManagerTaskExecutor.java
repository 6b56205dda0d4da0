package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * mBackgroundExecutor wraps the background executor in a SerialExecutor, while
 * mMainThreadExecutor posts to the main looper.
 */
public class WorkManagerTaskExecutor implements TaskExecutor {
    /**
     * Handler bound to the main looper; mMainThreadExecutor posts every command through it.
     */
    public final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    // Runs commands on the main thread
    public final Executor mMainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Every command runs later on the main thread, never inline, even when called from it.
            mMainThreadHandler.post(command);
        }
    };

    /**
     * All background tasks go through the SerialExecutor, so they run one at a time in the order
     * they were submitted.
     */
    public final Executor mBackgroundExecutor;

    public WorkManagerTaskExecutor(Executor mBackgroundExecutor) {
        this.mBackgroundExecutor = new SerialExecutor(mBackgroundExecutor);
    }

}
