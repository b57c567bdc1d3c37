/*
 * Plain event object carrying a new credits count as an int.
 */
package com.quadator.consumption.unacademyapp.events;

public class CreditsUpdateEvent {
    public int newCredits;

    public CreditsUpdateEvent(int newCredits) {
        this.newCredits = newCredits;
    }
}
