/*
 * Converts BatchCard to and from JSON field by field. fromJson accepts keys in any order and hands
 * each value to a per-type adapter built once from the Moshi instance. It then builds the card
 * through the Kotlin defaults constructor, so a missing selected falls back to its default. toJson
 * writes all nine keys in a fixed order using the same adapters.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchCardJsonAdapter(moshi: Moshi) : JsonAdapter<BatchCard>() {

  /**
   * Holds the defaults constructor after the first decode looks it up by reflection. Volatile
   * makes a stored value visible to other threads, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BatchCard>? = null

  /**
   * The key order sets the indices that selectName returns in fromJson, so reordering it means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authors", "value_props",
          "cover_photo", "languages", "name", "permalink", "relative_link", "uid", "selected")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
          moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "authors")

  private val nullableValuePropsAdapter: JsonAdapter<ValueProps?> =
          moshi.adapter<ValueProps?>(ValueProps::class.java, emptySet(), "batchInfo")

  /**
   * Shared by the five String fields: coverPhoto, name, permalink, relativeLink and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
          moshi.adapter<String?>(String::class.java, emptySet(), "coverPhoto")

  private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
          moshi.adapter<List<Language>?>(Types.newParameterizedType(List::class.java, Language::class.java),
          emptySet(), "languages")

  private val booleanAdapter: JsonAdapter<Boolean> =
          moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "selected")

  /**
   * Capacity 31 is the exact length: 21 for GeneratedJsonAdapter( plus 9 for BatchCard plus 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BatchCard").append(')')
  }

  override fun fromJson(reader: JsonReader): BatchCard {
    var authors: List<String>? = null
    var batchInfo: ValueProps? = null
    var coverPhoto: String? = null
    var languages: List<Language>? = null
    var name: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var uid: String? = null
    var selected: Boolean = false
    // Bit mask for the defaults constructor, where a set bit means use that parameter's default.
    // Starting at -1 sets every bit, and only bit 8, for selected, matters because no other
    // parameter has a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authors = nullableListOfStringAdapter.fromJson(reader)
        1 -> batchInfo = nullableValuePropsAdapter.fromJson(reader)
        2 -> coverPhoto = nullableStringAdapter.fromJson(reader)
        3 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> permalink = nullableStringAdapter.fromJson(reader)
        6 -> relativeLink = nullableStringAdapter.fromJson(reader)
        7 -> uid = nullableStringAdapter.fromJson(reader)
        8 -> {
          // A null result for selected is reported as an error naming the field rather than
          // stored.
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          // Clears bit 8 so the decoded value is kept: -1 and 0xfffffeff leaves every bit set
          // except the one worth 256.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    var localConstructor: Constructor<BatchCard>? = this.constructorRef
    if (localConstructor == null) {
      // The parameter types follow the synthetic constructor: the nine properties, then the Int
      // mask and the marker type.
      localConstructor = BatchCard::class.java.getDeclaredConstructor(List::class.java,
          ValueProps::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Null goes in the marker slot. Properties absent from the JSON are passed as null, and
    // selected takes false when its bit is still set.
    return localConstructor.newInstance(
        authors,
        batchInfo,
        coverPhoto,
        languages,
        name,
        permalink,
        relativeLink,
        uid,
        selected,
        mask0,
        null
    )
  }

  /**
   * Writes one key per property, in the same order as options and through the same adapters used
   * for reading, so a decoded card re-encodes under the same names.
   */
  override fun toJson(writer: JsonWriter, value: BatchCard?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authors")
    nullableListOfStringAdapter.toJson(writer, value.authors)
    writer.name("value_props")
    nullableValuePropsAdapter.toJson(writer, value.batchInfo)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value.coverPhoto)
    writer.name("languages")
    nullableListOfLanguageAdapter.toJson(writer, value.languages)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.endObject()
  }
}
