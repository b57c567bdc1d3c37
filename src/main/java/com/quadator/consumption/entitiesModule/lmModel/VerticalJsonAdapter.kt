/*
 * Converts a Vertical to and from JSON with Moshi, one field at a time. fromJson stores each known
 * key in a local variable and skips unknown keys. It builds the Vertical only after the object
 * closes, so required fields are checked once every key has been seen. toJson writes every
 * property under its JSON name in a fixed order. The parent, children, durations and block info go
 * to adapters taken from the same Moshi instance, so a vertical's tree is read and written
 * recursively.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class VerticalJsonAdapter(moshi: Moshi): JsonAdapter<Vertical>() {
  /**
   * The position of each name here is the index that selectName returns. This list and the when
   * branches in fromJson must stay in the same order, because inserting a name shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "title", "level", "parent", "rank", "icon", "color", "children", "durations", "max_attachment_size_kb", "max_attachments_allowed", "allowed_attachment_types", "block_info")

  /**
   * There is one adapter per Kotlin type, shared where types match. stringAdapter serves uid, name
   * and title. nullableStringAdapter serves icon and color. nullableIntAdapter serves rank and
   * maxAttachmentsAllowed.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "level")

  private val nullableVerticalAdapter: JsonAdapter<Vertical?> = moshi.adapter(Vertical::class.java, emptySet(), "parent")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

  private val nullableListOfVerticalAdapter: JsonAdapter<List<Vertical>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Vertical::class.java), emptySet(), "children")

  private val nullableListOfDurationAdapter: JsonAdapter<List<Duration>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Duration::class.java), emptySet(), "durations")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "maxAttachmentSizeKB")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allowedAttachmentsType")

  private val nullableBlockInfoAdapter: JsonAdapter<BlockInfo?> = moshi.adapter(BlockInfo::class.java, emptySet(), "blockInfo")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Vertical").append(')')
    }

  override fun fromJson(reader: JsonReader): Vertical {
    // Every local starts as null, so a null after the loop marks a key that never appeared. If a
    // key appears twice, the later value overwrites the earlier one.
    var uid: String? = null
    var name: String? = null
    var title: String? = null
    var level: Int? = null
    var parent: Vertical? = null
    var rank: Int? = null
    var icon: String? = null
    var color: String? = null
    var children: List<Vertical>? = null
    var durations: List<Duration>? = null
    var maxAttachmentSizeKB: Long? = null
    var maxAttachmentsAllowed: Int? = null
    var allowedAttachmentsType: List<String>? = null
    var blockInfo: BlockInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // The four required properties reject an explicit JSON null here with unexpectedNull, and
        // an absent key is reported later by missingProperty. For example, {"uid": null} fails on
        // this line, but an object with no uid key fails only when the Vertical is built.
        0 -> uid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> level = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
        // For the optional properties, a JSON null or a missing key becomes a Kotlin null with no
        // error.
        4 -> parent = this.nullableVerticalAdapter.fromJson(reader)
        5 -> rank = this.nullableIntAdapter.fromJson(reader)
        6 -> icon = this.nullableStringAdapter.fromJson(reader)
        7 -> color = this.nullableStringAdapter.fromJson(reader)
        8 -> children = this.nullableListOfVerticalAdapter.fromJson(reader)
        9 -> durations = this.nullableListOfDurationAdapter.fromJson(reader)
        10 -> maxAttachmentSizeKB = this.nullableLongAdapter.fromJson(reader)
        11 -> maxAttachmentsAllowed = this.nullableIntAdapter.fromJson(reader)
        12 -> allowedAttachmentsType = this.nullableListOfStringAdapter.fromJson(reader)
        13 -> blockInfo = this.nullableBlockInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // is left at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local that is still null here means its key was absent, and the elvis operator
    // throws before a partial Vertical is created.
    return Vertical(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader),
        parent = parent,
        rank = rank,
        icon = icon,
        color = color,
        children = children,
        durations = durations,
        maxAttachmentSizeKB = maxAttachmentSizeKB,
        maxAttachmentsAllowed = maxAttachmentsAllowed,
        allowedAttachmentsType = allowedAttachmentsType,
        blockInfo = blockInfo
    )
  }

  override fun toJson(writer: JsonWriter, value: Vertical?) {
    // Handles non-null values only. A nullable Vertical must go through nullSafe(), which deals
    // with null before this method is called.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, even for null properties. Whether a null appears in the output depends
    // on the writer's serializeNulls setting.
    writer.name("uid")
    this.stringAdapter.toJson(writer, value.uid)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("level")
    this.intAdapter.toJson(writer, value.level)
    writer.name("parent")
    this.nullableVerticalAdapter.toJson(writer, value.parent)
    writer.name("rank")
    this.nullableIntAdapter.toJson(writer, value.rank)
    writer.name("icon")
    this.nullableStringAdapter.toJson(writer, value.icon)
    writer.name("color")
    this.nullableStringAdapter.toJson(writer, value.color)
    writer.name("children")
    this.nullableListOfVerticalAdapter.toJson(writer, value.children)
    writer.name("durations")
    this.nullableListOfDurationAdapter.toJson(writer, value.durations)
    writer.name("max_attachment_size_kb")
    this.nullableLongAdapter.toJson(writer, value.maxAttachmentSizeKB)
    writer.name("max_attachments_allowed")
    this.nullableIntAdapter.toJson(writer, value.maxAttachmentsAllowed)
    writer.name("allowed_attachment_types")
    this.nullableListOfStringAdapter.toJson(writer, value.allowedAttachmentsType)
    writer.name("block_info")
    this.nullableBlockInfoAdapter.toJson(writer, value.blockInfo)
    writer.endObject()
  }
}
