/*
 * Reads and writes ClassRatingFeedbackSubmitBody as a JSON object with keys choice_id, object_id,
 * options and others, using adapters obtained from Moshi at construction. Since every property
 * defaults to null, fromJson starts each local at null and always calls the full constructor. As a
 * result, a missing key and an explicit null give the same result. toJson writes all four keys in
 * a fixed order.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClassRatingFeedbackSubmitBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClassRatingFeedbackSubmitBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("choice_id", "object_id", "options",
      "others")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "choiceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "objectId")

  /**
   * It is built for List<ClassRatingOption>, so each element is handled by whatever adapter Moshi
   * supplies for ClassRatingOption.
   */
  private val nullableListOfNullableClassRatingOptionAdapter: JsonAdapter<List<ClassRatingOption?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClassRatingOption::class.java),
      emptySet(), "options")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ClassRatingFeedbackSubmitBody").append(')') }

  override fun fromJson(reader: JsonReader): ClassRatingFeedbackSubmitBody {
    var choiceId: Int? = null
    var objectId: String? = null
    var options: List<ClassRatingOption?>? = null
    var others: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is needed because the local list variable named options shadows the field
      // here. selectName's index follows the order of the names in that field, and -1 marks an
      // unknown key.
      when (reader.selectName(this.options)) {
        0 -> choiceId = nullableIntAdapter.fromJson(reader)
        1 -> objectId = nullableStringAdapter.fromJson(reader)
        2 -> options = nullableListOfNullableClassRatingOptionAdapter.fromJson(reader)
        // others reuses the String adapter of objectId, and a repeated key keeps its last value.
        3 -> others = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClassRatingFeedbackSubmitBody(
        choiceId = choiceId,
        objectId = objectId,
        options = options,
        others = others
    )
  }

  override fun toJson(writer: JsonWriter, value: ClassRatingFeedbackSubmitBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choice_id")
    nullableIntAdapter.toJson(writer, value.choiceId)
    writer.name("object_id")
    nullableStringAdapter.toJson(writer, value.objectId)
    writer.name("options")
    nullableListOfNullableClassRatingOptionAdapter.toJson(writer, value.options)
    writer.name("others")
    nullableStringAdapter.toJson(writer, value.others)
    writer.endObject()
  }
}
