package ads.client.internal;

/**
 * The result of an asynchronous operation.
 */
public interface AsyncResult<T> {
}
