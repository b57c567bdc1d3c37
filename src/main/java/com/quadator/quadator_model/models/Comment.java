package com.quadator.quadator_model.models;

/**
 * A comment on a lesson, as the comment calls of ApiServiceInterface return it. comments holds the
 * first page of its replies.
 */
public class Comment {
    public String id;
    public String text;
    public String created_at;
    public PublicUser user;
    public boolean upvoted;
    public int upvotes_count;
    public Paginated<Comment> comments;
}
