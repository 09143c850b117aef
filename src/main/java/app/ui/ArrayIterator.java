/*
 * Walks an object array once from index zero, acting as both the Iterable and its own single-use
 * Iterator, so a second for-each over the same instance resumes where the first stopped.
 */
package app.ui;

import java.util.Iterator;

public class ArrayIterator implements Iterable, Iterator {
    private Object[] array = null;
    private int currentIndex = 0;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return currentIndex < array.length;
    }

    @Override
    public Iterator iterator() {
        return this;
    }

    @Override
    public Object next() {
        return array[currentIndex++];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
