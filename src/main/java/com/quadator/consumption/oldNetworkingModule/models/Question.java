/*
 * Represents a question with an id, title, two links and its parent course. Instances compare by
 * value across all five fields, and hashCode is built from the same fields, so equal questions
 * hash alike.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class Question {
    public String id;
    public String title;
    public Course collection;
    public String permaLink;
    public String relativeLink;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Question question = (Question) o;

        if (title != null ? !title.equals(question.title) : question.title != null) return false;
        if (permaLink != null ? !permaLink.equals(question.permaLink) : question.permaLink != null)
            return false;
        if (relativeLink != null ? !relativeLink.equals(question.relativeLink) : question.relativeLink != null)
            return false;
        if (id != null ? !id.equals(question.id) : question.id != null) return false;
        // The course is compared through the Course type's own equals.
        return collection != null ? collection.equals(question.collection) : question.collection == null;
    }

    /**
     * Each step multiplies the running hash by 31 and adds the next field's hash, counting null as
     * 0. Example: with only the title "a" set, the result is 97 * 31^4 = 89581537.
     */
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (permaLink != null ? permaLink.hashCode() : 0);
        result = 31 * result + (relativeLink != null ? relativeLink.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (collection != null ? collection.hashCode() : 0);
        return result;
    }
}
