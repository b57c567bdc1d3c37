/*
 * Wraps comment text with value equality: two instances match when their texts are equal or both
 * null, and hashCode returns 0 for null text so it stays consistent with equals.
 */
package com.quadator.course.entity;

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

    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }
}
