/*
 * Reads and writes a Parent JSON object made of a nullable integer level and two strings, name and
 * uid. fromJson clears one bit in mask for each key it sees. It uses the plain constructor when
 * all three keys appeared; otherwise it uses a reflective default-argument constructor, cached in
 * constructorRef. toJson always emits all three keys in options order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class
    ContinueWatchingResponse_ContinueWatchingResponseItem_Programme_TopicGroup_ParentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup.Parent>() {
  // selectName returns 0, 1 or 2 for these names, matching bits 0x1, 0x2 and 0x4, and returns -1
  // for any other key.
  private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

  // A boxed Integer adapter, so that a JSON null level reads as null.
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef:
      Constructor<ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup.Parent>? =
      null

  // The capacity of 103 is 21 for the prefix, 81 for the type name and 1 for the parenthesis.
  public override fun toString(): String = buildString(103) {
      append("GeneratedJsonAdapter(").append("ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup.Parent").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup.Parent {
      var level: Int? = null
      var name: String? = null
      var uid: String? = null
      // Each cleared bit marks a property that was present in the JSON.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  level = nullableIntAdapter.fromJson(reader)
                  mask = mask and 0x1.inv()
              }
              1 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x2.inv()
              }
              2 -> {
                  uid = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x4.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Three keys present leave 0xFFFFFFF8, which is -8. Any missing key leaves its bit set and
      // makes the mask differ from -8.
      if (mask == -8) {
          return ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup.Parent(
            level = level,
            name = name,
            uid = uid
          )
      }
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor = this.constructorRef
          ?: ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup.Parent::class.java
              .getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // If only name arrived, mask is -1 with 0x2 cleared, which is -3, so level and uid take
      // their defaults. The final null is the marker argument.
      return localConstructor.newInstance(level, name, uid, mask, null)
  }

  public override
      fun toJson(writer: JsonWriter, `value`: ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup.Parent?):
      Unit {
      // A null value is refused here; nulls need a nullSafe wrapper.
      if (`value` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("level")
      nullableIntAdapter.toJson(writer, `value`.level)
      writer.name("name")
      nullableStringAdapter.toJson(writer, `value`.name)
      writer.name("uid")
      nullableStringAdapter.toJson(writer, `value`.uid)
      writer.endObject()
  }
}
