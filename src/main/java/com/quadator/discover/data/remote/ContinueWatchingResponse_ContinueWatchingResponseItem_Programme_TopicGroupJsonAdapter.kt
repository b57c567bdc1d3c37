/*
 * Reads and writes a TopicGroup JSON object made of four strings, a nullable integer level and a
 * nested parent object. fromJson records each key it finds as a cleared bit in mask. It then
 * builds the object directly when all six keys appeared. Otherwise it passes the mask to a
 * reflective default-argument constructor, which is cached in constructorRef after its first
 * lookup. toJson writes the six keys in the same order as options.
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
    ContinueWatchingResponse_ContinueWatchingResponseItem_Programme_TopicGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup>() {
  // The positions 0 to 5 here must line up with the when branches and with the bits 0x1 to 0x20.
  private val options: JsonReader.Options = JsonReader.Options.of("description", "level", "name",
      "parent", "title", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  // The boxed Integer type lets a JSON null give a null level instead of failing the read.
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  // The nested parent object is read and written by whatever adapter Moshi supplies for the Parent
  // type. A JSON null gives a null parent.
  private val nullableParentAdapter:
      JsonAdapter<ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup.Parent?> =
      moshi.adapter(ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup.Parent::class.java,
      emptySet(), "parent")

  @Volatile
  private var constructorRef:
      Constructor<ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup>? = null

  // The capacity of 96 is 21 for the prefix, 74 for the type name and 1 for the parenthesis.
  public override fun toString(): String = buildString(96) {
      append("GeneratedJsonAdapter(").append("ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup {
      var description: String? = null
      var level: Int? = null
      var name: String? = null
      var parent: ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup.Parent?
          = null
      var title: String? = null
      var uid: String? = null
      // Each cleared bit marks a property that was present in the JSON.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  description = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x1.inv()
              }
              1 -> {
                  level = nullableIntAdapter.fromJson(reader)
                  mask = mask and 0x2.inv()
              }
              2 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x4.inv()
              }
              3 -> {
                  parent = nullableParentAdapter.fromJson(reader)
                  mask = mask and 0x8.inv()
              }
              4 -> {
                  title = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x10.inv()
              }
              5 -> {
                  uid = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x20.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Six keys present clear bits 0 to 5, leaving 0xFFFFFFC0, which is -64.
      if (mask == -64) {
          return ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup(
            description = description,
            level = level,
            name = name,
            parent = parent,
            title = title,
            uid = uid
          )
      }
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor = this.constructorRef
          ?: ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup::class.java
              .getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java,
              ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup.Parent::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // For example, a JSON object with only uid and parent gives mask -1 with 0x20 and 0x8
      // cleared, which is -41. The other four properties then take their defaults.
      return localConstructor.newInstance(description, level, name, parent, title, uid, mask, null)
  }

  public override
      fun toJson(writer: JsonWriter, `value`: ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup?):
      Unit {
      // Only a non-null TopicGroup can be written; a nullSafe wrapper is needed for nulls.
      if (`value` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("description")
      nullableStringAdapter.toJson(writer, `value`.description)
      writer.name("level")
      nullableIntAdapter.toJson(writer, `value`.level)
      writer.name("name")
      nullableStringAdapter.toJson(writer, `value`.name)
      writer.name("parent")
      // The nested object is written inside this object's braces before title and uid follow.
      nullableParentAdapter.toJson(writer, `value`.parent)
      writer.name("title")
      nullableStringAdapter.toJson(writer, `value`.title)
      writer.name("uid")
      nullableStringAdapter.toJson(writer, `value`.uid)
      writer.endObject()
  }
}
