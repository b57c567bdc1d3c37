/*
 * RxJava predicate that passes only player watch events whose event string equals "STATE_CHANGE";
 * event must be non-null.
 */
package com.quadator.consumption.unacademyapp.native_player.predicates;

import com.quadator.unacademyplayer.model.PlayerWatchEvent;

import io.reactivex.functions.Predicate;

public class StateChangePredicate implements Predicate<PlayerWatchEvent> {
    @Override
    public boolean test(PlayerWatchEvent playerWatchEvent) throws Exception {
        return playerWatchEvent.event.equals("STATE_CHANGE");
    }
}
