/*
 * Adapts a CallbackTask to Runnable so it can be posted anywhere a Runnable is taken; run simply
 * calls the task's execute.
 */
package ads.client.internal;

public final class CallbackRunnable implements Runnable {

    public final CallbackTask task;

    public CallbackRunnable(CallbackTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.execute();
    }

    public static Runnable create(CallbackTask fn) {
        return new CallbackRunnable(fn);
    }

}
