/*
 * Event object holding one final changed flag, fixed at construction time.
 */
package com.quadator.consumption.unacademyapp.events;

public class ListDetailsChangeEvent {
    public final boolean is_changed;
    public ListDetailsChangeEvent(boolean is_changed) {
        this.is_changed = is_changed;
    }
}
