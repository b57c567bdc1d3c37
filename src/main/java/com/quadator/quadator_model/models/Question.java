/*
 * Holds a question's title, links, id and Course, and gives it value equality over all five
 * fields, with a hash that agrees with it.
 */
package com.quadator.quadator_model.models;

import com.quadator.consumption.oldNetworkingModule.models.Course;

public class Question {
    public String title;
    public String permaLink;
    public String relativeLink;
    public String id;
    public Course collection;

    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;
        // Comparing exact classes rather than using instanceof means an instance of a subclass
        // never equals a plain Question.
        if(o == null || getClass() != o.getClass())
            return false;

        Question question = (Question) o;

        // Each field test counts two nulls as equal, and a null against a non-null as unequal.
        if(title != null ? !title.equals(question.title) : question.title != null)
            return false;
        if(permaLink != null ? !permaLink.equals(question.permaLink) : question.permaLink != null)
            return false;
        if(relativeLink != null ? !relativeLink.equals(question.relativeLink)
                : question.relativeLink != null)
            return false;
        if(id != null ? !id.equals(question.id) : question.id != null)
            return false;
        return collection != null ? collection.equals(question.collection) : question.collection ==
                null;

    }

    @Override
    public int hashCode() {
        // Hashes the five fields that equals compares, in the same order, counting each null as 0;
        // with only id set, the result is 31 * id.hashCode().
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (permaLink != null ? permaLink.hashCode() : 0);
        result = 31 * result + (relativeLink != null ? relativeLink.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (collection != null ? collection.hashCode() : 0);
        return result;
    }
}
