/*
 * Reads and writes the JSON object for PlusMasthead, whose four optional string keys map to
 * nullable properties that share one string adapter. fromJson clears one mask bit for each key it
 * sees. It builds with the plain constructor if all four keys appeared, and otherwise uses the
 * reflected Kotlin default-argument constructor cached in constructorRef. toJson writes every key
 * in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_Value_Author_PlusMastheadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead>() {
  /**
   * The index order here fixes the selectName results 0 to 3 that the when block below relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "goal_uid",
      "plus_relative_link", "thumbnail")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * The constructor is looked up on the first object that lacks a key and reused afterwards, and
   * volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef:
      Constructor<FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead>? = null

  /**
   * 82 is 21 for the prefix, 60 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead").append(')') }

  override fun fromJson(reader: JsonReader): FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead {
    var color: String? = null
    var goalUid: String? = null
    var plusRelativeLink: String? = null
    var thumbnail: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names return -1 and are skipped along with their values, and a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          plusRelativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits are cleared only when every key appeared. For example, if only color and
    // thumbnail are present, the mask is -1 with bits 1 and 8 cleared, giving 0xfffffff6, so the
    // else branch runs and goalUid and plusRelativeLink take their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead(
        color = color,
        goalUid = goalUid,
        plusRelativeLink = plusRelativeLink,
        thumbnail = thumbnail
      )
    } else {
      val localConstructor: Constructor<FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead> =
          this.constructorRef ?:
          FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter order, then the mask, then null for the marker
      // parameter.
      localConstructor.newInstance(
          color,
          goalUid,
          plusRelativeLink,
          thumbnail,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("plus_relative_link")
    nullableStringAdapter.toJson(writer, value_.plusRelativeLink)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
