/*
 * Draw event tagged ACTION_CLEAR that holds only its position.
 */
package com.quadator.unacademyplayer.model;

public class ClearEventData extends DrawEventData {
    public ClearEventData(float pos) {
        super(pos, ACTION_CLEAR);
    }
}
