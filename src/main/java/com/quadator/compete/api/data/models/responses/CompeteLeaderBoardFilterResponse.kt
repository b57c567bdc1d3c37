/*
 * Models the leaderboard filter payload that Moshi builds from JSON, which holds the exams and
 * states on offer plus the user's saved exam ids and state code, and lets it travel through an
 * Android Parcel. Each class writes its fields in a fixed order, and its CREATOR reads them back
 * in that same order, so writeToParcel and createFromParcel must always be changed together. A
 * nullable nested object or list is preceded by an int presence flag, 0 for absent and 1 for
 * present, and a list is also preceded by its size. The outer class hands nested parts to their
 * own writeToParcel and CREATOR, all sharing one parcel.
 */
package com.quadator.compete.api.data.models.responses

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties default to null, so a JSON object missing either key still builds, with that
 * part left null.
 */
@JsonClass(generateAdapter = true)
data class CompeteLeaderBoardFilterResponse(

    @Json(name = "filters")
    val filters: Filters? = null,

    @Json(name = "user_preference")
    val userPreference: UserPreference? = null

) : Parcelable {

    // Each nullable part is prefixed with a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Filters writes straight into the shared parcel with no length prefix, so its reader
            // must consume exactly what it writes or every later read is misaligned.
            filters.writeToParcel(parcel, flags)
        }
        if (userPreference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userPreference.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompeteLeaderBoardFilterResponse> {
        override fun createFromParcel(parcel: Parcel): CompeteLeaderBoardFilterResponse {
            // The reads follow the write order of flag, Filters, flag, UserPreference; any nonzero
            // flag counts as present, whichever way each test is phrased.
            return CompeteLeaderBoardFilterResponse(
                if (parcel.readInt() == 0) null else Filters.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) UserPreference.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CompeteLeaderBoardFilterResponse?> {
            return arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Filters(
        @Json(name = "exams")
        val exams: List<Exam>? = null,
        @Json(name = "states")
        val states: List<State>? = null
    ) : Parcelable {

        // Lists are written as a presence flag, the size, then each element
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (exams == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size comes before the elements so the reader knows how many records to read;
                // for example, two exams write 1, 2, then two Exam records.
                parcel.writeInt(exams.size)
                for (exam in exams) {
                    exam.writeToParcel(parcel, flags)
                }
            }
            if (states == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(states.size)
                for (state in states) {
                    state.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Filters> {
            override fun createFromParcel(parcel: Parcel): Filters {
                var exams: ArrayList<Exam>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    exams = ArrayList(size)
                    var index = 0
                    // The loop reads exactly size records, so a size of 0 rebuilds an empty list
                    // rather than null, keeping an empty list and a missing list distinct.
                    while (index != size) {
                        exams.add(Exam.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                // States are read after exams because they were written after them.
                var states: ArrayList<State>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    states = ArrayList(size)
                    var index = 0
                    while (index != size) {
                        states.add(State.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                return Filters(exams, states)
            }

            override fun newArray(size: Int): Array<Filters?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Exam(
        @Json(name = "id")
        val id: Int? = null,

        @Json(name = "name")
        val name: String? = null

    ) : Parcelable {

        /**
         * Parcel has no nullable int, so id goes out as a flag followed by the value, while name
         * can go directly through writeString, which carries null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Exam> {
            override fun createFromParcel(parcel: Parcel): Exam {
                // The first read is the id flag, and the id itself is read only when that flag is
                // nonzero; name comes next, matching the write order.
                return Exam(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Exam?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class State(
        @Json(name = "name")
        val name: String? = null,

        @Json(name = "code")
        val code: String? = null
    ) : Parcelable {

        /**
         * Both strings may be null, and writeString paired with readString carries that without a
         * separate flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the ids from "exam_preference_ids" and the code from "state_code".
     */
    @JsonClass(generateAdapter = true)
    data class UserPreference(
        @Json(name = "exam_preference_ids")
        val examPreferenceIds: List<Int>? = null,
        @Json(name = "state_code")
        val stateCode: String? = null
    ) : Parcelable {

        // Only preselect when exactly one exam preference exists
        val preSelectedExamPrefId: Int?
            get() = if (examPreferenceIds?.count() == 1) {
                // A count of 1 means the list is non-null with one element; for example [7] gives
                // 7, while null, [] or [3, 5] all give null.
                examPreferenceIds.firstOrNull()
            } else null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (examPreferenceIds == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The ids are written as raw ints after the size; for example [4, 9] writes 1, 2,
                // 4, 9, then stateCode follows.
                parcel.writeInt(examPreferenceIds.size)
                for (id in examPreferenceIds) {
                    parcel.writeInt(id)
                }
            }
            parcel.writeString(stateCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserPreference> {
            override fun createFromParcel(parcel: Parcel): UserPreference {
                var ids: ArrayList<Int>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ids = ArrayList(size)
                    var index = 0
                    while (index != size) {
                        ids.add(parcel.readInt())
                        index++
                    }
                }
                // stateCode is read last because it was written last, after the whole id list.
                val stateCode = parcel.readString()
                return UserPreference(ids, stateCode)
            }

            override fun newArray(size: Int): Array<UserPreference?> {
                return arrayOfNulls(size)
            }
        }
    }
}
