/*
 * Converts between JSON objects with snake_case keys and SyllabusLearning.Data.TopicGroup
 * instances using Moshi. fromJson reads each known key through one of three shared nullable
 * adapters for Int, String and Boolean, and keeps a bitmask of which of the sixteen properties
 * appeared. It then calls either the regular constructor with every argument or, when some keys
 * were absent, a defaults constructor found by reflection and cached in constructorRef. toJson
 * writes all sixteen properties back under the same keys in a fixed order. The keys in options,
 * the branches in fromJson and the mask bits are linked by index, so they must change together.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusLearning_Data_TopicGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<SyllabusLearning.Data.TopicGroup>() {
  /**
   * The position of each name here is the index selectName returns, and that index picks both the
   * when branch and the mask bit in fromJson; for example "id" is index 5 and clears bit 5 (0x20).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_level", "created_at",
      "created_by_id", "description", "icon", "id", "is_active", "level", "modified_at",
      "name", "parent_id", "pinned_count", "plus_icon", "rank", "title", "uid")

  /**
   * One adapter each for Int?, String? and Boolean? is shared by every property of that type; the
   * trailing property name is what Moshi uses when it reports an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "accessLevel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * Caches the defaults constructor after its first lookup; volatile makes a value stored by one
   * thread visible to others, and concurrent first calls may each look it up and store an equal
   * result.
   */
  @Volatile
  private var constructorRef: Constructor<SyllabusLearning.Data.TopicGroup>? = null

  /**
   * Capacity 54 is the exact length: 21 characters for the prefix, 32 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SyllabusLearning.Data.TopicGroup").append(')')
           }

  override fun fromJson(reader: JsonReader): SyllabusLearning.Data.TopicGroup {
    var accessLevel: Int? = null
    var createdAt: String? = null
    var createdById: Int? = null
    var description: String? = null
    var icon: String? = null
    var id: Int? = null
    var isActive: Boolean? = null
    var level: Int? = null
    var modifiedAt: String? = null
    var name: String? = null
    var parentId: Int? = null
    var pinnedCount: Int? = null
    var plusIcon: String? = null
    var rank: Int? = null
    var title: String? = null
    var uid: String? = null
    // Starts with all 32 bits set, and each property read clears its own bit, so any of the low 16
    // bits still set marks a key that never appeared. An explicit JSON null still clears the bit,
    // so null is passed instead of the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; its bit is already
      // clear, so the mask does not change.
      when (reader.selectName(options)) {
        0 -> {
          accessLevel = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          createdById = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          level = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          modifiedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          parentId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          pinnedCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          plusIcon = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffff0000 only when all 16 low bits were cleared, meaning every key was
    // present, so no defaults are needed and the constructor is called directly with named
    // arguments.
    if (mask == 0xffff0000.toInt()) {
      return SyllabusLearning.Data.TopicGroup(
          accessLevel = accessLevel,
          createdAt = createdAt,
          createdById = createdById,
          description = description,
          icon = icon,
          id = id,
          isActive = isActive,
          level = level,
          modifiedAt = modifiedAt,
          name = name,
          parentId = parentId,
          pinnedCount = pinnedCount,
          plusIcon = plusIcon,
          rank = rank,
          title = title,
          uid = uid
      )
    } else {
      // Otherwise Kotlin's synthetic defaults constructor is looked up once, with the sixteen
      // property types, then the int mask, then the marker type. For input with only "id" and
      // "uid", the mask is 0xffff7fdf: bits 5 and 15 are clear and the other fourteen low bits are
      // set, so those fourteen parameters take their declared defaults.
      val localConstructor: Constructor<SyllabusLearning.Data.TopicGroup> =
          this.constructorRef ?:
          SyllabusLearning.Data.TopicGroup::class.java.getDeclaredConstructor(
              Int::class.javaObjectType, 
              String::class.java, 
              Int::class.javaObjectType, 
              String::class.java, 
              String::class.java, 
              Int::class.javaObjectType, 
              Boolean::class.javaObjectType, 
              Int::class.javaObjectType, 
              String::class.java, 
              String::class.java, 
              Int::class.javaObjectType, 
              Int::class.javaObjectType, 
              String::class.java, 
              Int::class.javaObjectType, 
              String::class.java, 
              String::class.java, 
              Int::class.javaPrimitiveType, 
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the same order as the parameter types above, and the trailing null fills
      // the marker slot; exceptions from newInstance are not caught here.
      return localConstructor.newInstance(
          accessLevel,
          createdAt,
          createdById,
          description,
          icon,
          id,
          isActive,
          level,
          modifiedAt,
          name,
          parentId,
          pinnedCount,
          plusIcon,
          rank,
          title,
          uid,
          mask,
          null
      )
    }
  }

  /**
   * A null value is rejected before anything is written, so the writer is left unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: SyllabusLearning.Data.TopicGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, in the same order as the options list; how a null property
    // appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("access_level")
    nullableIntAdapter.toJson(writer, value_.accessLevel)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("created_by_id")
    nullableIntAdapter.toJson(writer, value_.createdById)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("modified_at")
    nullableStringAdapter.toJson(writer, value_.modifiedAt)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parent_id")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("pinned_count")
    nullableIntAdapter.toJson(writer, value_.pinnedCount)
    writer.name("plus_icon")
    nullableStringAdapter.toJson(writer, value_.plusIcon)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
