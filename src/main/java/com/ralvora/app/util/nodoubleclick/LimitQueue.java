/*
 * Keeps the most recent entries in insertion order, with the oldest at index 0, in an ArrayList
 * bounded by limit.
 */
package com.ralvora.app.util.nodoubleclick;

import java.util.ArrayList;

/**
 * A queue that keeps at most limit elements; offering one more drops the oldest.
 */
public class LimitQueue<E> {

    private final int limit;
    private final ArrayList<E> queue = new ArrayList<>();

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    public void offer(E e) {
        // Only one element is dropped per offer, so the size never exceeds limit once it has been
        // reached.
        if (queue.size() >= limit) {
            queue.remove(0);
        }
        queue.add(e);
    }

    /**
     * Returns the backing list itself, so changes made through it change the queue.
     */
    public ArrayList<E> getArrayList() {
        return queue;
    }
}
