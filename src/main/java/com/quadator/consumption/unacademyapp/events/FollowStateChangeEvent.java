/*
 * Plain event object pairing a username with a following flag, both stored as given by the
 * constructor.
 */
package com.quadator.consumption.unacademyapp.events;

public class FollowStateChangeEvent {

    public String username;
    public boolean isFollowing;

    public FollowStateChangeEvent(String username, boolean isFollowing){
        this.username=username;
        this.isFollowing=isFollowing;
    }
}
