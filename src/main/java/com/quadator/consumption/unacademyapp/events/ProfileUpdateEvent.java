/*
 * Event object with an optional flag; the no-argument constructor leaves fetchPublicUserData at
 * its default of false.
 */
package com.quadator.consumption.unacademyapp.events;

public class ProfileUpdateEvent {
    public boolean fetchPublicUserData;
    public ProfileUpdateEvent(){

    }
    public ProfileUpdateEvent(boolean fetchPublicUserData) {
        this.fetchPublicUserData = fetchPublicUserData;
    }
}
