/*
 * Reads and writes DoubtSolution.Subscription as a JSON object with the keys cta and
 * with_instant_solutions, both parsed by one nullable Boolean adapter. Each key found clears its
 * bit in a mask. The cached synthetic constructor then fills defaults for keys that never
 * appeared.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DoubtSolution_SubscriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<DoubtSolution.Subscription>() {
  /**
   * Index 0 maps to cta and bit 0, and index 1 maps to isInstantSolution and bit 1. The second
   * JSON key differs from its property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta",
      "with_instant_solutions")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cta")

  @Volatile
  private var constructorRef: Constructor<DoubtSolution.Subscription>? = null

  /**
   * 48 is the length of "GeneratedJsonAdapter(DoubtSolution.Subscription)": 21 + 26 + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DoubtSolution.Subscription").append(')') }

  override fun fromJson(reader: JsonReader): DoubtSolution.Subscription {
    var cta: Boolean? = null
    var isInstantSolution: Boolean? = null
    // A set bit means the matching parameter keeps its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cta = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // If only with_instant_solutions is present, the mask ends as 0xfffffffd and cta keeps
          // its default.
          isInstantSolution = nullableBooleanAdapter.fromJson(reader)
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
    // Two boxed Booleans come first, then the int mask and the marker. This list must follow
    // Subscription's constructor parameters, or the lookup throws NoSuchMethodException.
    val localConstructor = constructorRef
        ?: DoubtSolution.Subscription::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    return localConstructor.newInstance(
        cta,
        isInstantSolution,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DoubtSolution.Subscription?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta")
    nullableBooleanAdapter.toJson(writer, value.cta)
    writer.name("with_instant_solutions")
    // The JSON name is written here, not the property name, so the output round-trips through
    // options.
    nullableBooleanAdapter.toJson(writer, value.isInstantSolution)
    writer.endObject()
  }
}
