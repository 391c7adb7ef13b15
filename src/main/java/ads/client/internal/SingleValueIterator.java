/*
 * Iterator over exactly one element: hasNext is true until next returns the stored value, after
 * which further next calls throw NoSuchElementException.
 */
package ads.client.internal;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends BaseIterator {

    /**
     * False until the first next; a null value still counts as one element.
     */
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return value;
    }

}
