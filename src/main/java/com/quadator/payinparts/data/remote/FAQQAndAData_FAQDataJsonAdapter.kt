/*
 * Converts FAQData to and from a JSON object with the keys "answer" and "question", both read and
 * written through one nullable String adapter. fromJson records in a bit mask which keys appeared.
 * It then picks either the plain constructor or Kotlin's synthetic defaults constructor, which is
 * looked up by reflection once and cached in constructorRef. toJson writes both keys, even when
 * their values are null.
 */
package com.quadator.payinparts.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FAQQAndAData_FAQDataJsonAdapter(moshi: Moshi) : JsonAdapter<FAQQAndAData.FAQData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "question")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "answer")

  override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("FAQQAndAData.FAQData").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): FAQQAndAData.FAQData {
    // Starts with every bit set; bit 0 is cleared when "answer" is read and bit 1 when "question"
    // is read.
    var mask0 = -1
    reader.beginObject()
    var answer: String? = null
    var question: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          answer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          question = nullableStringAdapter.fromJson(reader)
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
    // Both keys present clears both low bits, giving 0xfffffffc, and the normal constructor is
    // used. With only "answer" present the mask stays 0xfffffffe, so the synthetic constructor
    // receives that mask and applies question's default.
    if (mask0 == 0xfffffffc.toInt()) {
      return FAQQAndAData.FAQData(
        answer = answer,
        question = question
      )
    } else {
      @Suppress("UNCHECKED_CAST") val
      localConstructor: Constructor<FAQQAndAData.FAQData> = this.constructorRef ?:
          FAQQAndAData.FAQData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is cached so that the reflective lookup is not repeated; a race
          // between threads only repeats that lookup.
          this.constructorRef = it }
      return localConstructor.newInstance(
          answer,
          question,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FAQQAndAData.FAQData?) {
    if (value == null) {
      // A null value is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    nullableStringAdapter.toJson(writer, value.answer)

    writer.name("question")
    nullableStringAdapter.toJson(writer, value.question)

    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<FAQQAndAData.FAQData>? = null
}
