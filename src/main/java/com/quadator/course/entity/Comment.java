package com.quadator.course.entity;

import com.quadator.consumption.networkingModule.Paginated;

/**
 * One comment on a lesson, with its author and the first page of its replies. upvoted and
 * upvotes_count are changed in place when the user toggles an upvote.
 */
public class Comment {
    public String id;
    public PublicUser user;
    public String text;
    public String created_at;
    public boolean upvoted;
    public int upvotes_count;
    public Paginated<Comment> comments;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Comment comment = (Comment) o;

        return id != null ? id.equals(comment.id) : comment.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
