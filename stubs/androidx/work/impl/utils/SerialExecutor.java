/* Stand-in for the work manager's serial executor: hands each command on to the backing executor. */
package androidx.work.impl.utils;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    private final Executor backing;

    public SerialExecutor(Executor backing) {
        this.backing = backing;
    }

    @Override
    public void execute(Runnable command) {
        // Passed straight on; the real class runs commands one at a time, in order.
        backing.execute(command);
    }
}
