/*
 * Converts ProfileEditAllowInfo to and from a JSON object with the keys "name", "profile_picture"
 * and "phone_number", the last one mapping to the mobile property. fromJson matches keys through a
 * prebuilt options table and reads every value with one shared nullable Boolean adapter. Because
 * of that, an absent key and an explicit JSON null both leave the property null. toJson writes the
 * three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileEditAllowInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileEditAllowInfo>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is name, 1 is profile_picture
   * and 2 is phone_number.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("name", "profile_picture", "phone_number")

  /**
   * The boxed Boolean type lets a JSON null come through as Kotlin null instead of failing the
   * parse.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "name")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ProfileEditAllowInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfileEditAllowInfo {
    reader.beginObject()
    var name: Boolean? = null
    var profilePicture: Boolean? = null
    var mobile: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          profilePicture = nullableBooleanAdapter.fromJson(reader)
        }
        2 -> {
          mobile = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // An unknown key is consumed along with its value, so extra fields do not break parsing;
          // a repeated known key keeps its last value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileEditAllowInfo(
        name = name,
        profilePicture = profilePicture,
        mobile = mobile
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileEditAllowInfo?) {
    // A null value is refused rather than written as JSON null; callers who need null output must
    // wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableBooleanAdapter.toJson(writer, value.name)

    writer.name("profile_picture")
    nullableBooleanAdapter.toJson(writer, value.profilePicture)

    writer.name("phone_number")
    nullableBooleanAdapter.toJson(writer, value.mobile)

    writer.endObject()
  }
}
