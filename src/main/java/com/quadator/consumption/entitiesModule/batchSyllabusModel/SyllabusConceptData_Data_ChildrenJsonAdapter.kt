/*
 * Maps SyllabusConceptData.Data.Children to and from a JSON object with eight keys, including an
 * "items" array of Item objects read through a Moshi list adapter. fromJson collects the eight
 * nullable values and records in mask0 which keys appeared. It builds the object directly when all
 * eight did, or through the cached Kotlin defaults constructor when any is missing. toJson emits
 * the keys in options order.
 */
package com.quadator.consumption.entitiesModule.batchSyllabusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusConceptData_Data_ChildrenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyllabusConceptData.Data.Children>() {
  /**
   * "educator_covered_concept" sits last at index 7, so its branch in fromJson clears bit 0x80 and
   * both constructor calls list it last; reordering these names would shift every bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("are_notes_allowed", "has_notes",
      "has_practice", "items", "level", "title", "uid", "educator_covered_concept")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "areNotesAllowed")

  private val nullableListOfItemAdapter: JsonAdapter<List<SyllabusConceptData.Data.Children.Item>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      SyllabusConceptData.Data.Children.Item::class.java), emptySet(), "items")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<SyllabusConceptData.Data.Children>? = null

  /**
   * 55 = 21 characters of prefix + 33 of "SyllabusConceptData.Data.Children" + 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("SyllabusConceptData.Data.Children").append(')')
  }

  override fun fromJson(reader: JsonReader): SyllabusConceptData.Data.Children {
    var areNotesAllowed: Boolean? = null
    var hasNotes: Boolean? = null
    var hasPractice: Boolean? = null
    var items: List<SyllabusConceptData.Data.Children.Item>? = null
    var level: Long? = null
    var title: String? = null
    var uid: String? = null
    var educatorCoveredConcept: Boolean? = null
    // For {"title":"T","uid":"u"}, bits 0x20 and 0x40 are cleared, giving 0xffffff9f, so the other
    // six parameters take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          areNotesAllowed = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          hasNotes = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          hasPractice = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          items = this.nullableListOfItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          level = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          uid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          educatorCoveredConcept = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, so a caller reading an
    // array of these can continue with the next element.
    reader.endObject()
    // 0xffffff00 is -1 with the low eight bits cleared, one bit per key.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters were read, invoke the constructor directly.
      return SyllabusConceptData.Data.Children(
        areNotesAllowed,
        hasNotes,
        hasPractice,
        items,
        level,
        title,
        uid,
        educatorCoveredConcept
      )
    } else {
      // Cache the defaults constructor so the reflective lookup happens once
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // The lookup runs only while no constructor is stored; getDeclaredConstructor throws
      // NoSuchMethodException if the class's parameter types no longer match this list.
      if (localConstructor == null) {
        val constructor =
            SyllabusConceptData.Data.Children::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
            Long::class.javaObjectType, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        localConstructor = constructor
        // The synthetic constructor checks only the bits for its own parameters, so the bits left
        // set above bit 7 have no effect.
        return localConstructor.newInstance(areNotesAllowed, hasNotes, hasPractice, items, level,
            title, uid, educatorCoveredConcept, mask0, null)
      } else {
        return localConstructor.newInstance(areNotesAllowed, hasNotes, hasPractice, items, level,
            title, uid, educatorCoveredConcept, mask0, null)
      }
    }
  }

  /**
   * Writes all eight keys even when a value is null; with serializeNulls off, the writer drops
   * such a name together with its null.
   */
  override fun toJson(writer: JsonWriter, value_: SyllabusConceptData.Data.Children?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("are_notes_allowed")
    this.nullableBooleanAdapter.toJson(writer, value_.areNotesAllowed)
    writer.name("has_notes")
    this.nullableBooleanAdapter.toJson(writer, value_.hasNotes)
    writer.name("has_practice")
    this.nullableBooleanAdapter.toJson(writer, value_.hasPractice)
    writer.name("items")
    this.nullableListOfItemAdapter.toJson(writer, value_.items)
    writer.name("level")
    this.nullableLongAdapter.toJson(writer, value_.level)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("educator_covered_concept")
    this.nullableBooleanAdapter.toJson(writer, value_.educatorCoveredConcept)
    writer.endObject()
  }
}
