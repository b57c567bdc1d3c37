/*
 * Converts JSON objects with "uid" and "name" strings to and from SpecialClass.TopicGroup.
 * fromJson records in a bit mask which of the two keys appeared. When both did, it calls the
 * constructor directly. Otherwise it calls the Kotlin synthetic defaults constructor with that
 * mask, so absent parameters take their declared defaults. That reflected constructor is looked up
 * once and cached, and toJson writes both keys back in a fixed order.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialClass_TopicGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecialClass.TopicGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  @Volatile
  private var constructorRef: Constructor<SpecialClass.TopicGroup>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SpecialClass.TopicGroup").append(')')
      }

  override fun fromJson(reader: JsonReader): SpecialClass.TopicGroup {
    var uid: String? = null
    var name: String? = null
    // Starts with every bit set; bit 0 is cleared when "uid" is read and bit 1 when "name" is
    // read, even if the value read is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so extra
          // keys in the input don't stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when both low bits are cleared; e.g. an object with only "uid" leaves mask at
    // 0xfffffffe, so bit 1 stays set and the defaults path gives name its default.
    if (mask == 0xfffffffc.toInt()) {
      return SpecialClass.TopicGroup(
          uid = uid,
          name = name
      )
    }
    // The lookup runs on the first object missing a key and is reused from the volatile field
    // after that.
    val localConstructor: Constructor<SpecialClass.TopicGroup> = this.constructorRef ?:
        SpecialClass.TopicGroup::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        uid,
        name,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SpecialClass.TopicGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
