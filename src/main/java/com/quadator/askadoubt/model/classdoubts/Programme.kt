/*
 * Holds one programme as parsed from JSON, where the Moshi annotations map snake_case keys onto
 * nullable properties that all default to null, and lets it travel inside an Android Parcel.
 * writeToParcel and Creator.createFromParcel form a pair in which the reader must consume exactly
 * the sequence of values the writer produced. Nullable numbers, booleans and the list are preceded
 * by a 1/0 presence int, while strings are written directly. CREATOR hands the Creator to the
 * platform.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Programme(
    @Json(name = "sessions_count") val sessionsCount: Int?= null,
    @Json(name = "is_enrolled") val isEnrolled: Boolean?= null,
    @Json(name = "is_special") val isSpecial: Boolean?= null,
    @Json(name = "topic_groups") val topicGroups: List<TopicGroup?>?= null,
    @Json(name = "cover_photo") val coverPhoto: String?= null,
    @Json(name = "cover_photo_v1") val coverPhotoV1: String?= null,
    val state: Int?= null,
    val name: String?= null,
    val permalink: String?= null,
    @Json(name = "language_display") val languageDisplay: String?= null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here fixes the parcel layout. For example, sessionsCount = 5 writes 1
     * and then 5, while null writes a lone 0. Reordering or adding a field therefore means
     * changing createFromParcel in the same way.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(sessionsCount == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeInt(sessionsCount)
        }
        if(isEnrolled == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeInt(if(isEnrolled) {1} else {0})
        }
        if(isSpecial == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeInt(if(isSpecial) {1} else {0})
        }
        if(topicGroups == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            // The length goes before the entries so the reader knows how many to build. Each entry
            // has its own presence flag and is then written by TopicGroup itself, so TopicGroup's
            // writeToParcel and CREATOR must agree with each other.
            out.writeInt(topicGroups.size)
            for(topicGroup in topicGroups){
                if(topicGroup == null){
                    out.writeInt(0)
                }
                else{
                    out.writeInt(1)
                    topicGroup.writeToParcel(out, flags)
                }
            }
        }
        out.writeString(coverPhoto)
        out.writeString(coverPhotoV1)
        if(state == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeInt(state);
        }
        out.writeString(name)
        out.writeString(permalink)
        out.writeString(languageDisplay)
    }

    class Creator : Parcelable.Creator<Programme> {
        override fun createFromParcel(parcel: Parcel): Programme = parcel.run {
            // Arguments are positional and evaluated left to right, so each read takes the next
            // value in writeToParcel's order. The presence flag is read first, and the value is
            // read only when the flag is non-zero.
            Programme(
                if(this.readInt() == 0) null else this.readInt(),
                if(this.readInt() == 0) null else this.readInt() != 0,
                if(this.readInt() == 0) null else this.readInt() != 0,
                if (this.readInt() == 0) null else {
                    val size = this.readInt()
                    List(size) {
                        if (this.readInt() == 0) null else   {
                            TopicGroup.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                this.readString(),
                this.readString(),
                if(this.readInt() == 0) null else this.readInt(),
                this.readString(),
                this.readString(),
                this.readString()
                )
        }

        override fun newArray(size: Int): Array<Programme?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * Exposed as a static field because the platform looks up CREATOR on the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Programme> = Creator()
    }


}
