/*
 * Converts Feature to and from a JSON object with the keys status, name and completed_by_user.
 * Each value is handled by a nullable adapter taken from the supplied Moshi instance. fromJson
 * matches keys by their position in options, so the when branches must stay aligned with the order
 * of names given to Options.of.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FeatureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Feature>() {
  /**
   * selectName returns these positions: 0 for status, 1 for name and 2 for completed_by_user, or
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "name",
      "completed_by_user")

  /**
   * One adapter serves both Boolean fields. javaObjectType asks for the boxed Boolean so that JSON
   * null can be read as a null value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String {
    val builder = StringBuilder(29)
    return builder.append("GeneratedJsonAdapter(").append("Feature").append(')').toString()
  }

  /**
   * Keys absent from the object leave their field null. A key that appears twice keeps its last
   * value, because each match simply reassigns the local variable.
   */
  public override fun fromJson(reader: JsonReader): Feature {
    var status: Boolean? = null
    var name: String? = null
    var completedByUser: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableBooleanAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> completedByUser = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Feature(
        status = status,
        name = name,
        completedByUser = completedByUser
    )
  }

  /**
   * All three names are written in a fixed order, and null property values are passed to the
   * nested adapters unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: Feature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("completed_by_user")
    nullableBooleanAdapter.toJson(writer, value_.completedByUser)
    writer.endObject()
  }
}
