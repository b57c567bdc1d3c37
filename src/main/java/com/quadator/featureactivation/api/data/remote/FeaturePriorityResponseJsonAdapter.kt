/*
 * Converts FeaturePriorityResponse to and from a JSON object with keys priority and
 * is_dismissible, using boxed Int and Boolean adapters taken from Moshi. fromJson skips unknown
 * keys and clears one mask bit for each known key it reads. It uses the plain constructor only
 * when both keys appeared. Otherwise it passes the mask to the cached Kotlin defaults constructor
 * so that absent fields take their declared defaults.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeaturePriorityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturePriorityResponse>() {
  /**
   * selectName returns 0 for priority, 1 for is_dismissible and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priority", "is_dismissible")

  /**
   * The boxed type matches the nullable property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDismissible")

  @Volatile
  private var constructorRef: Constructor<FeaturePriorityResponse>? = null

  override fun toString(): String = buildString(capacity = 45) {
      append("GeneratedJsonAdapter(").append("FeaturePriorityResponse").append(')')}

  override fun fromJson(reader: JsonReader): FeaturePriorityResponse {
    var priority: Int? = null
    var isDismissible: Boolean? = null
    // A later duplicate key replaces the earlier value and clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is dropped together with its whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          priority = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isDismissible = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 of -1 gives 0xfffffffc. For example, a body with only priority leaves
    // the mask at 0xfffffffe, so the else branch is taken.
    if (mask == 0xfffffffc.toInt()) {
      return FeaturePriorityResponse(
          priority = priority,
          isDismissible = isDismissible
      )
    } else {
      // The parameter types must match the defaults constructor exactly: Integer, Boolean, the int
      // mask and the marker.
      val localConstructor = this.constructorRef ?: FeaturePriorityResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          priority,
          isDismissible,
          mask,
          null)
    }
  }

  /**
   * Null field values go to the nullable adapters, so whether their keys appear depends on the
   * writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: FeaturePriorityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("is_dismissible")
    nullableBooleanAdapter.toJson(writer, value_.isDismissible)
    writer.endObject()
  }
}
