/*
 * Reads and writes one SeeAllResponse.Result, the element type of the results list, matching
 * thirteen JSON keys by position in a prebuilt options table. Values are decoded by five adapters
 * fetched from Moshi at construction: strings, booleans, ints, and the nested author and
 * count-data objects. fromJson gathers each field into a local and builds the result after
 * endObject, and toJson emits all thirteen keys in the table's order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SeeAllResponse_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<SeeAllResponse.Result>() {
  /**
   * Indices 0 to 12 map onto the when branches in fromJson, e.g. "_data_" is index 12 and fills
   * countData. The entries are the snake_case JSON keys, not the Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "entity_id", "for_plus",
      "uid", "goal_uid", "item_type", "is_active", "state", "title", "video_duration", "parent_uid",
      "level", "_data_")

  /**
   * Author and CountData are read through whatever adapters Moshi resolves for those classes, so
   * their key mapping is not handled here.
   */
  private val nullableAuthorAdapter: JsonAdapter<SeeAllResponse.Result.Author?> = moshi.adapter(
      SeeAllResponse.Result.Author::class.java, setOf(), "author")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "entityId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "forPlus")

  /**
   * Shared by itemType, state, videoDuration and level.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
      "itemType")

  private val nullableCountDataAdapter: JsonAdapter<SeeAllResponse.Result.CountData?> =
      moshi.adapter(SeeAllResponse.Result.CountData::class.java, setOf(), "countData")

  /**
   * Capacity 43 is the exact length of "GeneratedJsonAdapter(SeeAllResponse.Result)": 21 + 21 + 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SeeAllResponse.Result").append(')') }

  override fun fromJson(reader: JsonReader): SeeAllResponse.Result {
    var author: SeeAllResponse.Result.Author? = null
    var entityId: String? = null
    var forPlus: Boolean? = null
    var uid: String? = null
    var goalUid: String? = null
    var itemType: Int? = null
    var isActive: Boolean? = null
    var state: Int? = null
    var title: String? = null
    var videoDuration: Int? = null
    var parentUid: String? = null
    var level: Int? = null
    var countData: SeeAllResponse.Result.CountData? = null
    reader.beginObject()
    // A missing key leaves its field null, and a key seen twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> author = nullableAuthorAdapter.fromJson(reader)
        1 -> entityId = nullableStringAdapter.fromJson(reader)
        2 -> forPlus = nullableBooleanAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        4 -> goalUid = nullableStringAdapter.fromJson(reader)
        5 -> itemType = nullableIntAdapter.fromJson(reader)
        6 -> isActive = nullableBooleanAdapter.fromJson(reader)
        7 -> state = nullableIntAdapter.fromJson(reader)
        8 -> title = nullableStringAdapter.fromJson(reader)
        9 -> videoDuration = nullableIntAdapter.fromJson(reader)
        10 -> parentUid = nullableStringAdapter.fromJson(reader)
        11 -> level = nullableIntAdapter.fromJson(reader)
        12 -> countData = nullableCountDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next key; with failOnUnknown
          // enabled on the reader, this throws instead.
          reader.skipValue()
        }
      }
    }
    // endObject throws if the reader is not at the object's closing brace, so a malformed object
    // never yields a Result.
    reader.endObject()
    return SeeAllResponse.Result(
        author = author,
        entityId = entityId,
        forPlus = forPlus,
        uid = uid,
        goalUid = goalUid,
        itemType = itemType,
        isActive = isActive,
        state = state,
        title = title,
        videoDuration = videoDuration,
        parentUid = parentUid,
        level = level,
        countData = countData
    )
  }

  /**
   * A null result throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, result: SeeAllResponse.Result?) {
    if (result == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, result.author)
    writer.name("entity_id")
    nullableStringAdapter.toJson(writer, result.entityId)
    writer.name("for_plus")
    nullableBooleanAdapter.toJson(writer, result.forPlus)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, result.uid)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, result.goalUid)
    writer.name("item_type")
    nullableIntAdapter.toJson(writer, result.itemType)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, result.isActive)
    writer.name("state")
    nullableIntAdapter.toJson(writer, result.state)
    writer.name("title")
    nullableStringAdapter.toJson(writer, result.title)
    writer.name("video_duration")
    nullableIntAdapter.toJson(writer, result.videoDuration)
    writer.name("parent_uid")
    nullableStringAdapter.toJson(writer, result.parentUid)
    writer.name("level")
    nullableIntAdapter.toJson(writer, result.level)
    // countData goes back out under "_data_", so reading and then writing keeps the original key
    // names.
    writer.name("_data_")
    nullableCountDataAdapter.toJson(writer, result.countData)
    writer.endObject()
  }
}
