/*
 * Preference is a JSON model with generated Moshi adapters, and it can also travel inside Android
 * Parcels through a hand-written writeToParcel and CREATOR. Strings are written directly. Each
 * other nullable field is written as a flag int (0 for null, 1 for present), followed by the value
 * if present. Lists are written as a flag, then the size, then each option inline. CREATOR reads
 * the fields in exactly the write order, so any change on one side must be mirrored on the other.
 */
package com.quadator.setup.api.glo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Preference(
  @Json(name = "uid") val uid: String? = null,
  @Json(name = "object_type") val type: Int? = null,
  @Json(name = "q_content") val qContent: String? = null,
  @Json(name = "multi_select") var multiSelect: Boolean? = null,
  @Json(name = "user_submitted_preferences")
  val userSubmittedPreferences: List<PreferenceOption>? = null,
  @Json(name = "preference_options") val preferenceOptions: List<PreferenceOption>? = null,
  @Json(name = "name") val name: String? = null,
  @Json(name = "is_search_available") var isSearchAvailable: Boolean? = null
) : Parcelable {

  /**
   * Each option is flattened as two strings, uid then optionsContent, and read back in that same
   * order.
   */
  @JsonClass(generateAdapter = true)
  data class PreferenceOption(
    @Json(name = "uid") var uid: String? = null,
    @Json(name = "options_content") var optionsContent: String? = null
  ) : Parcelable {

    companion object {
      @JvmField @Suppress("unused")
      val CREATOR: Parcelable.Creator<PreferenceOption> = object : Parcelable.Creator<PreferenceOption> {
        override fun createFromParcel(parcel: Parcel): PreferenceOption =
            PreferenceOption(
                uid = parcel.readString(),
                optionsContent = parcel.readString())

        override fun newArray(size: Int)
            : Array<PreferenceOption?> = arrayOfNulls<PreferenceOption>(size)
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(uid)
      dest.writeString(optionsContent)
    }

    override fun describeContents() = 0
  }

  override fun describeContents() = 0

  /**
   * Example: type = 5 writes the ints 1 and 5, while type = null writes only 0, and the reader
   * relies on that flag to know whether a value follows.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(uid)
    if (type == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(type)
    }
    dest.writeString(qContent)
    if (multiSelect == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The boolean is stored as an int, where 1 means true and 0 means false.
      dest.writeInt(if (multiSelect!!) 1 else 0)
    }
    if (userSubmittedPreferences == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(userSubmittedPreferences.size)
      // Options are written inline, without a class name, so the reader has to call
      // PreferenceOption.CREATOR directly.
      userSubmittedPreferences.forEach { it.writeToParcel(dest, flags) }
    }
    if (preferenceOptions == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(preferenceOptions.size)
      preferenceOptions.forEach { it.writeToParcel(dest, flags) }
    }
    dest.writeString(name)
    if (isSearchAvailable == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (isSearchAvailable!!) 1 else 0)
    }
  }

  companion object {
    @JvmField @Suppress("unused")
    val CREATOR: Parcelable.Creator<Preference> = object : Parcelable.Creator<Preference> {
      override fun createFromParcel(parcel: Parcel): Preference {
        val uid = parcel.readString()
        // The flag is read first. When it is 0, no value int is consumed.
        val type = if (parcel.readInt() == 0) null else parcel.readInt()
        val qContent = parcel.readString()
        // Any nonzero value after a set flag reads back as true.
        val multiSelect = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
        val userSubmittedPreferences =
            if (parcel.readInt() == 0) null else {
              val size = parcel.readInt()
              // The written size is used as the capacity, and the loop then consumes exactly that
              // many options.
              val list = ArrayList<PreferenceOption>(size)
              for (i in 0 until size) {
                list.add(PreferenceOption.CREATOR.createFromParcel(parcel))
              }
              list
            }
        val preferenceOptions =
            if (parcel.readInt() == 0) null else {
              val size = parcel.readInt()
              val list = ArrayList<PreferenceOption>(size)
              for (i in 0 until size) {
                list.add(PreferenceOption.CREATOR.createFromParcel(parcel))
              }
              list
            }
        val name = parcel.readString()
        val isSearchAvailable = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
        // The arguments are positional and must follow the declared property order.
        return Preference(uid, type, qContent, multiSelect, userSubmittedPreferences,
            preferenceOptions, name, isSearchAvailable)
      }

      override fun newArray(size: Int): Array<Preference?> = arrayOfNulls<Preference>(size)
    }
  }
}
