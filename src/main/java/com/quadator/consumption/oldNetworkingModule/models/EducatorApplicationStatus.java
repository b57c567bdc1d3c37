/*
 * Carries an educator application's state code, display text, message, reasons, lesson and rating,
 * and lets it be passed between Android components as a Parcelable. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, and CREATOR routes all unparcelling
 * through that constructor.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EducatorApplicationStatus implements Parcelable {
    /**
     * Possible values for the state field, which starts at 0, the value of APPLICATION_CREATED.
     */
    public static final int EDUCATOR_REJECTED = 11;
    public static final int APPLICATION_CREATED = 0;
    public static final int APPLICATION_REJECTED = 55;
    public static final int DEMO_LESSON_SUBMITTED = 20;
    public static final int USER_VOTING_COMPLETED = 30;
    public static final int EDUCATOR_APPROVED = 50;
    public static final int EDUCATOR_BANNED = 20;
    public static final int TITLE_ADDED = 60;
    public static final int QUADATOR_RATED = 25;
    public static final int NEW_TOPICS_ADDED =15 ;
    public static final int TOPICS_ADDED = 10;
    public static final int STORY_SUBMITTED = 5 ;
    public String state_display;
    public int state = 0;
    public String message;
    public PostItemValue lesson;
    public ArrayList<String> reasons;
    public int quadator_rating = 0;

    public EducatorApplicationStatus(){}

    /**
     * Reads state, state_display, message, reasons, lesson and quadator_rating in that order;
     * changing the order here or in writeToParcel alone shifts every later field, so a string
     * would be read where an int was written.
     */
    public EducatorApplicationStatus(Parcel in) {
        state = in.readInt();
        state_display = in.readString();
        message = in.readString();
        reasons = in.createStringArrayList();
        // The PostItemValue class loader lets the nested Parcelable find its CREATOR on the
        // reading side.
        lesson = in.readParcelable(PostItemValue.class.getClassLoader());
        quadator_rating = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field by field.
        dest.writeInt(state);
        dest.writeString(state_display);
        dest.writeString(message);
        dest.writeStringList(reasons);
        dest.writeParcelable(lesson, flags);
        dest.writeInt(quadator_rating);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EducatorApplicationStatus> CREATOR = new Creator<EducatorApplicationStatus>() {
        @Override
        public EducatorApplicationStatus createFromParcel(Parcel in) {
            return new EducatorApplicationStatus(in);
        }

        @Override
        public EducatorApplicationStatus[] newArray(int size) {
            return new EducatorApplicationStatus[size];
        }
    };
}
