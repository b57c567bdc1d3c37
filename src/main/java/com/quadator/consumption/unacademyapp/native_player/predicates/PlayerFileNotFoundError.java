/*
 * Passes only "ERROR" events whose extras hold an "ERROR_MESSAGE" string containing
 * "FileNotFound". A missing or non-string message throws inside the try and yields false.
 */
package com.quadator.consumption.unacademyapp.native_player.predicates;

import com.quadator.unacademyplayer.model.PlayerWatchEvent;

import io.reactivex.functions.Predicate;

public class PlayerFileNotFoundError implements Predicate<PlayerWatchEvent> {

    @Override
    public boolean test(PlayerWatchEvent event) throws Exception {
        try {
            return event.event.equals("ERROR") && event.extras != null && ((String) event.extras.get("ERROR_MESSAGE")).contains("FileNotFound");
        } catch (Exception e) {
            return false;
        }
    }
}
