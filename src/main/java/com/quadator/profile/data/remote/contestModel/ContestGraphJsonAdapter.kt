/*
 * Converts ContestGraph to and from a JSON object whose rating and epoch keys are both required.
 * fromJson collects each value into a nullable local as it is read, skips unknown keys, and builds
 * the object only after the whole JSON object has been consumed.
 */
package com.quadator.profile.data.remote.contestModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContestGraphJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContestGraph>() {
  /**
   * Positions 0 and 1 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "epoch")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "epoch")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ContestGraph").append(')') }

  override fun fromJson(reader: JsonReader): ContestGraph {
    var rating: Int? = null
    var epoch: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key fails at once with unexpectedNull rather than being
        // stored.
        0 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        1 -> epoch = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("epoch", "epoch",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared; for example {"rating":1500}
    // throws missingProperty for epoch.
    return ContestGraph(
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        epoch = epoch ?: throw Util.missingProperty("epoch", "epoch", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContestGraph?) {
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
