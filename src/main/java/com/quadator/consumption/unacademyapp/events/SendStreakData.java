/*
 * Plain event object carrying streak data as one unparsed string.
 */
package com.quadator.consumption.unacademyapp.events;

public class SendStreakData {
    public String streakData;

    public SendStreakData(String streakData) {
        this.streakData = streakData;
    }
}
