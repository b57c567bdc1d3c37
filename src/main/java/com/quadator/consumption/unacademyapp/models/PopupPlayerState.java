/*
 * Holds a lesson uid, a player state code and a seek position.
 */
package com.quadator.consumption.unacademyapp.models;

public class PopupPlayerState {
    public String lessonUid = "";
    public int playerState = 4;
    public float seekPosition = 0.0f;
}
