/*
 * Wraps a callback as a one-shot okhttp task: runOnce invokes the stored function and returns -1,
 * which tells the task runner not to schedule it again.
 */
package app.async;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.Task;

public final class TimedRunnable extends Task {
    public final Function0 action;

    public TimedRunnable(Function0 function0, String string, boolean flag, String string1, boolean flag1) {
        super(string1, flag1);
        this.action = function0;
    }

    @Override
    public final long runOnce() {
        this.action.invoke();
        return -1;
    }
}
