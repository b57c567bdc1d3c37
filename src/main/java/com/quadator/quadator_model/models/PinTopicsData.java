/*
 * Wraps a list of topic strings, with equality decided by that list.
 */
package com.quadator.quadator_model.models;

import java.util.List;

@SuppressWarnings("PointlessBooleanExpression")
public class PinTopicsData {

    public List<String> topics;

    public PinTopicsData(List<String> topics) {
        this.topics = topics;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PinTopicsData data = (PinTopicsData) o;

        // List equality is ordered: topics ["a","b"] and ["b","a"] are unequal, and two null lists
        // are equal.
        return topics != null ? topics.equals(data.topics) : data.topics == null;

    }

    @Override
    public int hashCode() {
        return topics != null ? topics.hashCode() : 0;
    }
}
