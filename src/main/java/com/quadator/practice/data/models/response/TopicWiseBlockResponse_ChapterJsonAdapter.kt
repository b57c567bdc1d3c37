/*
 * Converts between JSON objects and `Chapter` values with Moshi. `fromJson` reads the six known
 * keys into locals and records in a bit mask which keys appeared. It then builds a `Chapter`
 * through the primary constructor or the Kotlin defaults constructor, and `toJson` writes the same
 * six keys back. Both directions share one integer adapter and one string adapter created from the
 * Moshi instance. The reflective constructor is looked up on first need and cached for later
 * calls.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.practice.data.models.response.TopicWiseBlockResponse.Chapter
import java.lang.reflect.Constructor

class TopicWiseBlockResponse_ChapterJsonAdapter(moshi: Moshi) : JsonAdapter<Chapter>() {
    /**
     * Cached defaults constructor. It is volatile so a lookup stored on one thread is visible to
     * others, and a race at worst repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Chapter>? = null

    /**
     * This key order fixes the indexes `selectName` returns, so the `when` branches and mask bits
     * in `fromJson` must follow it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "free_question_count",
            "name",
            "total_question_count",
            "total_question_threshold",
            "total_questions_attempted",
            "uid",
        )

    /**
     * Shared by all four integer properties.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "freeQuestionCount")

    /**
     * Shared by `name` and `uid`.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Chapter {
        var freeQuestionCount: Int? = null
        var name: String? = null
        var totalQuestionCount: Int? = null
        var totalQuestionThreshold: Int? = null
        var totalQuestionsAttempted: Int? = null
        var uid: String? = null

        // Starts with every bit set, and each key read clears its bit (bit 0 for
        // `free_question_count` through bit 5 for `uid`), so bits left set mark absent keys. A key
        // sent as explicit null still clears its bit, so the null is kept rather than replaced by
        // a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    freeQuestionCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    totalQuestionCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    totalQuestionThreshold = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    totalQuestionsAttempted = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all six low bits leaves 0xffffffc0. Example: if only `name` is missing, the
        // mask ends as 0xffffffc2 and control goes to the reflective path.
        if (mask == 0xffffffc0.toInt()) {
            // Every field was present, so the primary constructor can be called directly
            return Chapter(
                freeQuestionCount,
                name,
                totalQuestionCount,
                totalQuestionThreshold,
                totalQuestionsAttempted,
                uid
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<Chapter> = this.constructorRef ?: Chapter::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // Caching the lookup lets later objects with missing keys skip the reflective search.
            this.constructorRef = it; it
        }
        // Argument order: the six values, then the mask, whose set bits tell the constructor which
        // parameters take their declared defaults, then null for the marker parameter.
        return localConstructor.newInstance(
            freeQuestionCount,
            name,
            totalQuestionCount,
            totalQuestionThreshold,
            totalQuestionsAttempted,
            uid,
            mask,
            null
        )
    }

    /**
     * A null `Chapter` is rejected rather than written, so nullable uses need the adapter wrapped
     * with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: Chapter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is passed to the writer, including nulls. Whether a null pair appears in
        // the output depends on the writer's `serializeNulls` setting.
        writer.beginObject()
        writer.name("free_question_count")
        nullableIntAdapter.toJson(writer, value_.freeQuestionCount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("total_question_count")
        nullableIntAdapter.toJson(writer, value_.totalQuestionCount)
        writer.name("total_question_threshold")
        nullableIntAdapter.toJson(writer, value_.totalQuestionThreshold)
        writer.name("total_questions_attempted")
        nullableIntAdapter.toJson(writer, value_.totalQuestionsAttempted)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    /**
     * The capacity 52 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 30
     * for the type name, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("TopicWiseBlockResponse.Chapter").append(')') }
}
