/*
 * Converts CourseCard objects to and from JSON objects whose keys are snake_case names. fromJson
 * reads keys in any order, matches each against the options table by index, and hands the value to
 * a nested adapter that Moshi supplies per field type. Unknown keys are skipped. The object is
 * built through a reflective defaults constructor, which is looked up once and cached in
 * constructorRef. toJson writes all nine keys in a fixed order through the same nested adapters.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CourseCardJsonAdapter(moshi: Moshi) : JsonAdapter<CourseCard>() {
  /**
   * selectName returns the position of a name in this list, and the when branches in fromJson
   * depend on those numbers (0 is authors, 8 is selected), so inserting or reordering a name means
   * renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authors", "value_props",
      "cover_photo", "languages", "name", "permalink", "relative_link", "uid", "selected")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "authors")

  private val nullableValuePropsAdapter: JsonAdapter<ValueProps?> =
      moshi.adapter(ValueProps::class.java, emptySet(), "courseInfo")

  /**
   * One String adapter is shared by five fields (cover photo, name, permalink, relative link and
   * uid), since an adapter depends only on the type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "coverPhoto")

  private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java),
      emptySet(), "languages")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "selected")

  /**
   * Volatile makes a constructor cached by one thread visible to others; if two threads race, each
   * just repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CourseCard>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CourseCard").append(')') }

  override fun fromJson(reader: JsonReader): CourseCard {
    // Starting at -1 sets every bit, and a set bit makes the defaults constructor use CourseCard's
    // declared default for that parameter, so when "selected" never appears bit 8 stays set and
    // the placeholder false below is not used.
    var mask0 = -1
    var authors: List<String>? = null
    var courseInfo: ValueProps? = null
    var coverPhoto: String? = null
    var languages: List<Language>? = null
    var name: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var uid: String? = null
    var selected: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authors = nullableListOfStringAdapter.fromJson(reader)
        1 -> courseInfo = nullableValuePropsAdapter.fromJson(reader)
        2 -> coverPhoto = nullableStringAdapter.fromJson(reader)
        3 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> permalink = nullableStringAdapter.fromJson(reader)
        6 -> relativeLink = nullableStringAdapter.fromJson(reader)
        7 -> uid = nullableStringAdapter.fromJson(reader)
        8 -> {
          // Unlike the other fields, an explicit JSON null for "selected" is rejected with an
          // exception, because the value is a primitive Boolean.
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          // Clear bit 8 so the defaults constructor keeps the read "selected" value
          mask0 = mask0 and 0xfffffeffL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays and objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    val localConstructor: Constructor<CourseCard> = this.constructorRef ?:
        CourseCard::class.java.getDeclaredConstructor(List::class.java, ValueProps::class.java,
        String::class.java, List::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The final null fills the marker parameter, and the arguments must follow the order used in
    // the getDeclaredConstructor lookup above.
    return localConstructor.newInstance(
        authors,
        courseInfo,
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
   * Null field values are passed to the nullable adapters rather than skipped here, so every key
   * name is handed to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: CourseCard?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authors")
    nullableListOfStringAdapter.toJson(writer, value_.authors)
    writer.name("value_props")
    nullableValuePropsAdapter.toJson(writer, value_.courseInfo)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("languages")
    nullableListOfLanguageAdapter.toJson(writer, value_.languages)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
