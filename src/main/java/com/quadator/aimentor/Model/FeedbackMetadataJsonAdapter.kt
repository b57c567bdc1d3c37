/*
 * Converts FeedbackMetadata to and from JSON objects with Moshi. fromJson reads keys in any order
 * through one shared nullable-string adapter and records in a bit mask which of the four keys
 * appeared. When every key appeared it calls the primary constructor. Otherwise it invokes a
 * cached defaults-aware constructor by reflection, so absent keys take their declared defaults.
 * toJson writes all four keys, nulls included.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedbackMetadata>() {
  /**
   * selectName returns the index of the key in this list, so the when-branches in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_path", "description",
      "subtitle", "feedback_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imagePath")

  @Volatile
  private var constructorRef: Constructor<FeedbackMetadata>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeedbackMetadata").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackMetadata {
      reader.beginObject()
      var imagePath: String? = null
      var description: String? = null
      var subtitle: String? = null
      var feedbackType: String? = null
      // All bits start set, and bits 0 to 3 are cleared as image_path, description, subtitle and
      // feedback_type are read, even when the value is an explicit null.
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  imagePath = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 1.inv()
              }
              1 -> {
                  description = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 2.inv()
              }
              2 -> {
                  subtitle = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 4.inv()
              }
              3 -> {
                  feedbackType = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 8.inv()
              }
              -1 -> {
                  // Unknown keys are skipped together with their values, so extra fields do not
                  // fail parsing.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // When only the four low bits are cleared, every key was present and no defaults are needed.
      if (mask0 == 0xfffffff0.toInt()) {
          return FeedbackMetadata(
              imagePath = imagePath,
              description = description,
              subtitle = subtitle,
              feedbackType = feedbackType
          )
      }
      val constructorRef = this.constructorRef ?:
          FeedbackMetadata::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits tell the constructor which parameters take defaults; JSON holding only
      // description gives mask0 0xfffffffd, so the other three fields default to null.
      return constructorRef.newInstance(imagePath, description, subtitle, feedbackType, mask0,
          null)
  }

  override fun toJson(writer: JsonWriter, value: FeedbackMetadata?) {
      // A null value throws here, so callers that need null output must wrap the adapter with
      // nullSafe().
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("image_path")
      nullableStringAdapter.toJson(writer, value.imagePath)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value.description)
      writer.name("subtitle")
      nullableStringAdapter.toJson(writer, value.subtitle)
      writer.name("feedback_type")
      nullableStringAdapter.toJson(writer, value.feedbackType)
      writer.endObject()
  }
}
