/*
 * Holds one search query, and instances compare and hash by that query alone.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PopularSearch {
    public String query;

    /**
     * Uses instanceof, so a subclass instance with the same query counts as equal; two null
     * queries are equal and hash to 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PopularSearch)) return false;

        PopularSearch that = (PopularSearch) o;

        return query != null ? query.equals(that.query) : that.query == null;

    }

    @Override
    public int hashCode() {
        return query != null ? query.hashCode() : 0;
    }
}
