/*
 * Converts ExperimentVariation to and from a JSON object with one optional "variation" field.
 * fromJson keeps a bit mask that records whether the field appeared. If it did, the data class is
 * built directly. If not, a cached synthetic constructor receives the mask so that the declared
 * default applies. toJson writes the field through the nullable string adapter.
 */
package com.quadator.consumption.entitiesModule.experimentVariation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "GeneratedCodeFormatting",
  "ktlint:standard:annotation",
  "ktlint:standard:max-line-length",
  "ktlint:standard:trailing-comma-on-call-site",
  "ktlint:standard:trailing-comma-on-declaration-site",
)
public class ExperimentVariationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExperimentVariation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("variation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "variation")

  @Volatile
  private var constructorRef: Constructor<ExperimentVariation>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ExperimentVariation").append(')') }

  public override fun fromJson(reader: JsonReader): ExperimentVariation {
    var variation: String? = null
    // -1 means no parameter supplied yet; a cleared bit 0 means "variation" was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          variation = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks the parameter as supplied, even when the JSON value was null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown names and their values are dropped, so {"other":1} yields the default.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 can change, so this is true exactly when "variation" was present; a mask still at
    // -1 falls through to the constructor path.
    if (mask0 == 0xfffffffe.toInt()) {
      return ExperimentVariation(
        variation = variation,
      )
    }
    val localConstructor: Constructor<ExperimentVariation> = this.constructorRef ?:
        ExperimentVariation::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Set bits in the mask ask the synthetic constructor to use the parameter's default, and the
    // trailing null fills its marker argument.
    return localConstructor.newInstance(
      variation,
      mask0,
      null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExperimentVariation?) {
    // Null models are rejected here; wrapping the adapter with nullSafe() allows writing null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variation")
    nullableStringAdapter.toJson(writer, value_.variation)
    writer.endObject()
  }
}
