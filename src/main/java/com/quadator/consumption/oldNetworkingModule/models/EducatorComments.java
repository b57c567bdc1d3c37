/*
 * Holds one comment as returned by the server, with its author, text, upvotes and nested replies,
 * plus client-side flags that control how the comment is shown.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class EducatorComments{
    public boolean dotsVisible = false;
    public long id;
    public String created_at;
    public PublicUser user;
    public String text;
    public boolean upvoted;
    public int upvotes_count;
    /**
     * Replies form a recursive tree, since each reply is itself an EducatorComments with its own
     * paged replies.
     */
    public Paginated<EducatorComments> comments;
    public String post_uid;
    public String post_title;
    public String post_video_thumbnail;
    public String relative_link;
    /**
     * These display flags are set on the client, and by default the reply and upvote controls are
     * shown.
     */
    public boolean isReplyVisible = true;
    public boolean isUpvoteVisible = true;
    public boolean shouldCheckforReply = true;
    public boolean shouldRemoveUpvotePadding = false;
    public boolean isFromLessonActivity = false;
    public boolean isCommentinThread = false;

}
