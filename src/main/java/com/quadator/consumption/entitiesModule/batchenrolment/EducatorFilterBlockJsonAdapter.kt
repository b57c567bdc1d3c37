/*
 * Converts EducatorFilterBlock to and from a JSON object with the keys educators and topology,
 * handing each value to a Moshi adapter looked up once at construction. fromJson collects both
 * values while walking the keys and builds the block only after the object closes; toJson writes
 * both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Topology

class EducatorFilterBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EducatorFilterBlock>() {
  /**
   * Indexes 0 and 1 here are the branch numbers matched in fromJson, so reordering these names
   * means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("educators", "topology")

  private val listOfEducatorItemAdapter: JsonAdapter<List<EducatorItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EducatorItem::class.java),
      emptySet(), "educators")

  private val topologyAdapter: JsonAdapter<Topology> = moshi.adapter(Topology::class.java,
      emptySet(), "topology")

  /**
   * Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EducatorFilterBlock").append(')')
  }

  public override fun fromJson(reader: JsonReader): EducatorFilterBlock {
    var educators: List<EducatorItem>? = null
    var topology: Topology? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull; a repeated
        // key overwrites the earlier value.
        0 -> educators = listOfEducatorItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("educators", "educators", reader)
        1 -> topology = topologyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("topology", "topology", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is reported separately, through missingProperty, after the whole object has
    // been consumed.
    return EducatorFilterBlock(
        educators = educators ?: throw Util.missingProperty("educators", "educators", reader),
        topology = topology ?: throw Util.missingProperty("topology", "topology", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EducatorFilterBlock?) {
    // Null blocks are refused; wrapping this adapter with nullSafe() allows them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("educators")
    listOfEducatorItemAdapter.toJson(writer, value_.educators)
    writer.name("topology")
    topologyAdapter.toJson(writer, value_.topology)
    writer.endObject()
  }
}
