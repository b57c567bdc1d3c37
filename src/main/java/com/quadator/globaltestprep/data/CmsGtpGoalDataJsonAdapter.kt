/*
 * Reads and writes the root object with Moshi's streaming reader and writer, and hands the nested
 * Mobile object to an adapter fetched from Moshi at construction.
 */
package com.quadator.globaltestprep.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsGtpGoalDataJsonAdapter(moshi: Moshi) : JsonAdapter<CmsGtpGoalData>() {
  /**
   * selectName returns a position in this list, so branch 0 in fromJson must stay paired with
   * "mobile".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile")

  private val nullableMobileAdapter: JsonAdapter<CmsGtpGoalData.Mobile?> =
      moshi.adapter(CmsGtpGoalData.Mobile::class.java, emptySet(), "mobile")

  /**
   * Capacity 36 is the exact label length: 21 prefix characters, 14 for the class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CmsGtpGoalData").append(')')
    }

  override fun fromJson(reader: JsonReader): CmsGtpGoalData {
    var mobile: CmsGtpGoalData.Mobile? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "mobile" appears twice the later value wins, and if it is absent the field stays
        // null.
        0 -> mobile = nullableMobileAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CmsGtpGoalData(
        mobile = mobile
    )
  }

  override fun toJson(writer: JsonWriter, value: CmsGtpGoalData?) {
    // A null root throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    nullableMobileAdapter.toJson(writer, value.mobile)
    writer.endObject()
  }
}
