package ads.client.internal;

import java.util.Iterator;

/**
 * Base of this package's read-only iterators.
 */
public abstract class BaseIterator implements Iterator<Object> {
}
