package com.quadator.consumption.messagingModule.interfaces;

/**
 * Callbacks that the host app supplies through MessagingManager.init, letting the messaging module
 * query app state.
 */
public interface MessagingInterface {

    /**
     * Should provide the uid of the current user of the app.
     */
    String getCurrentUserUid();

    /**
     * Should provide true if the app is the Educator app.
     */
    boolean isEducatorApp();

    /**
     * True if the Messaging feature is enabled in the app.
     */
    boolean isMsgingEnabled();

    /**
     * Opens the credit settings screen.
     */
    void openCreditSettingsScreen();

    /**
     * Method used to compare the userUid to find if the user is the current logged in user or not
     * @param userUid
     */
    boolean isUserCurrentUser(String userUid);
}
