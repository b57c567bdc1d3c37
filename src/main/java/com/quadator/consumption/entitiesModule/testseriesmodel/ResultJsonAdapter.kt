/*
 * Maps the Result model to and from a JSON object through Moshi's streaming API, covering
 * thirty-eight keys. The constructor asks the supplied Moshi for five adapters, one per value
 * shape (author list, Int, String, Boolean, Programme), and both directions send each field
 * through the matching one. fromJson walks the object once and dispatches on the index that
 * selectName gives for each key. It holds each value in a nullable local and calls the Result
 * constructor only after endObject succeeds. toJson writes the same keys in the same order as
 * options, and keys not listed there are dropped on reading.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {

    /**
     * The position of each name is the index handled in fromJson's when, so inserting or
     * reordering a name shifts every branch after it; for example, "is_live" is index 10 and
     * "name" is index 26. Options encodes the names once, so selectName can match them without
     * building a String for each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authors",
        "educators",
        "cta",
        "duration",
        "goal_name",
        "goal_uid",
        "image",
        "is_enrolled",
        "is_allowed_for_lite",
        "is_iconic",
        "is_live",
        "is_special",
        "is_part_of_batch",
        "language",
        "message",
        "num_questions",
        "permalink",
        "quiz_over_in",
        "quiz_type",
        "relative_link",
        "start_time",
        "starts_at",
        "ends_at",
        "subtitle",
        "syllabus",
        "title",
        "name",
        "total_score",
        "type",
        "uid",
        "user_count",
        "item_count",
        "cover_photo",
        "attempt_number",
        "session_start_time",
        "session_uid",
        "programme_subtype",
        "programme"
    )

    /**
     * Reads and writes both "authors" and "educators", since both hold lists of Author; the list
     * type is built with Types.newParameterizedType so Moshi resolves the element adapter.
     */
    private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Author::class.java
        ), emptySet(), "authors")

    /**
     * One adapter serves every Int-valued key, from cta through programme_subtype, and the field
     * name given only labels this lookup. The boxed Int::class.javaObjectType is requested so that
     * a value can be a Kotlin null rather than a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "cta")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goal_name")

    /**
     * This adapter is also boxed, so it can hold true, false or null; it serves the six is_* keys.
     */
    private val nullableBooleanAdapter:JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_enrolled")

    /**
     * Hands the nested "programme" object to whatever adapter Moshi holds for Programme.
     */
    private val nullableProgrammeAdapter: JsonAdapter<Programme?> =
        moshi.adapter(Programme::class.java, emptySet(), "programme")

    /**
     * The reader must be positioned at the start of an object, or beginObject fails. If a nested
     * adapter throws, the exception propagates and no Result is built.
     */
    override fun fromJson(reader: JsonReader): Result {
        // Every field starts as null, so a key missing from the JSON arrives as null in the
        // constructed Result.
        var authors: List<Author>? = null
        var educators: List<Author>? = null
        var cta: Int? = null
        var duration: Int? = null
        var goal_name: String? = null
        var goal_uid: String? = null
        var image: String? = null
        var is_enrolled: Boolean? = null
        var is_allowed_for_lite:Boolean? = null
        var is_iconic: Boolean? = null
        var is_live: Boolean? = null
        var is_special: Boolean? = null
        var is_part_of_batch:Boolean? = null
        var language: Int? = null
        var message: String? = null
        var num_questions: Int? = null
        var permalink: String? = null
        var quiz_over_in: Int? = null
        var quiz_type: Int? = null
        var relative_link: String? = null
        var start_time: String? = null
        var starts_at: String? = null
        var ends_at: String? = null
        var subtitle: String? = null
        var syllabus: String? = null
        var title: String? = null
        var name: String? = null
        var total_score: Int? = null
        var type: String? = null
        var uid: String? = null
        var user_count: Int? = null
        var item_count: Int? = null
        var cover_photo: String? = null
        var attempt_number: String? = null
        var session_start_time: String? = null
        var session_uid: String? = null
        var programme_subtype: Int? = null
        var programme: Programme? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name and consumes it. On -1 the name is
            // left unread, which is why that branch calls skipName before skipValue. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
                1 -> educators = nullableListOfAuthorAdapter.fromJson(reader)
                2 -> cta = nullableIntAdapter.fromJson(reader)
                3 -> duration = nullableIntAdapter.fromJson(reader)
                4 -> goal_name = nullableStringAdapter.fromJson(reader)
                5 -> goal_uid = nullableStringAdapter.fromJson(reader)
                6 -> image = nullableStringAdapter.fromJson(reader)
                7 -> is_enrolled = nullableBooleanAdapter.fromJson(reader)
                8 -> is_allowed_for_lite = nullableBooleanAdapter.fromJson(reader)
                9 -> is_iconic = nullableBooleanAdapter.fromJson(reader)
                10 -> is_live = nullableBooleanAdapter.fromJson(reader)
                11 -> is_special = nullableBooleanAdapter.fromJson(reader)
                12 -> is_part_of_batch = nullableBooleanAdapter.fromJson(reader)
                13 -> language = nullableIntAdapter.fromJson(reader)
                14 -> message = nullableStringAdapter.fromJson(reader)
                15 -> num_questions = nullableIntAdapter.fromJson(reader)
                16 -> permalink = nullableStringAdapter.fromJson(reader)
                17 -> quiz_over_in = nullableIntAdapter.fromJson(reader)
                18 -> quiz_type = nullableIntAdapter.fromJson(reader)
                19 -> relative_link = nullableStringAdapter.fromJson(reader)
                20 -> start_time = nullableStringAdapter.fromJson(reader)
                21 -> starts_at = nullableStringAdapter.fromJson(reader)
                22 -> ends_at = nullableStringAdapter.fromJson(reader)
                23 -> subtitle = nullableStringAdapter.fromJson(reader)
                24 -> syllabus = nullableStringAdapter.fromJson(reader)
                25 -> title = nullableStringAdapter.fromJson(reader)
                26 -> name = nullableStringAdapter.fromJson(reader)
                27 -> total_score = nullableIntAdapter.fromJson(reader)
                28 -> type = nullableStringAdapter.fromJson(reader)
                29 -> uid = nullableStringAdapter.fromJson(reader)
                30 -> user_count = nullableIntAdapter.fromJson(reader)
                31 -> item_count = nullableIntAdapter.fromJson(reader)
                32 -> cover_photo = nullableStringAdapter.fromJson(reader)
                33 -> attempt_number = nullableStringAdapter.fromJson(reader)
                34 -> session_start_time = nullableStringAdapter.fromJson(reader)
                35 -> session_uid = nullableStringAdapter.fromJson(reader)
                36 -> programme_subtype = nullableIntAdapter.fromJson(reader)
                37 -> programme = nullableProgrammeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and leaves the reader just past this object for the caller.
        reader.endObject()
        // Arguments are passed by position, so their order must match the parameter order of
        // Result's constructor. Swapping two values of the same type, such as title and name,
        // would still compile but store each under the wrong property.
        return Result(authors,educators,cta,duration,goal_name,goal_uid,image,is_enrolled,is_allowed_for_lite,is_iconic,is_live,is_special,
            is_part_of_batch,language,message,num_questions,permalink,quiz_over_in,quiz_type,relative_link,start_time,starts_at,ends_at,subtitle,syllabus,
            title,name,total_score,type,uid,user_count,item_count,cover_photo,attempt_number,session_start_time,session_uid,programme_subtype,programme)
    }

    /**
     * Writes one JSON object with all thirty-eight keys in the order of options.
     */
    override fun toJson(writer: JsonWriter, value_: Result?) {
        // A null Result is rejected here; callers that want null output use nullSafe(), which
        // writes JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is followed by exactly one value write. A null property is still passed
        // to its adapter, and whether that key appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("authors")
        nullableListOfAuthorAdapter.toJson(writer, value_.authors)
        writer.name("educators")
        nullableListOfAuthorAdapter.toJson(writer, value_.educators)
        writer.name("cta")
        nullableIntAdapter.toJson(writer, value_.cta)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("goal_name")
        nullableStringAdapter.toJson(writer, value_.goal_name)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goal_uid)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.is_enrolled)
        writer.name("is_allowed_for_lite")
        nullableBooleanAdapter.toJson(writer, value_.is_allowed_for_lite)
        writer.name("is_iconic")
        nullableBooleanAdapter.toJson(writer, value_.is_iconic)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.is_live)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.is_special)
        writer.name("is_part_of_batch")
        nullableBooleanAdapter.toJson(writer, value_.is_part_of_batch)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value_.num_questions)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("quiz_over_in")
        nullableIntAdapter.toJson(writer, value_.quiz_over_in)
        writer.name("quiz_type")
        nullableIntAdapter.toJson(writer, value_.quiz_type)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relative_link)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.start_time)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.starts_at)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.ends_at)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("syllabus")
        nullableStringAdapter.toJson(writer, value_.syllabus)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("total_score")
        nullableIntAdapter.toJson(writer, value_.total_score)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("user_count")
        nullableIntAdapter.toJson(writer, value_.user_count)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.item_count)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.cover_photo)
        writer.name("attempt_number")
        nullableStringAdapter.toJson(writer, value_.attempt_number)
        writer.name("session_start_time")
        nullableStringAdapter.toJson(writer, value_.session_start_time)
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value_.session_uid)
        writer.name("programme_subtype")
        nullableIntAdapter.toJson(writer, value_.programme_subtype)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value_.programme)
        writer.endObject()
    }

    /**
     * Label for debugging and error messages, naming the model this adapter handles.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Result)"
}
