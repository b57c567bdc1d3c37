/*
 * Converts a practice goal's Value between its JSON object and the Kotlin class, mapping eleven
 * snake_case keys to constructor parameters. fromJson reads the object once and stores each
 * recognised value in a local. It also clears that key's bit in a mask. If every key appeared, it
 * calls the constructor directly; otherwise it calls the default-argument constructor by
 * reflection, so absent keys take the class's declared defaults. toJson writes all eleven keys
 * back in the same fixed order, and nested objects and scalars go to adapters taken from the Moshi
 * instance given at construction.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.data.remote.PracticeTabResponse.Goal.Dpp.Value
import com.quadator.educatorprofile.data.remote.PracticeTabResponse.Goal.Dpp.Value.ClassDetails
import com.quadator.educatorprofile.data.remote.PracticeTabResponse.Goal.Dpp.Value.EducatorDetails
import com.quadator.educatorprofile.data.remote.PracticeTabResponse.Goal.Dpp.Value.SessionDetails
import java.lang.reflect.Constructor

class PracticeTabResponse_Goal_Dpp_ValueJsonAdapter(moshi: Moshi) : JsonAdapter<Value>() {
    @Volatile
    private var constructorRef: Constructor<Value>? = null

    /**
     * Key order fixes the indices that selectName returns: class_details is 0 and uid is 10. These
     * match the when branches and the mask bit each branch clears.
     */
    private val options: Options = Options.of("class_details", "collection_uid", "course_name",
            "educator_details", "goal_slug", "goal_uid", "num_questions", "session_details",
            "start_time", "total_quiz_attempts", "uid")

    private val nullableClassDetailsAdapter: JsonAdapter<ClassDetails?> =
            moshi.adapter(ClassDetails::class.java, emptySet(), "classDetails")

    /**
     * All five string keys share this one adapter. The name argument is only a label and does not
     * limit which keys use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "collectionUid")

    private val nullableEducatorDetailsAdapter: JsonAdapter<EducatorDetails?> =
            moshi.adapter(EducatorDetails::class.java, emptySet(), "educatorDetails")

    /**
     * Boxed Int so that a JSON null can come back as null; num_questions and total_quiz_attempts
     * both use it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "numQuestions")

    private val nullableSessionDetailsAdapter: JsonAdapter<SessionDetails?> =
            moshi.adapter(SessionDetails::class.java, emptySet(), "sessionDetails")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PracticeTabResponse.Goal.Dpp.Value").append(')')
    }

    /**
     * Unknown keys are skipped, and a repeated key overwrites its earlier value. An explicit JSON
     * null still counts as present, so it replaces the default with null.
     */
    override fun fromJson(reader: JsonReader): Value {
        var classDetails: ClassDetails? = null
        var collectionUid: String? = null
        var courseName: String? = null
        var educatorDetails: EducatorDetails? = null
        var goalSlug: String? = null
        var goalUid: String? = null
        var numQuestions: Int? = null
        var sessionDetails: SessionDetails? = null
        var startTime: Long? = null
        var totalQuizAttempts: Int? = null
        var uid: String? = null
        // Starts with every bit set, and key index n clears bit n. Bits still set after the loop
        // mark keys that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    classDetails = nullableClassDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    collectionUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    courseName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    educatorDetails = nullableEducatorDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    goalSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    numQuestions = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    sessionDetails = nullableSessionDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    totalQuizAttempts = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // selectName yields -1 for a name not in options. Both the name and its whole
                    // value, however deeply nested, must be consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when bits 0 to 10 are all cleared, meaning every key was read at least once.
        // No default is then needed.
        if (mask0 == 0xfffff800.toInt()) {
            return Value(
                    classDetails = classDetails,
                    collectionUid = collectionUid,
                    courseName = courseName,
                    educatorDetails = educatorDetails,
                    goalSlug = goalSlug,
                    goalUid = goalUid,
                    numQuestions = numQuestions,
                    sessionDetails = sessionDetails,
                    startTime = startTime,
                    totalQuizAttempts = totalQuizAttempts,
                    uid = uid
            )
        } else {
            // Signature of Kotlin's default-argument constructor: the eleven parameters, then a
            // primitive int mask and the marker type. Example: a body with only goal_slug and uid
            // leaves the mask at 0xfffffbef. Only bits 4 and 10 are clear, so the other nine
            // parameters take their defaults.
            val localConstructor: Constructor<Value> = this.constructorRef ?:
                    Value::class.java.getDeclaredConstructor(ClassDetails::class.java,
                            String::class.java, String::class.java, EducatorDetails::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType, SessionDetails::class.java,
                            Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask tells the constructor, bit by bit, which parameters to replace with
            // defaults. The null fills the marker parameter, which only distinguishes this
            // signature.
            return localConstructor.newInstance(
                    classDetails,
                    collectionUid,
                    courseName,
                    educatorDetails,
                    goalSlug,
                    goalUid,
                    numQuestions,
                    sessionDetails,
                    startTime,
                    totalQuizAttempts,
                    uid,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property under its JSON key in the same order as options, handing null fields
     * to the adapters unchanged. A null Value itself is rejected, so callers that need JSON null
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Value?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("class_details")
        nullableClassDetailsAdapter.toJson(writer, value.classDetails)
        writer.name("collection_uid")
        nullableStringAdapter.toJson(writer, value.collectionUid)
        writer.name("course_name")
        nullableStringAdapter.toJson(writer, value.courseName)
        writer.name("educator_details")
        nullableEducatorDetailsAdapter.toJson(writer, value.educatorDetails)
        writer.name("goal_slug")
        nullableStringAdapter.toJson(writer, value.goalSlug)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value.numQuestions)
        writer.name("session_details")
        nullableSessionDetailsAdapter.toJson(writer, value.sessionDetails)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("total_quiz_attempts")
        nullableIntAdapter.toJson(writer, value.totalQuizAttempts)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
