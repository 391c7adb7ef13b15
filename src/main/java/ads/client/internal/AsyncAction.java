/*
 * Abstract action whose execute returns an AsyncResult carrying no value.
 */
package ads.client.internal;

public abstract class AsyncAction {

    public abstract AsyncResult<Void> execute();

}
