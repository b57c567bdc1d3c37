/*
 * Keeps two hashtables in step so that a key finds its value and a value finds its key.
 */
package com.quadator.unacademyplayer.utils;

import java.util.Hashtable;
import java.util.Map;

public class TwoWayHashMap<K, V>{

    public Map<K, V> forward = new Hashtable<>();
    public Map<V, K> backward = new Hashtable<>();

    public synchronized void add(K key, V value){
        forward.put(key, value);
        // A repeated value overwrites its backward entry, leaving the earlier key reachable only
        // through forward.
        backward.put(value, key);
    }

    public synchronized V getForward(K key){
        return forward.get(key);
    }

    public synchronized K getBackward(V key){
        return backward.get(key);
    }
}
