/*
 * Converts BatchDialogData to and from JSON with Moshi. fromJson reads the seven keys in any
 * order, skips unknown ones, and hands the authors array to the adapter Moshi resolves for
 * List<Author>. It then builds the object directly when all_topics_covered was present. When that
 * key was absent it uses the synthetic default-arguments constructor, so the declared default of
 * false applies. That reflective constructor is cached after the first lookup, and toJson writes
 * all seven keys in a fixed order and refuses a null value.
 */
package com.quadator.consumption.entitiesModule.heroBatchDialogModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchDialogDataJsonAdapter(moshi: Moshi) : JsonAdapter<BatchDialogData>() {
  /**
   * Indices follow this key order, so cover_photo is 6 and must stay aligned with the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("all_topics_covered", "authors",
      "name", "starts_at", "completed_at", "uid","cover_photo")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "all_topics_covered")

  /**
   * Built from a parameterized List<Author> type, so Moshi supplies a collection adapter whose
   * elements are decoded by the adapter it finds for Author.
   */
  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
      "authors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<BatchDialogData>? = null

  /**
   * Capacity 37 is the exact length of GeneratedJsonAdapter(BatchDialogData): 21 + 15 + 1
   * characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BatchDialogData").append(')')
    }

  override fun fromJson(reader: JsonReader): BatchDialogData {
    var result: BatchDialogData? = null
    // Only bit 0, for the first constructor parameter all_topics_covered, is tracked; starting at
    // -1 marks it as still needing its default.
    var mask0 = -1
    var allTopicsCovered: Boolean? = null
    var authors: List<Author>? = null
    var name: String? = null
    var startsAt: String? = null
    var completedAt: String? = null
    var uid: String? = null
    var coverPhoto: String?=null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          allTopicsCovered = nullableBooleanAdapter.fromJson(reader)
          // Cleared even for an explicit JSON null, so null stays null instead of becoming false.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> startsAt = nullableStringAdapter.fromJson(reader)
        4 -> completedAt = nullableStringAdapter.fromJson(reader)
        5 -> uid = nullableStringAdapter.fromJson(reader)
        6 -> coverPhoto = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"name":"x"} leaves mask0 at -1, so the else branch runs and all_topics_covered
    // becomes false; {"all_topics_covered":null} gives ~1 here and keeps the null.
    if (mask0 == 0x00000001.inv()) {
      result = BatchDialogData(
          all_topics_covered = allTopicsCovered,
          authors = authors,
          name = name,
          starts_at = startsAt,
          completed_at = completedAt,
          uid = uid,
          coverPhoto = coverPhoto

      )
    } else {
      // The signature is the seven properties in declaration order, then the int mask and
      // DefaultConstructorMarker; adding a property means adding its type here in the same
      // position.
      val localConstructor: Constructor<BatchDialogData> = this.constructorRef ?:
          BatchDialogData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java,
              String::class.java,Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells Kotlin which arguments to replace with defaults, and the final null fills
      // the marker slot.
      result = localConstructor.newInstance(
          allTopicsCovered,
          authors,
          name,
          startsAt,
          completedAt,
          uid,
          coverPhoto,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: BatchDialogData?) {
    if (value == null) {
      // The adapter is non-null; callers that need to write a null value wrap it with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in this fixed order whatever order they arrived in, with cover_photo last.
    writer.name("all_topics_covered")
    nullableBooleanAdapter.toJson(writer, value.all_topics_covered)
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, value.authors)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value.starts_at)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, value.completed_at)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value.coverPhoto)
    writer.endObject()
  }
}
