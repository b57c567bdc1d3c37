/*
 * Event object carrying a Class reference of any type, stored as given.
 */
package com.quadator.consumption.unacademyapp.events;

public class ReRenderEvent {

    public Class<?> cls;

    public ReRenderEvent(Class<?> cls) {
        this.cls = cls;
    }

}
