/*
 * Payload-free timed event that extends BaseEventData directly, so it has no action code.
 */
package com.quadator.unacademyplayer.model;

public class UndoEventData extends BaseEventData {
    public UndoEventData(float pos) {
        super(pos);
    }
}
