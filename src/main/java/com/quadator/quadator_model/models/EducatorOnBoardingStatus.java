/*
 * Carries an educator's onboarding state (uid, queue position, voting-feedback flag and a nested
 * application status) so Android can pass it between components as a Parcelable. CREATOR rebuilds
 * instances through the Parcel constructor. That constructor must read fields in exactly the order
 * writeToParcel writes them, or every later field is misread.
 */
package com.quadator.quadator_model.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.quadator.consumption.oldNetworkingModule.models.EducatorApplicationStatus;

public class EducatorOnBoardingStatus implements Parcelable {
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
    public String uid;
    public int queue_position = 0;
    public boolean has_voting_feedback = false;
    public EducatorApplicationStatus status;

    public EducatorOnBoardingStatus() {
    }

    public EducatorOnBoardingStatus(Parcel in) {
        uid = in.readString();
        queue_position = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        has_voting_feedback = in.readByte() != 0;
        status = in.readParcelable(EducatorApplicationStatus.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeInt(queue_position);
        dest.writeByte((byte) (has_voting_feedback ? 1 : 0));
        dest.writeParcelable(status, flags);
    }
}
