/*
 * A reply with an id, author, text and two view flags. By default the dots are hidden and the
 * reply is visible. The no-arg constructor leaves every other field unset.
 */
package com.quadator.quadator_model.models;

public class CommentReply {
    public long id;
    public String created_at;

    public PublicUser user;
    public String text;

    public boolean dotsVisible = false;
    public boolean isReplyVisible = true;

    public CommentReply(String addCommentText) {
        this.text = addCommentText;
    }

    public CommentReply() {

    }

}
