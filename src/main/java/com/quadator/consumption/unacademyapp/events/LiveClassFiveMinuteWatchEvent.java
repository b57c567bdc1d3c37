/*
 * Data-free event class with only an explicit no-argument constructor.
 */
package com.quadator.consumption.unacademyapp.events;

public class LiveClassFiveMinuteWatchEvent {

    public LiveClassFiveMinuteWatchEvent() {
    }
}
