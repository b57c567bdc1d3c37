/*
 * Converts CardPointer to and from a JSON object with keys text and icon_url, using one nullable
 * String adapter for both. While reading, fromJson notes in a bit mask which keys appeared. If
 * both appeared it calls the plain constructor. Otherwise it passes the mask to the
 * default-argument constructor, so absent fields take their declared default of null.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardPointerJsonAdapter(moshi: Moshi) : JsonAdapter<CardPointer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "icon_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<CardPointer>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CardPointer").append(')')
  }

  override fun fromJson(reader: JsonReader): CardPointer {
    var text: String? = null
    var iconUrl: String? = null
    // All bits start set. Reading text clears bit 0 and reading icon_url clears bit 1, so a bit
    // still set marks a field that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for an unknown key without consuming it, hence skipName before
      // skipValue. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"text":"a"} leaves the mask at 0xfffffffe, so the constructor below runs and
    // iconUrl falls back to null.
    if (mask0 == 0xfffffffc.toInt()) {
      return CardPointer(
        text = text,
        iconUrl = iconUrl
      )
    } else {
      // The reflective lookup is stored in constructorRef after first use and reused on later
      // calls.
      val localConstructor = constructorRef
          ?: CardPointer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return localConstructor.newInstance(
          text,
          iconUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CardPointer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.endObject()
  }
}
