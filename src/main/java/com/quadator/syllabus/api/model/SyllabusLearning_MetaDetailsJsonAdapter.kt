/*
 * Reads and writes SyllabusLearning.MetaDetails as a JSON object with four string keys. fromJson
 * clears one mask bit for each key it finds. It then uses the regular constructor when all four
 * keys appeared, or a cached defaults constructor otherwise. toJson writes all four keys back in a
 * fixed order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusLearning_MetaDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SyllabusLearning.MetaDetails>() {
  /**
   * The index in this list selects both the when branch and the bit to clear: "cta_text" is bit 0
   * and "missing_concept_text" is bit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta_text", "title", "description",
      "missing_concept_text")

  /**
   * All four properties are nullable strings, so this single adapter reads and writes every one of
   * them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ctaText")

  @Volatile
  private var constructorRef: Constructor<SyllabusLearning.MetaDetails>? = null

  /**
   * 50 is 21 characters for the prefix, 28 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SyllabusLearning.MetaDetails").append(')') }

  override fun fromJson(reader: JsonReader): SyllabusLearning.MetaDetails {
    var ctaText: String? = null
    var title: String? = null
    var description: String? = null
    var missingConceptText: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ctaText = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          missingConceptText = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared, so every key was present and no defaults
    // are needed.
    @Suppress("UNCHECKED_CAST")
    if (mask == 0xfffffff0.toInt()) {
      return SyllabusLearning.MetaDetails(
          ctaText = ctaText,
          title = title,
          description = description,
          missingConceptText = missingConceptText
      )
    } else {
      // If, for example, only "title" is present, the mask is 0xfffffffd; bits 0, 2 and 3 stay
      // set, so ctaText, description and missingConceptText take their declared defaults through
      // this constructor.
      val localConstructor: Constructor<SyllabusLearning.MetaDetails> =
          this.constructorRef ?:
          SyllabusLearning.MetaDetails::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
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
  }

  /**
   * All four keys are written in the same order as the options list.
   */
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
