/*
 * Carries one class's feedback details, which Moshi reads from JSON and which Android components
 * pass around as a Parcelable. A Parcel is read back by position, so writeToParcel and
 * createFromParcel must handle the eight properties in the same order. Nested Author, Programme
 * and SlidesPdf values write and read themselves through their own Parcelable code.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassFeedbackDetailResponse(

	val author: Author? = null,

	val rank: Int? = null,

	val name: String? = null,

	val uid: String? = null,

	val programme: Programme? = null,

	@Json(name = "live_at")
	val liveAt: String? = null,

	@Json(name = "video_duration")
	val duration: Long? = null,

	@Json(name = "slides_pdf")
	val slidesPdf: SlidesPdf? = null
) : Parcelable {

	// Nullable values are preceded by a 0/1 presence flag
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (author == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			author.writeToParcel(parcel, flags)
		}
		if (rank == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(rank)
		}
		// Strings need no flag, because writeString and readString carry null themselves.
		parcel.writeString(name)
		parcel.writeString(uid)
		if (programme == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			programme.writeToParcel(parcel, flags)
		}
		parcel.writeString(liveAt)
		if (duration == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(duration)
		}
		if (slidesPdf == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			slidesPdf.writeToParcel(parcel, flags)
		}
	}

	/**
	 * 0 means the contents need no special handling such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ClassFeedbackDetailResponse> {
		override fun createFromParcel(parcel: Parcel): ClassFeedbackDetailResponse {
				// Arguments are evaluated left to right, so each flag is read directly before its
				// value. Adding or reordering properties means changing both methods.
				return ClassFeedbackDetailResponse(
						if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						parcel.readString(),
						parcel.readString(),
						if (parcel.readInt() == 0) null else Programme.CREATOR.createFromParcel(parcel),
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readLong(),
						if (parcel.readInt() != 0) SlidesPdf.CREATOR.createFromParcel(parcel) else null)
		}

		override fun newArray(size: Int): Array<ClassFeedbackDetailResponse?> {
			return arrayOfNulls(size)
		}
	}
}
