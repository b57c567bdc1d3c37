/*
 * Converts MetaDetails objects to and from JSON objects with four snake_case string keys, using
 * one shared nullable String adapter for every field. Reading clears one mask bit per key found
 * and skips unknown keys. If all four keys appeared, the plain constructor is used. Otherwise a
 * cached, reflected default-argument constructor receives the mask so that absent keys keep their
 * defaults. Writing always emits the four keys in the same order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusLearning_MetaDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyllabusLearning.MetaDetails>() {
  /**
   * The index of each name is the when branch and mask bit in fromJson: cta_text is bit 1, and
   * missing_concept_text is bit 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta_text", "title", "description",
      "missing_concept_text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ctaText")

  /**
   * Caches the reflected constructor after the first payload with a missing key, so later reads
   * skip the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SyllabusLearning.MetaDetails>? = null

  /**
   * The capacity of 50 equals 21 + 28 + 1 characters appended.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SyllabusLearning.MetaDetails").append(')') }

  override fun fromJson(reader: JsonReader): SyllabusLearning.MetaDetails {
    var ctaText: String? = null
    var title: String? = null
    var description: String? = null
    var missingConceptText: String? = null
    // Starts as -1 so every bit is set; explicit JSON nulls still clear their bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ctaText = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          missingConceptText = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low four bits can be cleared, so this value means every key was seen.
    if (mask == 0xfffffff0.toInt()) {
      return SyllabusLearning.MetaDetails(
        ctaText = ctaText,
        title = title,
        description = description,
        missingConceptText = missingConceptText
      )
    }
    // For example, a payload without "title" leaves bit 2 set, giving mask 0xfffffff2, and title
    // takes its declared default.
    val localConstructor: Constructor<SyllabusLearning.MetaDetails> = this.constructorRef ?:
        SyllabusLearning.MetaDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      ctaText,
      title,
      description,
      missingConceptText,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SyllabusLearning.MetaDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta_text")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("missing_concept_text")
    nullableStringAdapter.toJson(writer, value_.missingConceptText)
    writer.endObject()
  }
}
