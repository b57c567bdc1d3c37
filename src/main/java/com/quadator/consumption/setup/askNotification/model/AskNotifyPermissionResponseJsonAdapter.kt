/*
 * Converts AskNotifyPermissionResponse to and from JSON for Moshi without reflection. One shared
 * nullable-string adapter handles all eight fields. fromJson matches each key by its index in a
 * precomputed options table, and toJson writes the fields back in the same fixed order.
 */
package com.quadator.consumption.setup.askNotification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AskNotifyPermissionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AskNotifyPermissionResponse>() {
  /**
   * This order sets the indexes that selectName returns, 0 for educatorImage1 through 7 for
   * fallbackImage, so adding or reordering a name must be matched in the fromJson branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("educatorImage1", "educatorImage2",
      "educatorImage3", "goalUID", "notificationText", "subTitle", "title", "fallbackImage")

  /**
   * One adapter is reused for every field since each is String?; the last argument names the
   * property for diagnostics.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "educatorImage1")

  /**
   * The capacity 49 is the exact length of the result: 21 characters for the prefix, 27 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AskNotifyPermissionResponse").append(')')
    }

  /**
   * Each local starts as null, so a key missing from the object leaves that property null, and a
   * key that appears twice keeps its later value.
   */
  override fun fromJson(reader: JsonReader): AskNotifyPermissionResponse {
    var educatorImage1: String? = null
    var educatorImage2: String? = null
    var educatorImage3: String? = null
    var goalUID: String? = null
    var notificationText: String? = null
    var subTitle: String? = null
    var title: String? = null
    var fallbackImage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        0 -> educatorImage1 = nullableStringAdapter.fromJson(reader)
        1 -> educatorImage2 = nullableStringAdapter.fromJson(reader)
        2 -> educatorImage3 = nullableStringAdapter.fromJson(reader)
        3 -> goalUID = nullableStringAdapter.fromJson(reader)
        4 -> notificationText = nullableStringAdapter.fromJson(reader)
        5 -> subTitle = nullableStringAdapter.fromJson(reader)
        6 -> title = nullableStringAdapter.fromJson(reader)
        7 -> fallbackImage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key, so extra
          // server fields are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, leaving the reader just past this object for any enclosing
    // parser.
    reader.endObject()
    return AskNotifyPermissionResponse(
        educatorImage1 = educatorImage1,
        educatorImage2 = educatorImage2,
        educatorImage3 = educatorImage3,
        goalUID = goalUID,
        notificationText = notificationText,
        subTitle = subTitle,
        title = title,
        fallbackImage = fallbackImage
    )
  }

  /**
   * The name is emitted for every field; whether a null value's key survives depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AskNotifyPermissionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("educatorImage1")
    nullableStringAdapter.toJson(writer, value_.educatorImage1)
    writer.name("educatorImage2")
    nullableStringAdapter.toJson(writer, value_.educatorImage2)
    writer.name("educatorImage3")
    nullableStringAdapter.toJson(writer, value_.educatorImage3)
    writer.name("goalUID")
    nullableStringAdapter.toJson(writer, value_.goalUID)
    writer.name("notificationText")
    nullableStringAdapter.toJson(writer, value_.notificationText)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("fallbackImage")
    nullableStringAdapter.toJson(writer, value_.fallbackImage)
    writer.endObject()
  }
}
