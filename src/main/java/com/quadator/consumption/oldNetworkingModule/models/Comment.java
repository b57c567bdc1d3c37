package com.quadator.consumption.oldNetworkingModule.models;

/**
 * A comment on a lesson, as ApiServiceInterface.fetchLessonComments pages it (the same shape as
 * quadator_model's Comment). comments holds the first page of its replies.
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
