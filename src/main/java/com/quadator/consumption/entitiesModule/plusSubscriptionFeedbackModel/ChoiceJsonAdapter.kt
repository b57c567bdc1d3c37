/*
 * Converts Choice to and from a JSON object, handing each field to a nested Moshi adapter looked
 * up once in the constructor. fromJson matches keys against a prebuilt name table, fills local
 * variables in any key order and builds the Choice after the object closes; toJson writes all four
 * keys in a fixed order. Unknown keys are skipped, and keys missing from the input leave their
 * field null.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * // Note: Types written here are Kotlin types, rather than Java or JSON types. Use `Int` rather
 * // than `int` and `String` rather than `java.lang.String`.
 * val value = Choice(
 *     description = null,
 *     id = null,
 *     latestFeedback = null,
 *     options = null,
 * )
 * ```
 */
public class ChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<Choice>() {
  /**
   * The key order sets the indices 0 to 3 that fromJson's branches test, so both must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "id",
      "latest_feedback", "options")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableLatestFeedbackAdapter: JsonAdapter<LatestFeedback?> =
      moshi.adapter<LatestFeedback?>(LatestFeedback::class.java, emptySet(), "latestFeedback")

  /**
   * The List<Option> type is built at runtime because a class literal alone carries no element
   * type.
   */
  private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
      moshi.adapter<List<Option>?>(Types.newParameterizedType(List::class.java,
      Option::class.java), emptySet(), "options")

  /**
   * Capacity 28 is the exact length: 21 for the prefix, 6 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Choice").append(')') }

  public override fun fromJson(reader: JsonReader): Choice {
    var description: String? = null
    var id: Int? = null
    var latestFeedback: LatestFeedback? = null
    var options: List<Option>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is the key table; the bare name would resolve to the local list variable. A
      // repeated key keeps its last value.
      when (reader.selectName(this.options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> latestFeedback = nullableLatestFeedbackAdapter.fromJson(reader)
        3 -> options = nullableListOfOptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Choice(
        description = description,
        id = id,
        latestFeedback = latestFeedback,
        options = options
    )
  }

  public override fun toJson(writer: JsonWriter, value: Choice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("latest_feedback")
    nullableLatestFeedbackAdapter.toJson(writer, value.latestFeedback)
    writer.name("options")
    nullableListOfOptionAdapter.toJson(writer, value.options)
    writer.endObject()
  }
}
