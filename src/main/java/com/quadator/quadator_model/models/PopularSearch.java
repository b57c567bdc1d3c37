/*
 * Wraps one search query string, compared and hashed by that string alone.
 */
package com.quadator.quadator_model.models;

public class PopularSearch {
    public String query;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // instanceof, unlike a class check, lets a subclass instance equal a PopularSearch with
        // the same query.
        if (!(o instanceof PopularSearch)) return false;

        PopularSearch popularSearch = (PopularSearch) o;

        return query != null ? query.equals(popularSearch.query) : popularSearch.query == null;

    }

    @Override
    public int hashCode() {
        return query != null ? query.hashCode() : 0;
    }
}
