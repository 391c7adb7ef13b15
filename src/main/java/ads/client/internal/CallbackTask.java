/*
 * A callback with a single no-argument, no-result execute method.
 */
package ads.client.internal;

public interface CallbackTask {

    void execute();
}
