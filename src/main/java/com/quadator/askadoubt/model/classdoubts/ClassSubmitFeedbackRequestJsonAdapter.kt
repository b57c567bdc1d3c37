/*
 * Converts ClassSubmitFeedbackRequest to and from a JSON object with the keys choice_id,
 * object_id, others and options, all four of which are required and must not be null. fromJson
 * reads the object once and matches each key by its index in options. The three string fields
 * share one String adapter, and options goes through a List<Option> adapter. A key given as JSON
 * null fails at once, a key that never appears fails after the object closes, and unknown keys are
 * skipped.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ClassSubmitFeedbackRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClassSubmitFeedbackRequest>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is choice_id, 1 is object_id,
   * 2 is others and 3 is options.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choice_id", "object_id",
      "others", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "choiceId")

  /**
   * Built from a parameterized List<Option> type, so each element is decoded by whatever adapter
   * Moshi supplies for Option.
   */
  private val listOfOptionAdapter: JsonAdapter<List<Option>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(),
      "options")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ClassSubmitFeedbackRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ClassSubmitFeedbackRequest {
    var choiceId: String? = null
    var objectId: String? = null
    var others: String? = null
    // The trailing underscore keeps this local apart from the options field that holds the key
    // table.
    var options_: List<Option>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            choiceId = this.stringAdapter.fromJson(reader)
            // A key that is present with a JSON null value is rejected here, before the rest of
            // the object is read.
            if (choiceId == null) {
                throw Util.unexpectedNull("choiceId", "choice_id", reader)
              }
          }
        1 -> {
            objectId = this.stringAdapter.fromJson(reader)
            if (objectId == null) {
                throw Util.unexpectedNull("objectId", "object_id", reader)
              }
          }
        2 -> {
            others = this.stringAdapter.fromJson(reader)
            if (others == null) {
                throw Util.unexpectedNull("others", "others", reader)
              }
          }
        3 -> {
            options_ = this.listOfOptionAdapter.fromJson(reader)
            if (options_ == null) {
                throw Util.unexpectedNull("options_", "options", reader)
              }
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Each ?: throws if its key never appeared. For example, a body with only choice_id and
    // object_id gets past the loop but fails on others.
    return ClassSubmitFeedbackRequest(
        choiceId = choiceId ?: throw Util.missingProperty("choiceId", "choice_id", reader),
        objectId = objectId ?: throw Util.missingProperty("objectId", "object_id", reader),
        others = others ?: throw Util.missingProperty("others", "others", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ClassSubmitFeedbackRequest?) {
    if (value_ == null) {
      // A null request cannot be written, because nullSafe() is what turns the adapter into one
      // that emits JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the fixed order choice_id, object_id, others, options, matching the
    // key table.
    writer.beginObject()
    writer.name("choice_id")
    this.stringAdapter.toJson(writer, value_.choiceId)
    writer.name("object_id")
    this.stringAdapter.toJson(writer, value_.objectId)
    writer.name("others")
    this.stringAdapter.toJson(writer, value_.others)
    writer.name("options")
    this.listOfOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
