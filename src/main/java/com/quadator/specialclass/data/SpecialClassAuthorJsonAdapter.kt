/*
 * Maps SpecialClassAuthor to and from a JSON object with keys first_name, last_name and
 * author_details. Both name strings share one String adapter, while author_details goes to the
 * adapter Moshi supplies for Author, so the nested parsing rules live there. Reading fills locals
 * and builds the object after endObject, and writing emits the keys in a fixed order.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecialClassAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialClassAuthor>() {
  /**
   * The indices 0, 1 and 2 from this list must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "author_details")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
      emptySet(), "authorDetails")

  /**
   * The capacity of 40 equals the length of the returned text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SpecialClassAuthor").append(')') }

  override fun fromJson(reader: JsonReader): SpecialClassAuthor {
    var firstName: String? = null
    var lastName: String? = null
    var authorDetails: Author? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> authorDetails = nullableAuthorAdapter.fromJson(reader)
        -1 -> {
          // Keys outside options are discarded along with their values, and an absent key leaves
          // its field null.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpecialClassAuthor(
        firstName = firstName,
        lastName = lastName,
        authorDetails = authorDetails
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecialClassAuthor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("author_details")
    nullableAuthorAdapter.toJson(writer, value_.authorDetails)
    writer.endObject()
  }
}
