/*
 * Reads and writes FeatureRecommendationResponse.EducatorDetails as a JSON object with avatar,
 * first_name and last_name string keys. fromJson copies each recognised value into a local and
 * clears the key's bit in mask0, skipping unknown keys. When all three were present, it calls the
 * plain constructor. Otherwise it calls a reflective constructor, looked up once and cached in
 * constructorRef, that lets missing fields take their defaults. toJson writes all three keys with
 * the same String adapter.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.FeatureRecommendationResponse.EducatorDetails
import java.lang.reflect.Constructor

public class FeatureRecommendationResponse_EducatorDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EducatorDetails>() {
  /**
   * The order sets the selectName indices: 0 avatar, 1 first_name, 2 last_name, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "first_name",
      "last_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "avatar")

  @Volatile
  private var constructorRef: Constructor<EducatorDetails>? = null

  /**
   * 67 equals the prefix's 21 characters, the type name's 45 and the closing parenthesis.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("FeatureRecommendationResponse.EducatorDetails").append(')')
  }

  public override fun fromJson(reader: JsonReader): EducatorDetails {
    var avatar: String? = null
    var firstName: String? = null
    var lastName: String? = null
    // Bits 0, 1 and 2 track avatar, firstName and lastName; a bit left set means that key was
    // missing.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the full value, including nested structures, keeps the reader on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the three low bits cleared. For example, input with only first_name
    // and last_name gives 0xfffffff9, since bit 0 is still set, so avatar falls back to its
    // default through the reflective path. Repeating a key just replaces the stored value.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EducatorDetails(
          avatar = avatar,
          firstName = firstName,
          lastName = lastName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (slow path)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EducatorDetails> =
          this.constructorRef ?: EducatorDetails::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // mask0 names the parameters to default; the final null fills the marker parameter.
      return localConstructor.newInstance(
          avatar,
          firstName,
          lastName,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: EducatorDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All three keys are written every time, in options order.
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.endObject()
  }
}
