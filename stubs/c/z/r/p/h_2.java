/* Stand-in for the work manager's serial executor: hands each command on to the backing executor. */
package c.z.r.p;

import java.util.concurrent.Executor;

public class h_2 implements Executor {
    private final Executor backing;

    public h_2(Executor backing) {
        this.backing = backing;
    }

    @Override
    public void execute(Runnable command) {
        backing.execute(command);
    }
}
