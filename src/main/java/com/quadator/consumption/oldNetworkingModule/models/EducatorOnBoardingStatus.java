/*
 * Wraps an educator's onboarding state: an identifier, the nested application status, a queue
 * position and whether voting feedback exists. Because the status is itself Parcelable, the whole
 * tree travels in one Parcel. Writing and reading follow the same field order: uid,
 * queue_position, the feedback flag, then status.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EducatorOnBoardingStatus implements Parcelable{

    public String uid;
    public EducatorApplicationStatus status;
    public int queue_position = 0;
    public boolean has_voting_feedback = false;

    public EducatorOnBoardingStatus() {
    }

    public EducatorOnBoardingStatus(Parcel in) {
        uid = in.readString();
        queue_position = in.readInt();
        // The flag is stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        has_voting_feedback = in.readByte() != 0;
        // The nested status is rebuilt through EducatorApplicationStatus.CREATOR, which is found
        // through that class's loader.
        status = in.readParcelable(EducatorApplicationStatus.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeInt(queue_position);
        dest.writeByte((byte) (has_voting_feedback ? 1 : 0));
        dest.writeParcelable(status, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<EducatorOnBoardingStatus> CREATOR = new Creator<EducatorOnBoardingStatus>() {
        @Override
        public EducatorOnBoardingStatus createFromParcel(Parcel in) {
            return new EducatorOnBoardingStatus(in);
        }

        @Override
        public EducatorOnBoardingStatus[] newArray(int size) {
            return new EducatorOnBoardingStatus[size];
        }
    };
}
