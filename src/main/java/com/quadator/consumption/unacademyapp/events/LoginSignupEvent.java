/*
 * Plain event object pairing a signed-up flag with an int credits count, stored as given.
 */
package com.quadator.consumption.unacademyapp.events;

public class LoginSignupEvent {

    public boolean hasSignedUp;
    public int credits;
    public LoginSignupEvent(boolean hasSignedUp,int credits){
        this.hasSignedUp=hasSignedUp;
        this.credits=credits;
    }
}
