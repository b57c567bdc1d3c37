/*
 * Maps the browse section's visibility flag, title and image between JSON and BrowseSection, using
 * a Boolean adapter and one String adapter shared by both text fields. Unknown keys are skipped
 * and missing ones stay null. Writing a non-null value emits all three keys.
 */
package com.quadator.globaltestprep.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsGtpGoalData_Mobile_BrowseSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<CmsGtpGoalData.Mobile.BrowseSection>() {
  /**
   * Positions 0, 1 and 2 select the isVisible, title and image branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isVisible", "title", "image")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVisible")

  /**
   * This single adapter reads and writes both title and image.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * 57 is 21 prefix characters plus 35 for the nested class path plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CmsGtpGoalData.Mobile.BrowseSection").append(')')
    }

  override fun fromJson(reader: JsonReader): CmsGtpGoalData.Mobile.BrowseSection {
    var isVisible: Boolean? = null
    var title: String? = null
    var image: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the value read earlier.
        0 -> isVisible = nullableBooleanAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the enclosing Mobile adapter resumes at its next
    // key.
    reader.endObject()
    return CmsGtpGoalData.Mobile.BrowseSection(
        isVisible = isVisible,
        title = title,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value: CmsGtpGoalData.Mobile.BrowseSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isVisible")
    nullableBooleanAdapter.toJson(writer, value.isVisible)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
