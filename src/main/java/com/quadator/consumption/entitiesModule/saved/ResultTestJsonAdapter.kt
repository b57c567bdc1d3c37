/*
 * Converts a ResultTest to and from a JSON object. Adapters obtained from Moshi at construction do
 * the per-value work: one String adapter handles uid, start_time, title and type, and one Int
 * adapter handles both duration and content_type_item_rank. fromJson collects values into locals
 * and builds the object only after the closing brace, while toJson writes the same keys in the
 * same order.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultTestJsonAdapter(moshi: Moshi) : JsonAdapter<ResultTest>() {
  /**
   * Each key's position is the number selectName returns, and the when branches in fromJson depend
   * on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "start_time", "title",
      "type", "programme", "duration", "author", "has_attempted", "content_type_item_rank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableProgrammeTestAdapter: JsonAdapter<ProgrammeTest?> =
      moshi.adapter(ProgrammeTest::class.java, emptySet(), "programme")

  /**
   * The boxed Integer class is requested so a JSON null becomes a null Int instead of an error;
   * the Boolean adapter below is requested the same way.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableAuthorTestAdapter: JsonAdapter<AuthorTest?> =
      moshi.adapter(AuthorTest::class.java, emptySet(), "author")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAttempted")

  override fun toString(): String {
    return "GeneratedJsonAdapter(ResultTest)"
  }

  /**
   * A key missing from the input leaves its field null, and a repeated key keeps its last value.
   * For {"duration":30,"has_attempted":true,"rank":2}, the unknown key rank returns -1 and is
   * skipped, so contentTypeItemRank stays null while duration is 30 and hasAttempted is true.
   */
  override fun fromJson(reader: JsonReader): ResultTest {
    var uid: String? = null
    var startTime: String? = null
    var title: String? = null
    var type: String? = null
    var programme: ProgrammeTest? = null
    var duration: Int? = null
    var author: AuthorTest? = null
    var hasAttempted: Boolean? = null
    var contentTypeItemRank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> startTime = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> programme = nullableProgrammeTestAdapter.fromJson(reader)
        5 -> duration = nullableIntAdapter.fromJson(reader)
        6 -> author = nullableAuthorTestAdapter.fromJson(reader)
        7 -> hasAttempted = nullableBooleanAdapter.fromJson(reader)
        8 ->
            contentTypeItemRank = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResultTest(
        uid = uid,
        startTime = startTime,
        title = title,
        type = type,
        programme = programme,
        duration = duration,
        author = author,
        hasAttempted = hasAttempted,
        contentTypeItemRank = contentTypeItemRank
    )
  }

  /**
   * Throws on a null ResultTest; wrap with nullSafe() to write JSON null. Each property is written
   * in key order, and null properties go through nullValue(), whose output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ResultTest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("programme")
    nullableProgrammeTestAdapter.toJson(writer, value.programme)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("author")
    nullableAuthorTestAdapter.toJson(writer, value.author)
    writer.name("has_attempted")
    nullableBooleanAdapter.toJson(writer, value.hasAttempted)
    writer.name("content_type_item_rank")
    nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
    writer.endObject()
  }
}
