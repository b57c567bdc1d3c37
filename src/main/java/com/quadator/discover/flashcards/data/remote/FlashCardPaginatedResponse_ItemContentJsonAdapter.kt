/*
 * Maps the ItemContent of a flash-card item to and from JSON, with "body" as a list of strings and
 * "header" as a string. fromJson records in a bit mask which of the two keys appeared and uses it
 * to choose between the plain constructor and the defaults constructor, which is cached after its
 * first lookup. toJson writes both names in a fixed order.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.flashcards.data.remote.FlashCardPaginatedResponse.ItemContent
import java.lang.reflect.Constructor

public class FlashCardPaginatedResponse_ItemContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemContent>() {
  /**
   * selectName returns 0 for "body", 1 for "header" and -1 for any other key, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "header")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FlashCardPaginatedResponse.ItemContent").append(')')
      }

  @Volatile
  private var constructorRef: Constructor<ItemContent>? = null

  public override fun fromJson(reader: JsonReader): ItemContent {
    reader.beginObject()
    var body0: List<String>? = null
    var header1: String? = null
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          body0 = nullableListOfStringAdapter.fromJson(reader)
          // Clears bit 0 to record that body was supplied, even if its JSON value was null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          header1 = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc has only bits 0 and 1 cleared, so this holds just when both keys were read; a
    // repeated key keeps its last value.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ItemContent(
          body = body0,
          header = header1
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then copy in all values
      val localConstructor: Constructor<ItemContent> = this.constructorRef ?:
          ItemContent::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Arguments follow the signature looked up above: the two values, then the mask, then null
      // for the marker.
      return localConstructor.newInstance(
          body0,
          header1,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ItemContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableListOfStringAdapter.toJson(writer, value_.body)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.endObject()
  }
}
