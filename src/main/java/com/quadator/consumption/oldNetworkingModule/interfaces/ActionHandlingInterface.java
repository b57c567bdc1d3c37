/*
 * Callbacks for app-level reactions: opening the launch screen, broadcasting that the server is
 * unavailable, and logging out.
 */
package com.quadator.consumption.oldNetworkingModule.interfaces;

public interface ActionHandlingInterface {

    void goToLaunchActivity();

    void sendServerNotAvailableBroadcast();

    void logout();
}
