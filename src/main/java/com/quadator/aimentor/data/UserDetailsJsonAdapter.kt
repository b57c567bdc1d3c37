/*
 * Converts UserDetails to and from JSON using Moshi adapters for Double, Int and two typed lists.
 * fromJson reads the ten known keys in any order and skips any others. It clears one bit of a mask
 * for each key it finds. When all ten appear it calls the constructor directly; otherwise it calls
 * Kotlin's default-argument constructor through a reflective handle that is looked up once and
 * cached. toJson writes all ten keys in the order of the options list.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDetails>() {
    /**
     * Each key's index in this list is the branch number used in fromJson's when, so reordering
     * one without the other would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_actual_positive_score_sum",
        "session_positive_score_sum", "session_negative_score_sum", "session_time_taken",
        "session_correct_count", "session_incorrect_count", "session_unanswered_score_sum",
        "session_accuracy", "topic_wise_info", "section_wise_info")

    /**
     * Shared by the five Double fields; the boxed type lets a JSON null become null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "sessionActualPositiveScoreSum")

    /**
     * Shared by session_time_taken, session_correct_count and session_incorrect_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sessionTimeTaken")

    /**
     * The parameterized type tells Moshi the element type, so each item in a topic_wise_info array
     * is decoded as a TopicWiseInfo.
     */
    private val nullableListOfTopicWiseInfoAdapter: JsonAdapter<List<TopicWiseInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TopicWiseInfo::class.java),
            emptySet(),
            "topicWiseInfo"
        )

    /**
     * Built the same way as the topic list adapter, with SectionWiseInfo as the element type.
     */
    private val nullableListOfSectionWiseInfoAdapter: JsonAdapter<List<SectionWiseInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SectionWiseInfo::class.java),
            emptySet(),
            "sectionWiseInfo"
        )
    /**
     * Stays null until the first decode that lacks a key; volatile lets other threads see the
     * cached value once it is stored.
     */
    @Volatile
    private var constructorRef: Constructor<UserDetails>? = null

    override fun toString(): kotlin.String =
        buildString(33) { append("GeneratedJsonAdapter(").append("UserDetails").append(')') }

    override fun fromJson(reader: JsonReader): UserDetails {
        reader.beginObject()
        var sessionActualPositiveScoreSum: Double? = null
        var sessionPositiveScoreSum: Double? = null
        var sessionNegativeScoreSum: Double? = null
        var sessionTimeTaken: Int? = null
        var sessionCorrectCount: Int? = null
        var sessionIncorrectCount: Int? = null
        var sessionUnansweredScoreSum: Double? = null
        var sessionAccuracy: Double? = null
        var topicWiseInfo: List<TopicWiseInfo>? = null
        var sectionWiseInfo: List<SectionWiseInfo>? = null

        // Bits 0 to 9 follow the option indices and are cleared as keys are read; any bit left set
        // tells the constructor to use that field's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps unknown nested objects or arrays from being
                    // read as the next key.
                    reader.skipValue()
                }
                0 -> {
                    sessionActualPositiveScoreSum = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    sessionPositiveScoreSum = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    sessionNegativeScoreSum = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    sessionTimeTaken = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    sessionCorrectCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    sessionIncorrectCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    sessionUnansweredScoreSum = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    sessionAccuracy = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    topicWiseInfo = nullableListOfTopicWiseInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    sectionWiseInfo = nullableListOfSectionWiseInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // -1024 has the ten low bits clear, so it is reached only when every key was present. If
        // topic_wise_info is missing, bit 8 remains set and mask0 is -768, which takes the
        // reflective path below.
        if (mask0 == -1024) {
            return UserDetails(
                sessionActualPositiveScoreSum = sessionActualPositiveScoreSum,
                sessionPositiveScoreSum = sessionPositiveScoreSum,
                sessionNegativeScoreSum = sessionNegativeScoreSum,
                sessionTimeTaken = sessionTimeTaken,
                sessionCorrectCount = sessionCorrectCount,
                sessionIncorrectCount = sessionIncorrectCount,
                sessionUnansweredScoreSum = sessionUnansweredScoreSum,
                sessionAccuracy = sessionAccuracy,
                topicWiseInfo = topicWiseInfo,
                sectionWiseInfo = sectionWiseInfo
            )
        }
        var constructorRef = constructorRef
        if (constructorRef == null) {
            // Lists appear as the raw List class because generic types are erased at runtime. The
            // final Int and marker parameters follow Kotlin's default-argument constructor, so
            // they must track the property list of UserDetails.
            constructorRef = UserDetails::class.java.getDeclaredConstructor(
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // For each set bit the constructor uses the null default instead of the value passed, and
        // the trailing null fills the marker slot.
        return constructorRef.newInstance(
            sessionActualPositiveScoreSum,
            sessionPositiveScoreSum,
            sessionNegativeScoreSum,
            sessionTimeTaken,
            sessionCorrectCount,
            sessionIncorrectCount,
            sessionUnansweredScoreSum,
            sessionAccuracy,
            topicWiseInfo,
            sectionWiseInfo,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserDetails?) {
        if (value_ == null) {
            // Only non-null values are written; nullSafe() is needed to write a null UserDetails.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, including fields whose values
        // are null.
        writer.beginObject()
        writer.name("session_actual_positive_score_sum")
        nullableDoubleAdapter.toJson(writer, value_.sessionActualPositiveScoreSum)
        writer.name("session_positive_score_sum")
        nullableDoubleAdapter.toJson(writer, value_.sessionPositiveScoreSum)
        writer.name("session_negative_score_sum")
        nullableDoubleAdapter.toJson(writer, value_.sessionNegativeScoreSum)
        writer.name("session_time_taken")
        nullableIntAdapter.toJson(writer, value_.sessionTimeTaken)
        writer.name("session_correct_count")
        nullableIntAdapter.toJson(writer, value_.sessionCorrectCount)
        writer.name("session_incorrect_count")
        nullableIntAdapter.toJson(writer, value_.sessionIncorrectCount)
        writer.name("session_unanswered_score_sum")
        nullableDoubleAdapter.toJson(writer, value_.sessionUnansweredScoreSum)
        writer.name("session_accuracy")
        nullableDoubleAdapter.toJson(writer, value_.sessionAccuracy)
        writer.name("topic_wise_info")
        nullableListOfTopicWiseInfoAdapter.toJson(writer, value_.topicWiseInfo)
        writer.name("section_wise_info")
        nullableListOfSectionWiseInfoAdapter.toJson(writer, value_.sectionWiseInfo)
        writer.endObject()
    }
}
