/*
 * Two flags, both false by default, that record whether feedback was taken and invite-friends was
 * shown, each with a getter.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class AppRateModel {
    public boolean feedbackTaken(){
        return feedback_taken;
    }

    public boolean inviteFriendsShown(){
        return invite_friends_shown;
    }

    public boolean feedback_taken = false;
    public boolean invite_friends_shown = false;
}
