/*
 * Moshi adapter that reads and writes ExitIntentProps as a JSON object with a single data field.
 * It hands the list itself to a delegate adapter for List<String>.
 */
package com.quadator.subscriptions.viewModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExitIntentPropsJsonAdapter(moshi: Moshi) : JsonAdapter<ExitIntentProps>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The empty set means no qualifier annotations, and "data" is the property name Moshi uses in
   * error messages.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ExitIntentProps").append(')') }

  override fun fromJson(reader: JsonReader): ExitIntentProps {
    var data_: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for data and -1 for any other name, which is skipped with its value.
      // A missing key leaves data null, and a repeated key keeps the last value.
      when (reader.selectName(options)) {
        0 -> data_ = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExitIntentProps(
        data = data_
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExitIntentProps?) {
    // Only a null top-level object is rejected here. A null list is passed on to the delegate.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
