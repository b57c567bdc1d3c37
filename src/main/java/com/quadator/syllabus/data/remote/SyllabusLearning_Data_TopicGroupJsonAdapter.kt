/*
 * Converts TopicGroup objects to and from JSON objects with sixteen snake_case keys, each bound to
 * a nullable Int, String or Boolean property. Reading walks the object once, routes each key by
 * its position in options to one of three shared per-type adapters, and clears that key's bit in a
 * mask; unknown keys are skipped. If every key was seen, the plain constructor is called.
 * Otherwise a reflected default-argument constructor, cached after its first lookup, gets the mask
 * so that absent keys take the class defaults. Writing emits all sixteen keys in a fixed order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusLearning_Data_TopicGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyllabusLearning.Data.TopicGroup>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches and mask bits in fromJson (for example, "is_active" is index 6, which is bit
   * 64).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_level", "created_at",
      "created_by_id", "description", "icon", "id", "is_active", "level", "modified_at", "name",
      "parent_id", "pinned_count", "plus_icon", "rank", "title", "uid")

  /**
   * One adapter per value type serves every property of that type; the trailing name only labels
   * the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "accessLevel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  /**
   * Volatile so a constructor found by one thread is seen by others; two threads racing may both
   * look it up, and the last store is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SyllabusLearning.Data.TopicGroup>? = null

  /**
   * A capacity of 54 is exactly 21 + 32 + 1, the lengths of the three appended pieces.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SyllabusLearning.Data.TopicGroup").append(')') }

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
    // Starts with all bits set; each key read clears its own bit, even when the JSON value is
    // null, so an explicit null is passed on rather than replaced by a default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessLevel = nullableIntAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          createdById = nullableIntAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          level = nullableIntAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
        8 -> {
          modifiedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and (256.inv())
        }
        9 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (512.inv())
        }
        10 -> {
          parentId = nullableIntAdapter.fromJson(reader)
          mask = mask and (1024.inv())
        }
        11 -> {
          pinnedCount = nullableIntAdapter.fromJson(reader)
          mask = mask and (2048.inv())
        }
        12 -> {
          plusIcon = nullableStringAdapter.fromJson(reader)
          mask = mask and (4096.inv())
        }
        13 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask = mask and (8192.inv())
        }
        14 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and (16384.inv())
        }
        15 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and (32768.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The upper 16 bits are never cleared, so this value means all 16 keys were present.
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
    }
    // Reached when some key was absent; for example, a payload lacking only "id" leaves bit 32
    // set, giving mask 0xffff0020, and the class default then fills id.
    val localConstructor: Constructor<SyllabusLearning.Data.TopicGroup> = this.constructorRef ?:
        SyllabusLearning.Data.TopicGroup::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask fills the synthetic constructor's int parameter, and the trailing null fills the
    // marker slot that only tells this constructor apart.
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

  override fun toJson(writer: JsonWriter, value_: SyllabusLearning.Data.TopicGroup?) {
    // A null top-level value is rejected here; callers who need to write null must use the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are handed to the writer too, so whether they appear in the output depends
    // on the writer's serializeNulls setting.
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
