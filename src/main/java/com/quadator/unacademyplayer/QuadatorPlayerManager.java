/*
 * Keeps one shared QuadatorPlayerManager holding an offline-file access hook and a logging hook,
 * both set from outside. getInstance creates the object on its first call, and later calls return
 * that same object. Until a logging hook is set, a do-nothing logger is created and kept.
 */
package com.quadator.unacademyplayer;

import com.quadator.unacademyplayer.interfaces.OfflineFileAccessInterface;
import com.quadator.unacademyplayer.interfaces.PlayerLoggingInterface;

public class QuadatorPlayerManager {

    private static QuadatorPlayerManager instance;
    private OfflineFileAccessInterface offlineFileAccessInterface;
    private PlayerLoggingInterface playerLoggingInterface;

    private QuadatorPlayerManager() {
    }

    public static QuadatorPlayerManager getInstance() {
        if (instance == null) {
            instance = new QuadatorPlayerManager();
        }
        return instance;
    }

    public void setOfflineFileAccessInterface(OfflineFileAccessInterface offlineFileAccessInterface) {
        this.offlineFileAccessInterface = offlineFileAccessInterface;
    }

    public OfflineFileAccessInterface getOfflineFileAccessInterface() {
        return offlineFileAccessInterface;
    }

    public boolean shouldPrintLogs(){
        // Logs are printed when no offline access object is set, or when the set object's
        // printLogs returns true. For example, a null offlineFileAccessInterface gives true.
        return offlineFileAccessInterface==null || offlineFileAccessInterface.printLogs();
    }

    public PlayerLoggingInterface getPlayerLoggingInterface() {
        // Lazily creates a logger whose two methods ignore their input, so callers can log without
        // a null check. setPlayerLoggingInterface later replaces it. Passing null there brings a
        // fresh silent default back on the next get.
        if (playerLoggingInterface == null) {
            playerLoggingInterface = new PlayerLoggingInterface() {
                @Override
                public void uaLog(String log) {

                }

                @Override
                public void uaLogD(String log) {

                }
            };
        }
        return playerLoggingInterface;
    }

    public void setPlayerLoggingInterface(PlayerLoggingInterface playerLoggingInterface) {
        this.playerLoggingInterface = playerLoggingInterface;
    }


}
