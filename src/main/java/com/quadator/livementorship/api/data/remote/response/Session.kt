/*
 * Session is a JSON model read by a Moshi-generated adapter that also writes its own Parcelable
 * form by hand, so it can pass between Android components. writeToParcel emits the fields in
 * constructor order, and Creator.createFromParcel reads them back positionally in that same order,
 * so the two must always change together. Most nullable numbers, booleans and nested objects get a
 * presence int before the value, written by the private companion helpers. Lists are written as a
 * flagged count followed by each element.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Session(
    @Json(name = "uid") val uid: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "type") val type: Int? = null,
    @Json(name = "mentor_note") val notesDetails: NotesDetails? = null,
    @Json(name = "recording_status") val recordingStatus: Int? = 0,
    @Json(name = "duration") val duration: Int?,
    @Json(name = "duration_info") val durationInfo: Duration?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "vertical") val vertical: Vertical?,
    @Json(name = "educator") val educator: Educator?,
    @Json(name = "slot") val slot: Slot?,
    @Json(name = "video") val video: String?,
    @Json(name = "comments") val comments: String?,
    @Json(name = "content_type") val contentType: Int?,
    @Json(name = "session_type") val sessionType: Int? = null,
    @Json(name = "seconds_before_live")val secondsBeforeLive:Long?,
    @Json(name = "is_refunded")val isRefunded:Boolean?,
    @Json(name = "is_welcome_session") val isWelcomeSession: Boolean?,
    @Json(name = "cancel_reasons") val cancelReasons: List<Reason>?,
    val attachments: List<Attachment>?,
    var room: Room? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Strings need no presence flag because writeString and readString already encode null
        // themselves; the same holds for imageUrl, video and comments.
        writeString(uid)

        parcel.writeIfNotNull(status)
        parcel.writeIfNotNull(type)
        // Nested objects are written inline through their own writeToParcel, with no class name,
        // so the reader must call the matching creator directly rather than readParcelable.
        parcel.writeIfNotNull(notesDetails, flags)
        parcel.writeIfNotNull(recordingStatus)
        parcel.writeIfNotNull(duration)
        parcel.writeIfNotNull(durationInfo, flags)

        writeString(imageUrl)

        parcel.writeIfNotNull(vertical, flags)
        parcel.writeIfNotNull(educator, flags)
        parcel.writeIfNotNull(slot, flags)

        writeString(video)
        writeString(comments)

        parcel.writeIfNotNull(contentType)
        parcel.writeIfNotNull(sessionType)
        // The value follows its flag as a long, so the reader must use readLong here, not readInt.
        parcel.writeIfNotNull(secondsBeforeLive)
        parcel.writeIfNotNull(isRefunded)
        parcel.writeIfNotNull(isWelcomeSession)

        // Example: two reasons write 1, 2, then two parcelables; an empty list writes 1, 0; a null
        // list writes a single 0.
        parcel.writeIfNotNull(cancelReasons?.size)
        cancelReasons?.forEach {
            writeParcelable(it, flags)
        }

        parcel.writeIfNotNull(attachments?.size)
        attachments?.forEach {
            writeParcelable(it, flags)
        }

        // writeParcelable records the class name and handles null itself, so room takes no
        // presence flag.
        writeParcelable(room, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session = parcel.run {
            // Arguments are positional and follow the write order exactly; reading one field out
            // of order shifts every later read.
            Session(
                readString(),
                readInt().takeIf { it != 0 }?.let { readInt() },
                readInt().takeIf { it != 0 }?.let { readInt() },
                readInt().takeIf { it != 0 }?.let { NotesDetails.CREATOR.createFromParcel(this) },
                readInt().takeIf { it != 0 }?.let { readInt() },
                readInt().takeIf { it != 0 }?.let { readInt() },
                readInt().takeIf { it != 0 }?.let { parcelableCreator<Duration>().createFromParcel(this) },
                readString(),
                readInt().takeIf { it != 0 }?.let { Vertical.CREATOR.createFromParcel(this) },
                readInt().takeIf { it != 0 }?.let { parcelableCreator<Educator>().createFromParcel(this) },
                readInt().takeIf { it != 0 }?.let { Slot.CREATOR.createFromParcel(this) },
                readString(),
                readString(),
                readInt().takeIf { it != 0 }?.let { readInt() },
                readInt().takeIf { it != 0 }?.let { readInt() },
                readInt().takeIf { it != 0 }?.let { readLong() },
                readIfNotNull(),
                readIfNotNull(),

                readInt().takeIf { it != 0 }?.let {
                    // The presence flag is followed by the element count written by
                    // writeIfNotNull.
                    val size = readInt()
                    @Suppress("UNCHECKED_CAST")
                    (ArrayList<Reason?>(size).apply {
                        repeat(size) {
                            // Elements were written with writeParcelable, so each is read back by
                            // class name using this class loader.
                            add(readParcelable(Session::class.java.classLoader))
                        }
                    } as List<Reason>)
                },
                readInt().takeIf { it != 0 }?.let {
                    val size = readInt()
                    @Suppress("UNCHECKED_CAST")
                    (ArrayList<Attachment?>(size).apply {
                        repeat(size) {
                            add(readParcelable(Session::class.java.classLoader))
                        }
                    } as List<Attachment>)
                },
                readParcelable(Session::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Session?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Session> = Creator()

        private fun Parcel.writeIfNotNull(value: Boolean?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: true writes 1, 1; false writes 1, 0; null writes only 0.
                writeInt(if (value) 1 else 0)
            }
        }

        private fun Parcel.writeIfNotNull(value: Int?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
        }

        private fun Parcel.writeIfNotNull(value: Long?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(value)
            }
        }

        private fun Parcel.writeIfNotNull(value: Parcelable?, flags: Int) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The value is written inline after the flag, so the reader needs to know the
                // concrete type to pick the right creator.
                value.writeToParcel(this, flags)
            }
        }

        /**
         * Reverses the Boolean encoding: a zero flag gives null; otherwise the next int decides,
         * with any nonzero value read as true.
         */
        private fun Parcel.readIfNotNull(): Boolean? {
            val int = readInt()

            return if (int == 0) {
                null
            } else {
                readInt() != 0
            }
        }
    }
}
