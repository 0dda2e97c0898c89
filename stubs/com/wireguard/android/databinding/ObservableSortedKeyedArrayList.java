// Stand-in for the WireGuard app's com.wireguard.android.databinding.ObservableSortedKeyedArrayList:
// a list kept sorted by each element's key, one element a key.
package com.wireguard.android.databinding;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Plain ArrayList with no change callbacks, unlike the app's class, which builds on data binding's
 * ObservableArrayList and notifies observers on each change.
 */
public class ObservableSortedKeyedArrayList<K extends Comparable<? super K>, E> {
    private final ArrayList<E> list = new ArrayList<>();
    private final Function<E, K> keyOf;

    public ObservableSortedKeyedArrayList(Function<E, K> keyOf) {
        this.keyOf = keyOf;
    }

    public synchronized void add(E element) {
        K key = keyOf.apply(element);
        int i = 0;
        while (i < list.size() && keyOf.apply(list.get(i)).compareTo(key) < 0) {
            i++;
        }
        if (i < list.size() && keyOf.apply(list.get(i)).compareTo(key) == 0) {
            throw new IllegalArgumentException("Element with same key already present: " + key);
        }
        list.add(i, element);
    }

    public synchronized E get(K key) {
        for (E element : list) {
            if (keyOf.apply(element).equals(key)) {
                return element;
            }
        }
        return null;
    }

    public synchronized E remove(int index) {
        return list.remove(index);
    }

    public synchronized int size() {
        return list.size();
    }
}
