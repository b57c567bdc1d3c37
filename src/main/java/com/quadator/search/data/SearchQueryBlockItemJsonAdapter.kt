/*
 * Converts SearchQueryBlockItem to and from a JSON object with six snake_case keys, handing each
 * value to a nested Moshi adapter. fromJson collects values into locals and records in a bitmask
 * which of four keys actually appeared. That mask picks the constructor path: the plain
 * constructor when all four were seen, otherwise a reflective call to Kotlin's default-argument
 * constructor, cached in constructorRef. toJson writes the same six keys in the same order as the
 * options table.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchQueryBlockItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchQueryBlockItem>() {
  /**
   * The index of each name here is the branch number returned by selectName in fromJson, so
   * reordering these strings must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_lesson_highlighted", "data",
      "entity_id", "highlighted_words", "title", "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLessonHighlighted")

  private val nullableSearchQueryBlockItemDataAdapter: JsonAdapter<SearchQueryBlockItemData?> =
      moshi.adapter(SearchQueryBlockItemData::class.java, emptySet(), "data")

  /**
   * Shared by entityId, title and type, since all three are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entityId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "highlightedWords")

  @Volatile
  private var constructorRef: Constructor<SearchQueryBlockItem>? = null

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchQueryBlockItem").append(')') }

  override fun fromJson(reader: JsonReader): SearchQueryBlockItem {
    var isLessonHighlighted: Boolean? = null
    var data: SearchQueryBlockItemData? = null
    var entityId: String? = null
    var highlightedWords: List<String>? = null
    var title: String? = null
    var type: String? = null
    // Starts with every bit set; bits 2 to 5 are cleared when entity_id, highlighted_words, title
    // and type are read, matching their parameter positions; the first two keys are not tracked
    // here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isLessonHighlighted = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          data = nullableSearchQueryBlockItemDataAdapter.fromJson(reader)
        }
        2 -> {
          entityId = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 (value 4), so a present but null entity_id still counts as supplied and
          // overrides any default.
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          highlightedWords = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC3 is -1 with bits 2 to 5 (4+8+16+32 = 60) cleared, so this holds only when all four
    // tracked keys appeared; e.g. a missing title leaves bit 4 set, gives 0xFFFFFFD3 and falls
    // through.
    if (mask0 == 0xFFFFFFC3.toInt()) {
      return SearchQueryBlockItem(
        isLessonHighlighted,
        data,
        entityId,
        highlightedWords,
        title,
        type
      )
    }

    // The synthetic constructor takes the mask and a marker, and each bit still set makes Kotlin
    // use that parameter's declared default instead of the passed null.
    val localConstructor: Constructor<SearchQueryBlockItem> = this.constructorRef ?:
        SearchQueryBlockItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        SearchQueryBlockItemData::class.java, String::class.java, List::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        isLessonHighlighted,
        data,
        entityId,
        highlightedWords,
        title,
        type,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchQueryBlockItem?) {
    // A null value cannot be written as an object here; callers wanting nulls must use the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("is_lesson_highlighted")
    nullableBooleanAdapter.toJson(writer, value_.isLessonHighlighted)
    writer.name("data")
    nullableSearchQueryBlockItemDataAdapter.toJson(writer, value_.data)
    writer.name("entity_id")
    nullableStringAdapter.toJson(writer, value_.entityId)
    writer.name("highlighted_words")
    nullableListOfStringAdapter.toJson(writer, value_.highlightedWords)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
