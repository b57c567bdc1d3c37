/*
 * Converts between JSON objects and ContestGraph for Moshi, with both rating and epoch required.
 * fromJson reads the two keys into nullable locals, skipping any others, and builds the class only
 * after the object closes. A key present with JSON null fails at once through Util.unexpectedNull,
 * while a key never seen is reported through Util.missingProperty. With no defaulted parameters,
 * it needs no mask and no reflective constructor. toJson writes the two keys back through the Int
 * and Long adapters.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class ContestGraphJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContestGraph>() {
  /**
   * 34 is the exact length of the result: 21 characters for the prefix, 12 for the class name and
   * one for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(")
      append("ContestGraph")
      append(')')
    }


  private val options: JsonReader.Options =
    JsonReader.Options.of("rating",
        "epoch")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "rating")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "epoch")

  public override fun fromJson(reader: JsonReader): ContestGraph {
    // Nullable locals let the code tell a key that was never seen apart from one that was read,
    // once the loop ends.
    var rating: Int? = null
    var epoch: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // rating
            rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
                reader)
        }
        1 -> {
            // epoch
            epoch = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("epoch", "epoch",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed and ignored; a repeated rating or epoch key overwrites the
          // earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with either local still null means that key never appeared, so construction
    // stops with a missing-property error naming it.
    return ContestGraph(
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        epoch = epoch ?: throw Util.missingProperty("epoch", "epoch", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContestGraph?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("epoch")
    longAdapter.toJson(writer, value_.epoch)
    writer.endObject()
  }
}
