/*
 * Converts EducatorCommunityResponse.EducatorCommunity.Goal to and from a JSON object with the
 * keys name and uid, both handled by one nullable String adapter. fromJson records which keys
 * appeared in a two-bit mask and uses it to pick either the direct constructor or the reflective
 * defaults constructor cached in constructorRef. toJson writes both keys on every call.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorCommunityResponse_EducatorCommunity_GoalJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorCommunityResponse.EducatorCommunity.Goal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef:
      Constructor<EducatorCommunityResponse.EducatorCommunity.Goal>? = null

  /**
   * 70 = 21 prefix characters + 48 for the class name + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("EducatorCommunityResponse.EducatorCommunity.Goal")
          .append(')') }

  public override fun fromJson(reader: JsonReader):
      EducatorCommunityResponse.EducatorCommunity.Goal {
    var name: String? = null
    var uid: String? = null
    // Bit 0 tracks name and bit 1 tracks uid; a duplicate key overwrites the earlier value and
    // leaves its bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. With only name present, mask0 is 0xfffffffe, so
    // the defaults constructor gets bit 1 set and supplies uid from its declared default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EducatorCommunityResponse.EducatorCommunity.Goal(
          name,
          uid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<EducatorCommunityResponse.EducatorCommunity.Goal> =
          this.constructorRef ?:
          EducatorCommunityResponse.EducatorCommunity.Goal::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments mirror the Kotlin synthetic constructor: the two fields, the Int bit mask and
      // the marker slot, which is passed as null.
      localConstructor.newInstance(
          name,
          uid,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: EducatorCommunityResponse.EducatorCommunity.Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
