/*
 * Holds a count and a delta; new instances start at count 0 and delta 1.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class DialogStatValue {
    public long count;
    public int delta;

    public DialogStatValue() {
        this.count = 0;
        this.delta = 1;
    }


}
