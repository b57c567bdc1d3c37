/*
 * Filters a stream of player watch events, letting through only those whose event field exactly
 * equals "LOADED", case-sensitive.
 */
package com.quadator.consumption.unacademyapp.native_player.predicates;

import com.quadator.unacademyplayer.model.PlayerWatchEvent;

import io.reactivex.functions.Predicate;

public class PlayerLoadedPredicate implements Predicate<PlayerWatchEvent> {
    @Override
    public boolean test(PlayerWatchEvent playerWatchEvent) throws Exception {
        return playerWatchEvent.event.equals("LOADED");
    }
}
