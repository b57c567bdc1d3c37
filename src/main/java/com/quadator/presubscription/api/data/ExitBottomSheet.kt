/*
 * Holds an exit bottom sheet's image, subtitle, call-to-action and title, read from snake_case
 * JSON keys, and implements Parcelable by hand. writeToParcel and createFromParcel must use the
 * same order: two strings, an int flag with the nested cta when present, then the title.
 */
package com.quadator.presubscription.api.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExitBottomSheet(

	@Json(name = "exit_image")
	val exitImage: String? = null,

	@Json(name = "subtitle")
	val subtitle: String? = null,

	@Json(name = "cta")
	val cta: BottomSheetCta? = null,

	@Json(name = "title")
	val title: String? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ExitBottomSheet> = object : Parcelable.Creator<ExitBottomSheet> {
			override fun createFromParcel(parcel: Parcel): ExitBottomSheet {
				return ExitBottomSheet(
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcelableCreator<BottomSheetCta>().createFromParcel(parcel),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<ExitBottomSheet?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {

		out.writeString(exitImage)
		out.writeString(subtitle)
		// A 0 flag alone marks a null cta; 1 is followed by the cta's own parcel data, which
		// createFromParcel reads only when the flag is nonzero.
		if (cta == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			cta.writeToParcel(out, flags)
		}
		out.writeString(title)
	}
}
