/*
 * Plain event object pairing a string id with a followed flag, both stored unchanged.
 */
package com.quadator.consumption.unacademyapp.events;

public class FollowedObjectiveChangeEvent {

    public String id;
    public boolean isFollowed;

    public FollowedObjectiveChangeEvent(String id, boolean isFollowed){
        this.id=id;
        this.isFollowed=isFollowed;
    }
}
