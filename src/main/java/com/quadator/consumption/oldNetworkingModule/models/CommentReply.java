/*
 * Reply to a comment with id, author and timestamp. It adds two view-state flags, dots hidden and
 * reply shown by default.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class CommentReply {
    public long id;
    public String text;
    public String created_at;
    public PublicUser user;
    public boolean dotsVisible = false;
    public boolean isReplyVisible = true;

    public CommentReply() {}

    public CommentReply(String text) {
        this.text = text;
    }
}
