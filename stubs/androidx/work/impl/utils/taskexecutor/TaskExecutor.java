/* Stand-in for the work manager's task executor type. */
package androidx.work.impl.utils.taskexecutor;

public interface TaskExecutor {
}
