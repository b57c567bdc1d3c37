/*
 * Reads and writes SyllabusConceptData.Data as a JSON object with nine snake_case keys, each tied
 * by its position in options to one constructor parameter. fromJson fills nine nullable locals
 * through shared per-type adapters and clears one bit of mask0 per key it sees. It then takes the
 * direct constructor when all nine keys were present and the Kotlin defaults constructor
 * otherwise. The two list fields go through Moshi list adapters for Children and TopicGroup
 * elements, and toJson writes the same nine keys in the same order.
 */
package com.quadator.consumption.entitiesModule.batchSyllabusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusConceptData_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyllabusConceptData.Data>() {
  /**
   * The index of each name here is what selectName returns, and it must match the branch in
   * fromJson and the bit that branch clears, e.g. "level" is index 5 and bit 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("are_notes_enabled",
      "are_practice_enabled", "children", "has_notes", "has_practice", "level", "title",
      "topic_group", "uid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "areNotesEnabled")

  private val nullableListOfChildrenAdapter:
      JsonAdapter<List<SyllabusConceptData.Data.Children>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SyllabusConceptData.Data.Children::class.java), emptySet(), "children")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableListOfTopicGroupAdapter:
      JsonAdapter<List<SyllabusConceptData.Data.TopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SyllabusConceptData.Data.TopicGroup::class.java), emptySet(), "topicGroup")

  @Volatile
  private var constructorRef: Constructor<SyllabusConceptData.Data>? = null

  /**
   * 46 = 21 characters of prefix + 24 of "SyllabusConceptData.Data" + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("SyllabusConceptData.Data").append(')')
  }

  override fun fromJson(reader: JsonReader): SyllabusConceptData.Data {
    var areNotesEnabled: Boolean? = null
    var arePracticeEnabled: Boolean? = null
    var children: List<SyllabusConceptData.Data.Children>? = null
    var hasNotes: Boolean? = null
    var hasPractice: Boolean? = null
    var level: Long? = null
    var title: String? = null
    var topicGroup: List<SyllabusConceptData.Data.TopicGroup>? = null
    var uid: String? = null
    // Bit i stays set until the key at options index i is read. A key with a JSON null still
    // clears its bit, so null is passed as-is while an absent key gets the class default. A
    // repeated key overwrites the earlier value and leaves the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          areNotesEnabled = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          arePracticeEnabled = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          children = this.nullableListOfChildrenAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          hasNotes = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          hasPractice = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          level = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          topicGroup = this.nullableListOfTopicGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          uid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nine keys clear bits 0 through 8 (0x1FF), leaving 0xfffffe00. For example, a body missing
    // only "uid" keeps bit 0x100 set, gives 0xffffff00 and falls through to the defaults
    // constructor.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters were read, invoke the constructor directly.
      return SyllabusConceptData.Data(
        areNotesEnabled,
        arePracticeEnabled,
        children,
        hasNotes,
        hasPractice,
        level,
        title,
        topicGroup,
        uid
      )
    } else {
      // Cache the defaults constructor so the reflective lookup happens once
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter types mirror the nine constructor parameters in order, followed by the int
        // mask and marker type of Kotlin's synthetic defaults constructor. Any change to the
        // class's parameters must be repeated here, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val constructor =
            SyllabusConceptData.Data::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Long::class.javaObjectType, String::class.java,
            List::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        localConstructor = constructor
        // The mask tells the synthetic constructor which parameters to replace with their
        // defaults; the trailing null fills the marker slot.
        return localConstructor.newInstance(areNotesEnabled, arePracticeEnabled, children,
            hasNotes, hasPractice, level, title, topicGroup, uid, mask0, null)
      } else {
        return localConstructor.newInstance(areNotesEnabled, arePracticeEnabled, children,
            hasNotes, hasPractice, level, title, topicGroup, uid, mask0, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: SyllabusConceptData.Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order, null values included. With serializeNulls off, the
    // writer drops such a name along with its null.
    writer.beginObject()
    writer.name("are_notes_enabled")
    this.nullableBooleanAdapter.toJson(writer, value_.areNotesEnabled)
    writer.name("are_practice_enabled")
    this.nullableBooleanAdapter.toJson(writer, value_.arePracticeEnabled)
    writer.name("children")
    this.nullableListOfChildrenAdapter.toJson(writer, value_.children)
    writer.name("has_notes")
    this.nullableBooleanAdapter.toJson(writer, value_.hasNotes)
    writer.name("has_practice")
    this.nullableBooleanAdapter.toJson(writer, value_.hasPractice)
    writer.name("level")
    this.nullableLongAdapter.toJson(writer, value_.level)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("topic_group")
    this.nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroup)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
