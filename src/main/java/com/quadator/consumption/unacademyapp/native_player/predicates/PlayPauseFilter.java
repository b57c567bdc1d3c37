/*
 * RxJava predicate that passes only player watch events whose event string is exactly "PLAY" or
 * "PAUSE".
 */
package com.quadator.consumption.unacademyapp.native_player.predicates;

import com.quadator.unacademyplayer.model.PlayerWatchEvent;

import io.reactivex.functions.Predicate;

public class PlayPauseFilter implements Predicate<PlayerWatchEvent> {

    @Override
    public boolean test(PlayerWatchEvent event) throws Exception {
        return event.event.equals("PLAY") || event.event.equals("PAUSE");
    }
}
