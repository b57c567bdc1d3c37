/*
 * Holds two flags, both false until set, each with a plain getter that returns the field.
 */
package com.quadator.quadator_model.models;

public class AppRateModel {

    public boolean feedback_taken = false;
    public boolean invite_friends_shown = false;


    public boolean feedbackTaken() {
        return feedback_taken;
    }

    public boolean inviteFriendsShown() {
        return invite_friends_shown;
    }
}
