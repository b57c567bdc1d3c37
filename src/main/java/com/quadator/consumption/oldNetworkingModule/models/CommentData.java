/*
 * Request body holding comment text, with equality based only on that text.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class CommentData {
    public String text;

    public CommentData(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommentData that = (CommentData) o;

        return text != null ? text.equals(that.text) : that.text == null;
    }

    /**
     * Matches equals by hashing text alone, so equal instances hash alike; a null text hashes to
     * 0.
     */
    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }
}
