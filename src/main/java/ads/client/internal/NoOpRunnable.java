/*
 * Runnable whose run does nothing, for places that require a task.
 */
package ads.client.internal;

public final class NoOpRunnable implements Runnable {

    public NoOpRunnable() {}

    @Override
    public final void run() {
    }

}
