/*
 * Maps the Ratings model to and from a JSON object that holds avg_rating as a nullable Int, and
 * x_ratings and y_ratings as lists of nullable Ints. fromJson accepts the keys in any order, skips
 * unknown ones and tracks in a bit mask which of the three it saw. When all three were seen it
 * goes straight to the primary constructor. Otherwise it uses a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the three keys back under their
 * snake_case names.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteResultResponse_RatingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteResultResponse.Ratings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avg_rating", "x_ratings", "y_ratings")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "avgRating")

  /**
   * Both list keys share this adapter, so a single list entry may be null as well as the whole
   * list.
   */
  private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(), "xRatings")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads calling
   * fromJson.
   */
  @Volatile
  private var constructorRef: Constructor<CompeteResultResponse.Ratings>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CompeteResultResponse.Ratings").append(')') }

  override fun fromJson(reader: JsonReader): CompeteResultResponse.Ratings {
    var avgRating: Int? = null
    var xRatings: List<Int?>? = null
    var yRatings: List<Int?>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avgRating = nullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 1.inv()
        }
        1 -> {
          xRatings = nullableListOfNullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 2.inv()
        }
        2 -> {
          yRatings = nullableListOfNullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields were present, so the primary constructor can be used directly.
    if (mask == -8) {
      return CompeteResultResponse.Ratings(
        avgRating = avgRating,
        xRatings = xRatings,
        yRatings = yRatings
      )
    } else {
      // Example: a body with only avg_rating leaves mask at -2, with bits 1 and 2 still set, so
      // the constructor substitutes defaults for xRatings and yRatings. The mask and a null marker
      // are passed as the last two arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CompeteResultResponse.Ratings> = this.constructorRef ?:
          CompeteResultResponse.Ratings::class.java.getDeclaredConstructor(Integer::class.java,
              List::class.java, List::class.java, Integer::class.javaPrimitiveType,
	  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        avgRating,
        xRatings,
        yRatings,
        mask,
        null
      )
    }
  }

  /**
   * Null properties are handed to the writer as JSON null, and whether their keys then appear
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CompeteResultResponse.Ratings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, value_.avgRating)
    writer.name("x_ratings")
    nullableListOfNullableIntAdapter.toJson(writer, value_.xRatings)
    writer.name("y_ratings")
    nullableListOfNullableIntAdapter.toJson(writer, value_.yRatings)
    writer.endObject()
  }
}
