/*
 * Plain event object pairing an int id with a pinned flag, both stored unchanged.
 */
package com.quadator.consumption.unacademyapp.events;

public class PinnedTopicChangeEvent {

    public int id;
    public boolean isPinned;

    public PinnedTopicChangeEvent(int id, boolean isPinned){
        this.id=id;
        this.isPinned=isPinned;
    }
}
