/*
 * Maps Tag to and from a JSON object holding code and label. fromJson reads the two known names,
 * skips any others and marks each name it sees in mask0. A complete object goes through the plain
 * constructor and a partial one through the cached default-argument constructor. toJson writes
 * both names every time.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
            "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
            "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "IMPLICIT_CAST_TO_ANY", "RemoveRedundantBackticks",
            "LocalVariableName")
public class TagJsonAdapter(moshi: Moshi) : JsonAdapter<Tag>() {

  /**
   * code is position 0 and label is position 1, matching the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * 25 is the exact length: 21 characters of prefix, 3 for Tag and 1 parenthesis.
   */
  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Tag").append(')') }

  @Volatile
  private var constructorRef: Constructor<Tag>? = null

  public override fun fromJson(reader: JsonReader): Tag {
    var code: Int? = null
    var label: String? = null
    // Starts as all ones; reading code clears bit 0 and reading label clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both names were read. With only label present, mask0 is 0xfffffffd, bit 0
    // stays set and the constructor supplies the default for code.
    if (mask0 == 0xfffffffc.toInt()) {
      return Tag(
        code = code,
        label = label,
      )
    } else {
      // The reflective lookup runs only while constructorRef is empty, and later partial objects
      // reuse the cached constructor.
      val localConstructor: Constructor<Tag> = this.constructorRef ?:
          Tag::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          code,
          label,
          mask0,
          null
      )
    }
  }

  /**
   * Both names are written even for null properties, and the writer's serializeNulls setting
   * decides whether those nulls stay in the output.
   */
  public override fun toJson(writer: JsonWriter, value: Tag?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
