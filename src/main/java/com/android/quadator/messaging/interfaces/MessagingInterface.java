package com.android.quadator.messaging.interfaces;

/**
 * Must be handed to MessagingManager.init before any model call that asks about the current user
 * or app type.
 */
public interface MessagingInterface {
    // gives if current user is educator or not
    boolean isEducatorApp();
    // if messaging is enabled in app or not
    boolean isMsgingEnabled();
    // current user's uid
    String getCurrentUserUid();
    // if the passed uid is current user's
    boolean isUserCurrentUser(String uid);
    // when credit settings are clicked
    void openCreditSettingsScreen();
}
