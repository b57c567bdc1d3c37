/*
 * Converts between a JSON object and QuizItemDetails using Moshi's streaming reader and writer.
 * The constructor asks Moshi once for one adapter per value type. fromJson and toJson send every
 * property through those adapters, and properties of the same type share one. fromJson gathers
 * values into locals, picked by the position of each key in options. After the object closes, it
 * requires uid and state before building the instance. toJson writes the same seventeen keys back
 * in the same order.
 */
package com.quadator.consumption.entitiesModule.quizDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.combatModel.ItemDetailsAvailableLanguages

class QuizItemDetailsJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<QuizItemDetails>() {
    /**
     * The position of each key in this list is the number selectName returns, and each when branch
     * in fromJson depends on it: state is the eighth key and is read by branch 7. Inserting or
     * reordering a key means renumbering the branches, and a key not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "start_time",
        "num_questions", "duration", "syllabus", "is_enrolled", "state",
        "latest_session", "programme", "user_active_session", "instructions", "bookmarked", "total_score", "slug", "available_language", "quiz_type")


    /**
     * Non-null String adapter used only for the required uid; title, user_active_session,
     * instructions and slug all share nullableStringAdapter below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * javaObjectType requests the boxed Long, Integer, Boolean and Double adapters so these fields
     * can carry null, whereas intAdapter below requests primitive int for the required state.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "startTime")

    /**
     * Shared by num_questions, duration and quiz_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "noOfQuestions")

    /**
     * Types.newParameterizedType builds the List<QuizItemDetailsSyllabus> type so Moshi can
     * resolve the element adapter; the available_language list below is built the same way.
     */
    private val nullableListOfQuizItemDetailsSyllabusAdapter: JsonAdapter<List<QuizItemDetailsSyllabus>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuizItemDetailsSyllabus::class.java),
            emptySet(), "syllabus")

    /**
     * Shared by is_enrolled and bookmarked.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isEnrolled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "state")

    private val nullableQuizItemDetailsLatestSessionAdapter: JsonAdapter<QuizItemDetailsLatestSession?> =
        moshi.adapter(QuizItemDetailsLatestSession::class.java, emptySet(), "latestSession")

    private val nullableQuizItemDetailsProgrammeAdapter: JsonAdapter<QuizItemDetailsProgramme?> =
        moshi.adapter(QuizItemDetailsProgramme::class.java, emptySet(), "programme")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "total_score")
    private val nullableListOfItemDetailsAvailableLanguagesAdapter: JsonAdapter<List<ItemDetailsAvailableLanguages>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItemDetailsAvailableLanguages::class.java),
        emptySet(), "availableLanguages")

    /**
     * The capacity 37 is the exact result length: 21 characters for GeneratedJsonAdapter(, 15 for
     * QuizItemDetails and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("QuizItemDetails").append(')')
    }

    /**
     * Every key is optional except uid and state. Each branch overwrites its local, so a key that
     * appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): QuizItemDetails {
        // Locals start null, so after the loop a null optional field means the key was absent or
        // held an explicit JSON null.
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

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    // A JSON null for uid ends parsing at once, with an error naming the property,
                    // the key and the reader's path, instead of waiting for the missing-property
                    // check after the loop.
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    noOfQuestions = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    syllabus = nullableListOfQuizItemDetailsSyllabusAdapter.fromJson(reader)
                }
                6 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    state = intAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                8 -> {
                    latestSession = nullableQuizItemDetailsLatestSessionAdapter.fromJson(reader)
                }
                9 -> {
                    programme = nullableQuizItemDetailsProgrammeAdapter.fromJson(reader)
                }
                10 -> {
                    activeSession = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    instructions = nullableStringAdapter.fromJson(reader)
                }
                12 ->{
                    bookmarked = nullableBooleanAdapter.fromJson(reader)
                }
                13-> {
                    total_score = nullableDoubleAdapter.fromJson(reader)
                }
                14 -> {
                    slug = nullableStringAdapter.fromJson(reader);
                }
                15 -> {
                    availableLanguages = nullableListOfItemDetailsAvailableLanguagesAdapter.fromJson(reader)
                }
                16 -> {
                    quizType = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }

        // The object is closed before the required checks, so an absent uid or state is reported
        // only after the whole object has been consumed.
        reader.endObject()

        // uid is checked before state, so an object missing both reports uid; for example
        // {"state": 2} gets through the loop but fails here with a missing-property error for uid.
        return if (uid == null) {
            throw Util.missingProperty("uid", "uid", reader)
        } else if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        } else {
            // Arguments are positional, so their order must follow the QuizItemDetails constructor
            // rather than the key order.
            QuizItemDetails(
                uid,
                title,
                startTime,
                noOfQuestions,
                duration,
                syllabus,
                isEnrolled,
                state,
                latestSession,
                programme,
                activeSession,
                instructions,
                bookmarked,
                total_score,
                slug,
                availableLanguages,
                quizType
            )
        }
    }

    /**
     * Writes all seventeen keys in options order, including null ones. A null value goes through a
     * nullable adapter, so whether its key appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: QuizItemDetails?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value.noOfQuestions)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("syllabus")
        nullableListOfQuizItemDetailsSyllabusAdapter.toJson(writer, value.syllabus)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value.isEnrolled)
        writer.name("state")
        intAdapter.toJson(writer, value.state)
        writer.name("latest_session")
        nullableQuizItemDetailsLatestSessionAdapter.toJson(writer, value.latestSession)
        writer.name("programme")
        nullableQuizItemDetailsProgrammeAdapter.toJson(writer, value.programme)
        writer.name("user_active_session")
        nullableStringAdapter.toJson(writer, value.activeSession)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value.instructions)
        writer.name("bookmarked")
        nullableBooleanAdapter.toJson(writer, value.bookmarked)
        writer.name("total_score")
        nullableDoubleAdapter.toJson(writer, value.total_score)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug);
        writer.name("available_language")
        nullableListOfItemDetailsAvailableLanguagesAdapter.toJson(writer, value.availableLanguages)
        writer.name("quiz_type")
        nullableIntAdapter.toJson(writer, value.quizType)
        writer.endObject()
    }

}
