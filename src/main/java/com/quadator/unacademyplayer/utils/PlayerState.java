/*
 * Holds the player's saved view state, such as play position, speed, watched-seconds tallies and
 * player id, so it survives a view state save and restore through a Parcel. writeToParcel and the
 * private Parcel constructor must handle the fields in exactly the same order and types, because
 * the parcel carries no field names.
 */
package com.quadator.unacademyplayer.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class PlayerState extends View.BaseSavedState {
    public boolean hasUserChosenToPlay = false;
    public boolean isSlideMode = false;
    public float currentTimePosition;
    public float playBackSpeed;
    /**
     * May be null: Parcel writes a null marker and createIntArray gives null back, so null
     * survives the round trip.
     */
    public int[] watchedTimeArray = null;
    public int totalUniqueSecondsWatched;
    public int totalSecondsWatched;
    public String playerId;
    public long initializedTsInMillis;
    public int state;

    public float loadingTime;

    public PlayerState(Parcelable superState) {
        super(superState);
    }

    private PlayerState(Parcel in) {
        super(in);
        // Booleans are stored as the ints 1 or 0, and any other value reads back as false.
        this.hasUserChosenToPlay = in.readInt() == 1;
        this.isSlideMode = in.readInt() == 1;
        this.currentTimePosition = in.readFloat();
        this.playBackSpeed = in.readFloat();
        this.watchedTimeArray = in.createIntArray();
        this.totalUniqueSecondsWatched = in.readInt();
        this.totalSecondsWatched = in.readInt();
        this.playerId = in.readString();
        // state is read before initializedTsInMillis, unlike the declaration order. This matches
        // the write order in writeToParcel, and the two must stay in step.
        this.state = in.readInt();
        this.initializedTsInMillis = in.readLong();
        this.loadingTime = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.hasUserChosenToPlay ? 1 : 0);
        dest.writeInt(this.isSlideMode ? 1 : 0);
        dest.writeFloat(this.currentTimePosition);
        dest.writeFloat(this.playBackSpeed);
        dest.writeIntArray(this.watchedTimeArray);
        dest.writeInt(this.totalUniqueSecondsWatched);
        dest.writeInt(this.totalSecondsWatched);
        dest.writeString(this.playerId);
        dest.writeInt(this.state);
        dest.writeLong(this.initializedTsInMillis);
        dest.writeFloat(this.loadingTime);
    }

    /**
     * Parcelable needs this CREATOR to rebuild saved state through the private Parcel constructor.
     */
    public static final Parcelable.Creator<PlayerState> CREATOR = new Parcelable.Creator<PlayerState>() {
        @Override
        public PlayerState createFromParcel(Parcel in) {
            return new PlayerState(in);
        }

        @Override
        public PlayerState[] newArray(int size) {
            return new PlayerState[size];
        }
    };
}
