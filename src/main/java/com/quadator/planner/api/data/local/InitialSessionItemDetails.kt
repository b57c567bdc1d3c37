/*
 * Moves the details of one session item between Android components by flattening it into a Parcel
 * and rebuilding it from one. writeToParcel writes the fields as a fixed sequence of strings,
 * ints, a serializable date and a nested parcelable. CREATOR.createFromParcel reads that exact
 * sequence back into a new instance. The two sides must change together, because adding, removing
 * or reordering a field on one side shifts every later read. Booleans travel as 1/0 ints, and the
 * two nullable numeric fields write a presence int before their value.
 */
package com.quadator.planner.api.data.local

import android.os.Parcel
import android.os.Parcelable
import com.quadator.consumption.entitiesModule.commonModels.Goal
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo
import java.util.Date

/**
 * The first nine parameters have no defaults and must always be passed. hideDownloadLessonButton
 * is the only var, so it can change after construction, and its current value is what gets
 * parcelled.
 */
data class InitialSessionItemDetails(
    val id: String,
    val title: String,
    val topic: String,
    val educatorName: String,
    val educatorAvatar: String,
    private val educatorMeta: String,
    val topicId: String?,
    val status: String,
    val isSpecial: Boolean,
    val courseType: Int = -1,
    val startDate: Date? = null,
    val hideSaveIcon: Boolean = false,
    val shouldReinitReact: Boolean = false,
    val hideCourseNavigation: Boolean = false,
    var hideDownloadLessonButton: Boolean = false,
    val levelInfo: LevelInfo? = null,
    val shouldShowSeeAllCTA: Boolean = true,
    val sourceScreen: String? = null,
    val isGtpSyllabusLesson: Boolean = false,
    val isRecordedSyllabusLesson: Boolean = false,
    val lpss: String? = null,
    val isSellable: Boolean? = null,
    val isNeoClass: Boolean = false,
    val rank: Int? = null,
    val isNonSessionSubject: Boolean = false,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every constructor property in declaration order, including the private educatorMeta.
     * Nullable strings such as topicId go through writeString, which accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(title)
            writeString(topic)
            writeString(educatorName)
            writeString(educatorAvatar)
            writeString(educatorMeta)
            writeString(topicId)
            writeString(status)
            writeInt(if (isSpecial) 1 else 0)
            writeInt(courseType)
            // A null startDate is written as a null marker, so readSerializable returns null for
            // it.
            writeSerializable(startDate)
            writeInt(if (hideSaveIcon) 1 else 0)
            writeInt(if (shouldReinitReact) 1 else 0)
            writeInt(if (hideCourseNavigation) 1 else 0)
            writeInt(if (hideDownloadLessonButton) 1 else 0)
            // flags is passed on to LevelInfo's own writeToParcel, and a null levelInfo reads back
            // as null.
            writeParcelable(levelInfo, flags)
            writeInt(if (shouldShowSeeAllCTA) 1 else 0)
            writeString(sourceScreen)
            writeInt(if (isGtpSyllabusLesson) 1 else 0)
            writeInt(if (isRecordedSyllabusLesson) 1 else 0)
            writeString(lpss)
            // A nullable Boolean has three states, so a presence int comes first: null writes 0
            // alone, false writes 1 then 0, and true writes 1 then 1.
            if (isSellable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isSellable) 1 else 0)
            }
            writeInt(if (isNeoClass) 1 else 0)
            // rank uses the same presence scheme: null writes 0 alone and a rank of 5 writes 1
            // then 5, so a null rank is never confused with any real value.
            if (rank == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rank)
            }
            writeInt(if (isNonSessionSubject) 1 else 0)
        }
    }

    companion object {
        private val DEFAULT = InitialSessionItemDetails(
            id = "dummyId",
            title = "Dummy Title",
            topic = "Dummy Topic",
            educatorName = "Dummy Educator",
            educatorAvatar = "https://example.com/avatar.png",
            educatorMeta = "Dummy Meta",
            topicId = "dummyTopicId",
            status = "upcoming",
            isSpecial = false,
            courseType = 1,
            startDate = Date(),
            hideSaveIcon = false,
            shouldReinitReact = false,
            hideCourseNavigation = false,
            hideDownloadLessonButton = false,
            levelInfo = LevelInfo(1, Goal(null, null), 1L),
            shouldShowSeeAllCTA = true,
            sourceScreen = "home",
            isGtpSyllabusLesson = false,
            isRecordedSyllabusLesson = false,
            lpss = "dummyLpss",
            isSellable = true,
            isNeoClass = false,
            rank = null
        )

        @JvmField
        val CREATOR: Parcelable.Creator<InitialSessionItemDetails> =
            object : Parcelable.Creator<InitialSessionItemDetails> {
                override fun createFromParcel(parcel: Parcel): InitialSessionItemDetails {
                    // Reads the fields in the order writeToParcel wrote them. For isSellable and
                    // rank, the presence int is read first, and the value int is read only when
                    // the presence int is non-zero, which matches the writer. Reading the second
                    // int every time would shift every field after it. The !! on the non-null
                    // strings throws if a null turns up in one of those slots.
                    return InitialSessionItemDetails(
                        id = parcel.readString()!!,
                        title = parcel.readString()!!,
                        topic = parcel.readString()!!,
                        educatorName = parcel.readString()!!,
                        educatorAvatar = parcel.readString()!!,
                        educatorMeta = parcel.readString()!!,
                        topicId = parcel.readString(),
                        status = parcel.readString()!!,
                        isSpecial = parcel.readInt() != 0,
                        courseType = parcel.readInt(),
                        startDate = parcel.readSerializable() as Date?,
                        hideSaveIcon = parcel.readInt() != 0,
                        shouldReinitReact = parcel.readInt() != 0,
                        hideCourseNavigation = parcel.readInt() != 0,
                        hideDownloadLessonButton = parcel.readInt() != 0,
                        levelInfo = parcel.readParcelable(InitialSessionItemDetails::class.java.classLoader),
                        shouldShowSeeAllCTA = parcel.readInt() != 0,
                        sourceScreen = parcel.readString(),
                        isGtpSyllabusLesson = parcel.readInt() != 0,
                        isRecordedSyllabusLesson = parcel.readInt() != 0,
                        lpss = parcel.readString(),
                        isSellable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        isNeoClass = parcel.readInt() != 0,
                        rank = if (parcel.readInt() != 0) parcel.readInt() else null,
                        isNonSessionSubject = parcel.readInt() != 0
                    )
                }

                // Creates an array of the requested size with every element null.
                override fun newArray(size: Int): Array<InitialSessionItemDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
