/*
 * Receives the player's log text through two separate log methods.
 */
package com.quadator.unacademyplayer.interfaces;

public interface PlayerLoggingInterface {

    void uaLog(String log);
    void uaLogD(String log);
}
