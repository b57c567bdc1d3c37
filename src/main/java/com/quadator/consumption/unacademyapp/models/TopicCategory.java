/*
 * Pairs a title with a list of Topic entries and compares two categories by value: same class,
 * equal titles and equal lists, with null equal only to null.
 */
package com.quadator.consumption.unacademyapp.models;

import com.quadator.course.entity.Topic;

import java.util.List;

public class TopicCategory {
    public String title;
    public List<Topic> items;

    public TopicCategory(String title, List<Topic> items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopicCategory that = (TopicCategory) o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        // List.equals compares element by element in order, so the same topics in another order
        // are not equal.
        return items != null ? items.equals(that.items) : that.items == null;
    }
}
