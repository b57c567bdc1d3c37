/*
 * Converts a quiz's details between JSON and QuizItemDetails with Moshi, mapping the snake_case
 * keys to Kotlin properties. Each property kind gets one delegate adapter, fetched once from the
 * Moshi instance at construction, and the nested session, programme, syllabus and language values
 * are handed on to whatever adapters Moshi supplies for those types. fromJson gathers values in
 * any key order and builds the object only after the closing brace. It rejects input that lacks
 * uid or state, or that has null for either. toJson writes the same seventeen keys that fromJson
 * recognises, so its output can be read back.
 */
package com.quadator.planner.testbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.planner.combatbottomsheet.data.remote.ItemDetailsAvailableLanguages

class QuizItemDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<QuizItemDetails>() {
    /**
     * The position of each key here is the index selectName returns, and it must match the
     * numbered branches in fromJson. Inserting or reordering a key without renumbering those
     * branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "start_time",
            "num_questions", "duration", "syllabus", "is_enrolled", "state", "latest_session",
            "programme", "user_active_session", "instructions", "bookmarked", "total_score", "slug",
            "available_language", "quiz_type")

    /**
     * Its adapter is non-nullable, so a JSON null for uid is caught in fromJson. The last argument
     * only names a property for Moshi's error reporting if no adapter is found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * This adapter is shared by title, user_active_session, instructions and slug, even though its
     * lookup label says title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "startTime")

    /**
     * javaObjectType asks for boxed Integer, which lets a JSON null become a Kotlin null. The
     * adapter is shared by num_questions, duration and quiz_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "noOfQuestions")

    private val nullableListOfQuizItemDetailsSyllabusAdapter:
            JsonAdapter<List<QuizItemDetailsSyllabus>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, QuizItemDetailsSyllabus::class.java),
                    emptySet(), "syllabus")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isEnrolled")

    /**
     * The primitive int type gives an adapter that does not accept null, which suits the required
     * state field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "state")

    private val nullableQuizItemDetailsLatestSessionAdapter:
            JsonAdapter<QuizItemDetailsLatestSession?> = moshi.adapter(QuizItemDetailsLatestSession::class.java,
            emptySet(), "latestSession")

    private val nullableQuizItemDetailsProgrammeAdapter: JsonAdapter<QuizItemDetailsProgramme?> =
            moshi.adapter(QuizItemDetailsProgramme::class.java, emptySet(), "programme")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "total_score")

    private val nullableListOfItemDetailsAvailableLanguagesAdapter:
            JsonAdapter<List<ItemDetailsAvailableLanguages>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ItemDetailsAvailableLanguages::class.java),
                    emptySet(), "availableLanguages")

    /**
     * The capacity 37 matches the result exactly: 21 characters of "GeneratedJsonAdapter(", 15 of
     * "QuizItemDetails" and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("QuizItemDetails").append(')')
    }

    /**
     * Every local starts as null so that a missing key can be told apart from a present one. A
     * repeated key overwrites the earlier value. For example, {"uid":"a","state":2,"x":1} fills
     * uid and state, skips x, and leaves all other properties null.
     */
    override fun fromJson(reader: JsonReader): QuizItemDetails {
        reader.beginObject()
        var uid: String? = null
        var title: String? = null
        var startTime: Long? = null
        var noOfQuestions: Int? = null
        var duration: Int? = null
        var syllabus: List<QuizItemDetailsSyllabus>? = null
        var isEnrolled: Boolean? = null
        var state: Int? = null
        var latestSession: QuizItemDetailsLatestSession? = null
        var programme: QuizItemDetailsProgramme? = null
        var activeSession: String? = null
        var instructions: String? = null
        var bookmarked: Boolean? = null
        var total_score: Double? = null
        var slug: String? = null
        var availableLanguages: List<ItemDetailsAvailableLanguages>? = null
        var quizType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of waiting for the missing-property
                // check at the end.
                0 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                            "uid", reader)
                }
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> startTime = nullableLongAdapter.fromJson(reader)
                3 -> noOfQuestions = nullableIntAdapter.fromJson(reader)
                4 -> duration = nullableIntAdapter.fromJson(reader)
                5 -> syllabus = nullableListOfQuizItemDetailsSyllabusAdapter.fromJson(reader)
                6 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
                // As with uid, an explicit null is rejected. The reader already returns a
                // primitive int, so the elvis guard only backs up that rule.
                7 -> {
                    state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "state", reader)
                }
                8 -> latestSession = nullableQuizItemDetailsLatestSessionAdapter.fromJson(reader)
                9 -> programme = nullableQuizItemDetailsProgrammeAdapter.fromJson(reader)
                10 -> activeSession = nullableStringAdapter.fromJson(reader)
                11 -> instructions = nullableStringAdapter.fromJson(reader)
                12 -> bookmarked = nullableBooleanAdapter.fromJson(reader)
                13 -> total_score = nullableDoubleAdapter.fromJson(reader)
                14 -> slug = nullableStringAdapter.fromJson(reader)
                15 -> availableLanguages = nullableListOfItemDetailsAvailableLanguagesAdapter.fromJson(reader)
                16 -> quizType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks run only after the whole object has been consumed. So
        // {"uid":"a"} reads fully and then fails on the missing state.
        reader.endObject()
        return QuizItemDetails(
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                title = title,
                startTime = startTime,
                noOfQuestions = noOfQuestions,
                duration = duration,
                syllabus = syllabus,
                isEnrolled = isEnrolled,
                state = state ?: throw Util.missingProperty("state", "state", reader),
                latestSession = latestSession,
                programme = programme,
                activeSession = activeSession,
                instructions = instructions,
                bookmarked = bookmarked,
                total_score = total_score,
                slug = slug,
                availableLanguages = availableLanguages,
                quizType = quizType
        )
    }

    /**
     * Non-null values only. Callers that need to write null must use the nullSafe() wrapper, as
     * the exception message says.
     */
    override fun toJson(writer: JsonWriter, value_: QuizItemDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written on every call, but whether a null property appears as JSON null or
        // is dropped depends on the writer's serializeNulls setting.
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value_.noOfQuestions)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("syllabus")
        nullableListOfQuizItemDetailsSyllabusAdapter.toJson(writer, value_.syllabus)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.name("latest_session")
        nullableQuizItemDetailsLatestSessionAdapter.toJson(writer, value_.latestSession)
        writer.name("programme")
        nullableQuizItemDetailsProgrammeAdapter.toJson(writer, value_.programme)
        writer.name("user_active_session")
        nullableStringAdapter.toJson(writer, value_.activeSession)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value_.instructions)
        writer.name("bookmarked")
        nullableBooleanAdapter.toJson(writer, value_.bookmarked)
        writer.name("total_score")
        nullableDoubleAdapter.toJson(writer, value_.total_score)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("available_language")
        nullableListOfItemDetailsAvailableLanguagesAdapter.toJson(writer, value_.availableLanguages)
        writer.name("quiz_type")
        nullableIntAdapter.toJson(writer, value_.quizType)
        writer.endObject()
    }
}
