/*
 * Converts GlobalTest to and from JSON using Moshi's streaming reader and writer. The constructor
 * gets one delegate adapter per property type from the supplied Moshi, and those delegates are
 * shared across properties of the same type. fromJson matches each key against a fixed options
 * table, fills a local variable, and builds the object at the end. toJson writes the keys in that
 * same table order and hands each possibly null value to its delegate.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "RemoveRedundantQualifierName",
  "UnusedImport",
)
class GlobalTestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalTest>() {
  /**
   * Position in this list is the index that selectName returns in fromJson. For example,
   * "duration" is 3. Reordering the list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "start_time",
      "duration", "num_questions", "is_special", "view_type", "attempt_count", "test_series_slug",
      "quiz_session_uid", "last_attempt", "session_details", "quiz_type")

  /**
   * The last argument only labels the property in error messages. This one adapter serves all
   * seven String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "uid")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null. It is shared by
   * the four Int properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "duration")

  /**
   * Boxed Boolean, so is_special may be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isSpecial")

  /**
   * Nested objects are read and written with the mapping Moshi resolves for SessionDetails.
   */
  private val nullableSessionDetailsAdapter: JsonAdapter<GlobalTest.SessionDetails?> =
      moshi.adapter<GlobalTest.SessionDetails?>(GlobalTest.SessionDetails::class.java, emptySet(),
      "sessionDetails")

  override fun toString(): String = "GeneratedJsonAdapter(GlobalTest)"

  /**
   * Keys may arrive in any order. A repeated key overwrites the earlier value, and an absent key
   * leaves its property null.
   */
  override fun fromJson(reader: JsonReader): GlobalTest {
    var uid: String? = null
    var title: String? = null
    var startTime: String? = null
    var duration: Int? = null
    var numQuestions: Int? = null
    var isSpecial: Boolean? = null
    var viewType: String? = null
    var attemptCount: Int? = null
    var testSeriesSlug: String? = null
    var quizSessionUid: String? = null
    var lastAttempt: String? = null
    var sessionDetails: GlobalTest.SessionDetails? = null
    var quizType: Int? = null
    // This method itself does not take a top-level null, because beginObject requires an object
    // token.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> startTime = nullableStringAdapter.fromJson(reader)
        3 -> duration = nullableIntAdapter.fromJson(reader)
        4 -> numQuestions = nullableIntAdapter.fromJson(reader)
        5 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
        6 -> viewType = nullableStringAdapter.fromJson(reader)
        7 -> attemptCount = nullableIntAdapter.fromJson(reader)
        8 -> testSeriesSlug = nullableStringAdapter.fromJson(reader)
        9 -> quizSessionUid = nullableStringAdapter.fromJson(reader)
        10 -> lastAttempt = nullableStringAdapter.fromJson(reader)
        11 -> sessionDetails = nullableSessionDetailsAdapter.fromJson(reader)
        12 -> quizType = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested arrays and objects, so unknown structured fields cannot
          // derail the loop.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving an enclosing reader positioned after this object.
    reader.endObject()
    // There is no required-field check, so input {} produces a GlobalTest with all thirteen
    // properties null.
    return GlobalTest(
        uid = uid,
        title = title,
        startTime = startTime,
        duration = duration,
        numQuestions = numQuestions,
        isSpecial = isSpecial,
        viewType = viewType,
        attemptCount = attemptCount,
        testSeriesSlug = testSeriesSlug,
        quizSessionUid = quizSessionUid,
        lastAttempt = lastAttempt,
        sessionDetails = sessionDetails,
        quizType = quizType
    )
  }

  /**
   * Only the top-level value must be non-null. Null properties are passed on to their delegates.
   */
  override fun toJson(writer: JsonWriter, value: GlobalTest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a key with a null value appears in the output depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("num_questions")
    nullableIntAdapter.toJson(writer, value.numQuestions)
    writer.name("is_special")
    nullableBooleanAdapter.toJson(writer, value.isSpecial)
    writer.name("view_type")
    nullableStringAdapter.toJson(writer, value.viewType)
    writer.name("attempt_count")
    nullableIntAdapter.toJson(writer, value.attemptCount)
    writer.name("test_series_slug")
    nullableStringAdapter.toJson(writer, value.testSeriesSlug)
    writer.name("quiz_session_uid")
    nullableStringAdapter.toJson(writer, value.quizSessionUid)
    writer.name("last_attempt")
    nullableStringAdapter.toJson(writer, value.lastAttempt)
    writer.name("session_details")
    // Nested field names come from SessionDetails' own mapping, not from this adapter.
    nullableSessionDetailsAdapter.toJson(writer, value.sessionDetails)
    writer.name("quiz_type")
    nullableIntAdapter.toJson(writer, value.quizType)
    writer.endObject()
  }
}
