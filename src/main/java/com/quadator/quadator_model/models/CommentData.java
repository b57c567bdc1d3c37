/*
 * Wraps comment text with value equality. equals and hashCode both depend only on text and handle
 * null, so two instances with null text are equal and both hash to 0.
 */
package com.quadator.quadator_model.models;

public class CommentData {

    public String text;


    public CommentData(String addCommentText) {
        this.text = addCommentText;
    }

    @SuppressWarnings("SimplifiableIfStatement")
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
