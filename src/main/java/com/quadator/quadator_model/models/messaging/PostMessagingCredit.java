package com.quadator.quadator_model.models.messaging;

/**
 * Carries only the integer credit that is given to the constructor.
 */
public class PostMessagingCredit {
    public int credit;

    public PostMessagingCredit(int c) {
        this.credit = c;
    }
}
