/*
 * Maps Credentials to and from JSON, with one nullable list per key. Each list adapter is built
 * once from the given Moshi instance and decodes its elements with the adapter that instance holds
 * for the element type. fromJson accepts the keys in any order and builds the object after the
 * closing brace. toJson always writes the three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CredentialsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Credentials>() {
  /**
   * The option index picks the branch in fromJson: "1" gives 0, "2" gives 1, and "3" gives 2,
   * which fills _4. This matches the key that toJson writes for _4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("1", "2", "3")

  private val nullableListOfCredentialItem1Adapter: JsonAdapter<List<CredentialItem1>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CredentialItem1::class.java), emptySet(), "_1")

  private val nullableListOfCredentialItem2Adapter: JsonAdapter<List<CredentialItem2>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CredentialItem2::class.java), emptySet(), "_2")

  private val nullableListOfCredentialItem4Adapter: JsonAdapter<List<CredentialItem4>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CredentialItem4::class.java), emptySet(), "_4")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Credentials").append(')')
  }

  override fun fromJson(reader: JsonReader): Credentials {
    reader.beginObject()
    var _1: List<CredentialItem1>? = null
    var _2: List<CredentialItem2>? = null
    var _4: List<CredentialItem4>? = null
    // A key missing from the input leaves its list null. A key seen twice keeps the last value
    // read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _1 = nullableListOfCredentialItem1Adapter.fromJson(reader)
        1 -> _2 = nullableListOfCredentialItem2Adapter.fromJson(reader)
        2 -> _4 = nullableListOfCredentialItem4Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Credentials(
        _1 = _1,
        _2 = _2,
        _4 = _4
    )
  }

  override fun toJson(writer: JsonWriter, value_: Credentials?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a null list is written as null or its name is dropped depends on the writer's
    // serializeNulls setting.
    writer.name("1")
    nullableListOfCredentialItem1Adapter.toJson(writer, value_._1)
    writer.name("2")
    nullableListOfCredentialItem2Adapter.toJson(writer, value_._2)
    writer.name("3")
    nullableListOfCredentialItem4Adapter.toJson(writer, value_._4)
    writer.endObject()
  }
}
