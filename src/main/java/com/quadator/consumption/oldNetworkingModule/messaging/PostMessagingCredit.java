/*
 * Request body holding one integer messaging credit amount.
 */
package com.quadator.consumption.oldNetworkingModule.messaging;

public class PostMessagingCredit {
    public int credit;

    public PostMessagingCredit(int credit){
        this.credit = credit;
    }
}
