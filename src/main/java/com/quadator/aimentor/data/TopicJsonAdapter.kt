/*
 * Converts a Topic to and from a JSON object with eleven snake_case keys, one for each Topic
 * property. fromJson matches each name against options and decodes the value with one of four
 * nullable Moshi adapters, which are shared by type. It also records in a bit mask which keys
 * appeared. When all eleven keys appear, the primary constructor is called directly; otherwise a
 * Kotlin default-arguments constructor is looked up by reflection once, cached in constructorRef
 * and given the mask. toJson writes the same keys in the same order.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Topic>() {
    /**
     * A name's position in this list is the value selectName returns, so the order must match the
     * when branches in fromJson and the bit each branch clears (index n clears bit 1 shl n).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "doc_count", "topic_title",
            "actual_positive_score_sum", "positive_score_sum", "negative_score_sum", "time_taken",
            "total_questions_count", "attempted_questions_count", "correct_questions_count",
            "unanswered_score_sum")

    /**
     * Each nullable adapter turns JSON null into Kotlin null; the last argument is the property
     * name Moshi reports in error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "key")

    /**
     * One instance serves every Int? property: docCount, timeTaken and the three question counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "docCount")

    private val nullableListOfKeyDocCountAdapter: JsonAdapter<List<KeyDocCount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, KeyDocCount::class.java),
            emptySet(), "topicTitle")

    /**
     * Shared by all four Double? properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "actualPositiveScoreSum")

    @Volatile
    private var constructorRef: Constructor<Topic>? = null

    /**
     * Capacity 27 fits the whole text: 21 characters of prefix, 5 for Topic and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Topic").append(')')
    }

    override fun fromJson(reader: JsonReader): Topic {
        var key: Long? = null
        var docCount: Int? = null
        var topicTitle: List<KeyDocCount>? = null
        var actualPositiveScoreSum: Double? = null
        var positiveScoreSum: Double? = null
        var negativeScoreSum: Double? = null
        var timeTaken: Int? = null
        var totalQuestionsCount: Int? = null
        var attemptedQuestionsCount: Int? = null
        var correctQuestionsCount: Int? = null
        var unansweredScoreSum: Double? = null
        // All 32 bits start set; each key read clears its own bit, so a low bit still set means
        // that key never appeared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = this.nullableLongAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the property becomes null
                    // instead of its default; a repeated key overwrites the earlier value.
                    mask = mask and (1.inv())
                }
                1 -> {
                    docCount = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    topicTitle = this.nullableListOfKeyDocCountAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    actualPositiveScoreSum = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    positiveScoreSum = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    negativeScoreSum = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    timeTaken = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    totalQuestionsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    attemptedQuestionsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    correctQuestionsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    unansweredScoreSum = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1024.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has exactly the low 11 bits clear, meaning every key was present. Example:
        // JSON holding only key and doc_count leaves the mask at 0xfffffffc, so the reflective
        // path runs with bits 2 to 10 still set.
        return if (mask == 0xfffff800.toInt()) {
            Topic(
                    key = key,
                    docCount = docCount,
                    topicTitle = topicTitle,
                    actualPositiveScoreSum = actualPositiveScoreSum,
                    positiveScoreSum = positiveScoreSum,
                    negativeScoreSum = negativeScoreSum,
                    timeTaken = timeTaken,
                    totalQuestionsCount = totalQuestionsCount,
                    attemptedQuestionsCount = attemptedQuestionsCount,
                    correctQuestionsCount = correctQuestionsCount,
                    unansweredScoreSum = unansweredScoreSum,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<Topic>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types must follow Topic's properties in declaration order, then
                // the int mask and the marker type that Kotlin's default-arguments constructor
                // takes.
                localConstructor = Topic::class.java.getDeclaredConstructor(
                        java.lang.Long::class.java,
                        Integer::class.java,
                        List::class.java,
                        java.lang.Double::class.java,
                        java.lang.Double::class.java,
                        java.lang.Double::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        java.lang.Double::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }

            // A set bit in the mask tells the constructor to use that parameter's default value;
            // the trailing null fills the marker slot.
            localConstructor.newInstance(key,
                    docCount,
                    topicTitle,
                    actualPositiveScoreSum,
                    positiveScoreSum,
                    negativeScoreSum,
                    timeTaken,
                    totalQuestionsCount,
                    attemptedQuestionsCount,
                    correctQuestionsCount,
                    unansweredScoreSum,
                    mask,
                    null)
        }
    }

    /**
     * Every key is written even when its property is null; whether null pairs reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Topic?) {
        if (value == null) {
            // Only non-null values are accepted here; a nullSafe() wrapper deals with null before
            // delegating.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        this.nullableLongAdapter.toJson(writer, value.key)
        writer.name("doc_count")
        this.nullableIntAdapter.toJson(writer, value.docCount)
        writer.name("topic_title")
        this.nullableListOfKeyDocCountAdapter.toJson(writer, value.topicTitle)
        writer.name("actual_positive_score_sum")
        this.nullableDoubleAdapter.toJson(writer, value.actualPositiveScoreSum)
        writer.name("positive_score_sum")
        this.nullableDoubleAdapter.toJson(writer, value.positiveScoreSum)
        writer.name("negative_score_sum")
        this.nullableDoubleAdapter.toJson(writer, value.negativeScoreSum)
        writer.name("time_taken")
        this.nullableIntAdapter.toJson(writer, value.timeTaken)
        writer.name("total_questions_count")
        this.nullableIntAdapter.toJson(writer, value.totalQuestionsCount)
        writer.name("attempted_questions_count")
        this.nullableIntAdapter.toJson(writer, value.attemptedQuestionsCount)
        writer.name("correct_questions_count")
        this.nullableIntAdapter.toJson(writer, value.correctQuestionsCount)
        writer.name("unanswered_score_sum")
        this.nullableDoubleAdapter.toJson(writer, value.unansweredScoreSum)
        writer.endObject()
    }
}
