/*
 * Maps a JSON object with the keys cta_label, value and title to
 * StorePhysicalNotesResponse.DeliveryStatusDetails and back, passing each value to a String or
 * boxed Int adapter from the given Moshi. fromJson records which keys it saw in a bitmask. That
 * mask decides between the plain constructor and a reflective one that applies defaults, which is
 * cached in constructorRef.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorePhysicalNotesResponse_DeliveryStatusDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePhysicalNotesResponse.DeliveryStatusDetails>() {
  /**
   * selectName returns a name's index in this list, so branches 0, 1 and 2 in fromJson stand for
   * cta_label, value and title; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta_label", "value", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ctaLabel")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  /**
   * fromJson sets this on first need; racing first calls just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StorePhysicalNotesResponse.DeliveryStatusDetails>? =
      null

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("StorePhysicalNotesResponse.DeliveryStatusDetails")
          .append(')') }

  override fun fromJson(reader: JsonReader): StorePhysicalNotesResponse.DeliveryStatusDetails {
    var localConstructorRef = constructorRef
    var ctaLabel: String? = null
    var value: Int? = null
    var title: String? = null
    // Starts with all bits set; reading a key clears its bit, even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ctaLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 1, 2 and 4 cleared, so all three keys appeared.
    if (mask0 == -8) {
      return StorePhysicalNotesResponse.DeliveryStatusDetails(ctaLabel, value, title)
    }
    // Example: with only title present, mask0 ends at -5, so bits 1 and 2 are still set and the
    // constructor taking the mask uses the class defaults for ctaLabel and value.
    @Suppress("UNCHECKED_CAST")
    return (localConstructorRef ?:
        StorePhysicalNotesResponse.DeliveryStatusDetails::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(ctaLabel,
        value, title, mask0, null)
  }

  override fun toJson(writer: JsonWriter,
      value_: StorePhysicalNotesResponse.DeliveryStatusDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta_label")
    nullableStringAdapter.toJson(writer, value_.ctaLabel)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
