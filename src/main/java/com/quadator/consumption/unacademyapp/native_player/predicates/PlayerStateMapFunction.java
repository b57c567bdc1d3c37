/*
 * Maps a player watch event to the Integer stored under "STATE" in its extras: null if that key is
 * absent, and an exception if extras is null or the value is not an Integer.
 */
package com.quadator.consumption.unacademyapp.native_player.predicates;

import com.quadator.unacademyplayer.model.PlayerWatchEvent;

import io.reactivex.functions.Function;

public class PlayerStateMapFunction implements Function<PlayerWatchEvent, Integer> {
    @Override
    public Integer apply(PlayerWatchEvent event) throws Exception {
        return (Integer) event.extras.get("STATE");
    }
}
