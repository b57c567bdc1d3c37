/*
 * Converts DppCard objects to and from JSON objects with six snake_case keys, handing each value
 * to a nested adapter that Moshi supplies at construction. fromJson reads keys in any order and
 * records in a bit mask which ones appeared. If every key appeared it calls the primary
 * constructor; otherwise it calls a default-argument constructor, which it looks up by reflection
 * once and caches in constructorRef. toJson writes all six keys in a fixed order, and nested
 * ClassDetails, EducatorDetails and SessionDetails values go through whatever adapters Moshi
 * resolves for those types.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.practice.data.models.response.DppHomeResponse.ClassDetails
import com.quadator.practice.data.models.response.DppHomeResponse.DppCard
import com.quadator.practice.data.models.response.DppHomeResponse.EducatorDetails
import com.quadator.practice.data.models.response.DppHomeResponse.SessionDetails
import java.lang.reflect.Constructor

class DppHomeResponse_DppCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DppCard>() {
    /**
     * selectName returns a key's index in this list, or -1 for any other key; the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("class_details", "educator_details", "num_questions",
            "session_details", "total_quiz_attempts", "uid")

    private val nullableClassDetailsAdapter: JsonAdapter<ClassDetails?> =
        moshi.adapter(ClassDetails::class.java, emptySet(), "classDetails")

    private val nullableEducatorDetailsAdapter: JsonAdapter<EducatorDetails?> =
        moshi.adapter(EducatorDetails::class.java, emptySet(), "educatorDetails")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numQuestions")

    private val nullableSessionDetailsAdapter: JsonAdapter<SessionDetails?> =
        moshi.adapter(SessionDetails::class.java, emptySet(), "sessionDetails")

    /**
     * One String adapter serves both total_quiz_attempts and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "totalQuizAttempts")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; two threads
     * that miss at the same moment each look it up, and either write stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DppCard>? = null

    /**
     * The capacity of 45 is the exact length of the finished text: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DppHomeResponse.DppCard").append(')')
    }

    override fun fromJson(reader: JsonReader): DppCard {
        var classDetails: ClassDetails? = null
        var educatorDetails: EducatorDetails? = null
        var numQuestions: Int? = null
        var sessionDetails: SessionDetails? = null
        var totalQuizAttempts: String? = null
        var uid: String? = null
        // Bit i stays set until the key at options index i has been read; starting at -1 sets
        // every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not make the parse fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    classDetails = nullableClassDetailsAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit, so the field
                    // stays null rather than taking the constructor's default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    educatorDetails = nullableEducatorDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    numQuestions = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    sessionDetails = nullableSessionDetailsAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    totalQuizAttempts = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    uid = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits cleared, meaning every key was seen. For example, if
        // only num_questions and uid appear, bits 0x4 and 0x20 are cleared, mask0 becomes -37, and
        // the else branch runs.
        if (mask0 == -64) {
            return DppCard(
                classDetails = classDetails,
                educatorDetails = educatorDetails,
                numQuestions = numQuestions,
                sessionDetails = sessionDetails,
                totalQuizAttempts = totalQuizAttempts,
                uid = uid
            )
        } else {
            @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
            if (localConstructor == null) {
                // The Kotlin default-argument constructor takes the six values, then the Int mask,
                // then a marker; each mask bit that is still set makes it use that parameter's
                // declared default.
                localConstructor = DppCard::class.java.getDeclaredConstructor(ClassDetails::class.java,
                    EducatorDetails::class.java, Int::class.javaObjectType,
                    SessionDetails::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(classDetails,
                educatorDetails,
                numQuestions,
                sessionDetails,
                totalQuizAttempts,
                uid,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DppCard?): Unit {
        // A null card can only be written if callers wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("class_details")
        nullableClassDetailsAdapter.toJson(writer, value_.classDetails)
        writer.name("educator_details")
        nullableEducatorDetailsAdapter.toJson(writer, value_.educatorDetails)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value_.numQuestions)
        writer.name("session_details")
        nullableSessionDetailsAdapter.toJson(writer, value_.sessionDetails)
        writer.name("total_quiz_attempts")
        nullableStringAdapter.toJson(writer, value_.totalQuizAttempts)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
