/*
 * Converts JSON objects to and from PracticeSessionResponse.Topology with Moshi. fromJson reads
 * the ten known keys through three shared delegate adapters, for Int, String and Boolean, and
 * tracks which keys appeared in a bitmask. When all ten appeared it calls the constructor
 * directly; otherwise a reflectively found constructor receives the mask and fills absent
 * properties with their declared defaults. toJson writes every key in a fixed order, and only the
 * cached constructor persists between calls.
 */
package com.quadator.practice.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeSessionResponse_TopologyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PracticeSessionResponse.Topology>() {
  /**
   * selectName returns a name's index in this list; that index picks the when branch and the mask
   * bit, so "parent_uid" at index 6 clears 0x40.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_level", "description",
      "is_active", "level", "modified_at", "name", "parent_uid", "rank", "title", "uid")

  /**
   * The boxed Integer type lets JSON null decode to null; accessLevel, level and rank share this
   * adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "accessLevel")

  /**
   * Shared by the six String properties: description, modifiedAt, name, parentUid, title and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  @Volatile
  private var constructorRef: Constructor<PracticeSessionResponse.Topology>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PracticeSessionResponse.Topology").append(')') }

  override fun fromJson(reader: JsonReader): PracticeSessionResponse.Topology {
    reader.beginObject()
    var accessLevel: Int? = null
    var description: String? = null
    var isActive: Boolean? = null
    var level: Int? = null
    var modifiedAt: String? = null
    var name: String? = null
    var parentUid: String? = null
    var rank: Int? = null
    var title: String? = null
    var uid: String? = null
    // Starts with every bit set; reading key i clears bit i even when its value is null, so only
    // truly absent keys keep their bit and fall back to defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          accessLevel = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          description = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          isActive = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          level = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          modifiedAt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          parentUid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          rank = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          uid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 means the ten low bits are all clear. If "parent_uid" is absent, bit 0x40 stays set
    // and mask0 is -984, so construction goes through the reflective path.
    return if (mask0 == -1024) {
      PracticeSessionResponse.Topology(
        accessLevel = accessLevel,
        description = description,
        isActive = isActive,
        level = level,
        modifiedAt = modifiedAt,
        name = name,
        parentUid = parentUid,
        rank = rank,
        title = title,
        uid = uid)
    } else {
      // The parameter types follow the ten properties in order, then a primitive int for the mask
      // and the marker type that picks the constructor supporting defaults.
      val localConstructor: Constructor<PracticeSessionResponse.Topology> =
          this.constructorRef ?:
          PracticeSessionResponse.Topology::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        this@PracticeSessionResponse_TopologyJsonAdapter.constructorRef =
            this }
      // Positions whose mask bit is set are ignored by the constructor and replaced by defaults;
      // the final null fills the marker argument.
      localConstructor.newInstance(
          accessLevel,
          description,
          isActive,
          level,
          modifiedAt,
          name,
          parentUid,
          rank,
          title,
          uid,
          mask0,
          null)
    }
  }

  /**
   * A null value is rejected rather than written; nullSafe() handles nullable values. Null
   * properties are passed to their delegates, so the writer's serializeNulls setting decides
   * whether those keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: PracticeSessionResponse.Topology?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_level")
    this.nullableIntAdapter.toJson(writer, value_.accessLevel)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("is_active")
    this.nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("level")
    this.nullableIntAdapter.toJson(writer, value_.level)
    writer.name("modified_at")
    this.nullableStringAdapter.toJson(writer, value_.modifiedAt)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parent_uid")
    this.nullableStringAdapter.toJson(writer, value_.parentUid)
    writer.name("rank")
    this.nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
