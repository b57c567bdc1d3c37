/*
 * Event object holding one final saved flag, fixed at construction time.
 */
package com.quadator.consumption.unacademyapp.events;

public class ListSaveUnsaveEvent {
    public final boolean is_saved;
    public ListSaveUnsaveEvent(boolean is_saved) {
        this.is_saved = is_saved;
    }
}
