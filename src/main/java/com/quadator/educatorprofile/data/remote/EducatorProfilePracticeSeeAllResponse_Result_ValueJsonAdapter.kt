/*
 * Converts one practice entry between JSON and EducatorProfilePracticeSeeAllResponse.Result.Value,
 * using twelve snake_case keys whose values are all nullable. fromJson reads the object once. It
 * matches each key against the options table, stores the value in a local and clears that key's
 * bit in mask0, and it skips unknown keys. If every key was seen, it calls the primary
 * constructor. Otherwise it uses the Kotlin defaults constructor, which is looked up once and kept
 * in constructorRef. toJson writes the same keys in the same order, and nested objects and scalars
 * go to adapters obtained from Moshi at construction.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_Result_ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value>() {
    /**
     * Order matters here. selectName returns the index into this list, and index n is the branch
     * that clears bit 1 shl n in mask0. Adding or reordering a key therefore means changing the
     * when branches, the full-mask constant and the constructor argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("class_details", "collection_uid",
        "course_name", "educator_details", "goal_slug", "goal_uid", "id", "num_questions",
        "session_details", "start_time", "total_quiz_attempts", "uid")

    private val nullableClassDetailsAdapter: JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails?>
            = moshi.adapter(EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails::class.java,
        emptySet(), "classDetails")

    /**
     * One adapter serves all five String properties, and nullableIntAdapter likewise serves id,
     * num_questions and total_quiz_attempts.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "collectionUid")

    private val nullableEducatorDetailsAdapter:
            JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails?> =
        moshi.adapter(EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails::class.java,
        emptySet(), "educatorDetails")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableSessionDetailsAdapter:
            JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails?> =
        moshi.adapter(EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails::class.java,
        emptySet(), "sessionDetails")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")

    @Volatile
    private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value>?
            = null

    /**
     * The capacity of 72 equals the final length: 21 for the prefix, 50 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Result.Value").append(')')
    }

    override fun fromJson(reader: JsonReader):
            EducatorProfilePracticeSeeAllResponse.Result.Value {
        var classDetails:
                EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails? = null
        var collectionUid: String? = null
        var courseName: String? = null
        var educatorDetails:
                EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails? = null
        var goalSlug: String? = null
        var goalUid: String? = null
        var id: Int? = null
        var numQuestions: Int? = null
        var sessionDetails:
                EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails? = null
        var startTime: Long? = null
        var totalQuizAttempts: Int? = null
        var uid: String? = null
        // Starts with all 32 bits set. A set bit among the low twelve after the loop means that
        // key never appeared. A key present with JSON null still clears its bit, so the property
        // becomes null, not its default. A repeated key overwrites the local and clears the same
        // bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    classDetails = nullableClassDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    collectionUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    courseName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    educatorDetails = nullableEducatorDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    goalSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    numQuestions = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    sessionDetails = nullableSessionDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    totalQuizAttempts = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                -1 -> {
                    // selectName returned -1, so the name and its whole value, including any
                    // nested object or array, are consumed to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 means all twelve low bits were cleared, so every key was present. Example: a
        // body with only id and uid clears bits 6 and 11, giving 0xfffff7bf, so the else branch
        // runs and the other ten properties take their defaults.
        if (mask0 == 0xfffff000.toInt()) {
            return EducatorProfilePracticeSeeAllResponse.Result.Value(
                classDetails = classDetails,
                collectionUid = collectionUid,
                courseName = courseName,
                educatorDetails = educatorDetails,
                goalSlug = goalSlug,
                goalUid = goalUid,
                id = id,
                numQuestions = numQuestions,
                sessionDetails = sessionDetails,
                startTime = startTime,
                totalQuizAttempts = totalQuizAttempts,
                uid = uid
            )
        } else {
            // Some fields were absent: the synthetic defaults constructor fills them using the mask
            val localConstructor: Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value> =
                this.constructorRef ?: 
                    EducatorProfilePracticeSeeAllResponse.Result.Value::class.java.getDeclaredConstructor(
                        EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails::class.java,
                        String::class.java, String::class.java,
                        EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails::class.java,
                        String::class.java, String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails::class.java,
                        Long::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The cache is set only after the lookup returns; if getDeclaredConstructor
                    // throws, constructorRef stays null.
                    this.constructorRef = it }
            // Arguments follow the declared parameter order. Next comes the mask, whose set bits
            // tell the constructor which parameters take their declared defaults. Last is null for
            // the marker parameter, whose role is to select this constructor signature.
            return localConstructor.newInstance(classDetails, collectionUid, courseName, educatorDetails,
                goalSlug, goalUid, id, numQuestions, sessionDetails, startTime, totalQuizAttempts, uid, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EducatorProfilePracticeSeeAllResponse.Result.Value?) {
        // A null value is rejected here instead of being written as JSON null; callers that need
        // null support wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("class_details")
        nullableClassDetailsAdapter.toJson(writer, value_.classDetails)
        writer.name("collection_uid")
        nullableStringAdapter.toJson(writer, value_.collectionUid)
        writer.name("course_name")
        nullableStringAdapter.toJson(writer, value_.courseName)
        writer.name("educator_details")
        nullableEducatorDetailsAdapter.toJson(writer, value_.educatorDetails)
        writer.name("goal_slug")
        nullableStringAdapter.toJson(writer, value_.goalSlug)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value_.numQuestions)
        writer.name("session_details")
        nullableSessionDetailsAdapter.toJson(writer, value_.sessionDetails)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("total_quiz_attempts")
        nullableIntAdapter.toJson(writer, value_.totalQuizAttempts)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
