/*
 * Maps the Data object of a paginated flash-card response to and from JSON with the keys "items"
 * and "topics_covered". fromJson reads the keys in any order into locals and clears one mask bit
 * for each key it finds. It then calls Data's constructor directly when both keys appeared, and
 * otherwise calls the Kotlin defaults constructor, whose lookup is cached in a volatile field
 * across calls.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.flashcards.data.remote.FlashCardPaginatedResponse.Data
import com.quadator.discover.flashcards.data.remote.FlashCardPaginatedResponse.Item
import java.lang.reflect.Constructor

public class FlashCardPaginatedResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "topics_covered")

  private val nullableListOfNullableItemAdapter: JsonAdapter<List<Item?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "items")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "topicsCovered")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FlashCardPaginatedResponse.Data").append(')') }

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  public override fun fromJson(reader: JsonReader): Data {
    reader.beginObject()
    var items0: List<Item?>? = null
    var topicsCovered1: Int? = null
    // A set bit i means parameter i was absent; starting at -1 marks all parameters as absent.
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items0 = nullableListOfNullableItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          topicsCovered1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only "items" leaves the mask at 0xfffffffe, not 0xfffffffc, so the
    // reflective path runs and topicsCovered takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Data(
          items = items0 as List<Item>?,
          topicsCovered = topicsCovered1
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then copy in all values
      val localConstructor: Constructor<Data> = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Concurrent first calls may each look the constructor up; the results are
          // interchangeable, so whichever write lands last is the one used.
          this.constructorRef = it
        }
      // The set mask bits tell the defaults constructor which arguments to replace with defaults;
      // the final null fills the marker parameter.
      return localConstructor.newInstance(
          items0,
          topicsCovered1,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Data?) {
    // Null values are refused here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfNullableItemAdapter.toJson(writer, value_.items)
    writer.name("topics_covered")
    nullableIntAdapter.toJson(writer, value_.topicsCovered)
    writer.endObject()
  }
}
