/*
 * Wraps a list of topic strings, and two instances are compared by the contents of that list.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.List;

public class PinTopicsData {

    public List<String> topics;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list also change the
     * results of equals and hashCode.
     */
    public PinTopicsData(List<String> topics) {
        this.topics = topics;
    }

    /**
     * Order matters, because list equality is checked element by element: the same topics in a
     * different order are not equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PinTopicsData that = (PinTopicsData) o;

        return topics != null ? topics.equals(that.topics) : that.topics == null;
    }

    @Override public int hashCode() {
        return topics != null ? topics.hashCode() : 0;
    }
}
