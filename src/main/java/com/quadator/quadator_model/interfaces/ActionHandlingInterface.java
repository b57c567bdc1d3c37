package com.quadator.quadator_model.interfaces;

/**
 * Interface To send back callbacks to the Hosted Application
 */
public interface ActionHandlingInterface {
    /**
     * Logout callback
     */
    void logout();

    /**
     * Server Not Available CallBack
     */
    void sendServerNotAvailableBroadcast();

    /**
     * Start Launch Activity Callback
     */
    void goToLaunchActivity();

}
