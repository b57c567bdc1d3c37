/*
 * Converts CustomPracticeRequest to and from JSON for Moshi, using one delegate adapter per
 * property type, each taken from the Moshi instance at construction. fromJson matches each key
 * against the options table and clears one bit in mask0 for every key it sees. When all five keys
 * were seen, it calls the primary constructor. Otherwise a reflected defaults constructor fills in
 * the unseen properties. toJson writes the five names in the same order.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CustomPracticeRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CustomPracticeRequest>() {

    /**
     * The order of the names fixes the selectName results 0 to 4 that fromJson handles, so the
     * names must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custom_practice", "difficulty",
            "uids", "no_of_questions", "language")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCustomPractice")

    /**
     * Elements are asked for as boxed Integer, the runtime element type of List<Int>.
     */
    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "difficulty")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "UIDs")

    /**
     * Shared by noOfQuestions and language, since both are nullable Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "noOfQuestions")

    @Volatile
    private var constructorRef: Constructor<CustomPracticeRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CustomPracticeRequest)"

    override fun fromJson(reader: JsonReader): CustomPracticeRequest {
        // Starts at false rather than the declared default true. If the key is absent, its mask
        // bit stays set and the defaults constructor puts true in its place.
        var isCustomPractice: Boolean? = false
        var difficulty: List<Int>? = null
        var UIDs: String? = null
        var noOfQuestions: Int? = null
        var language: Int? = null
        // All bits start set, and a cleared bit i means option i was read. With all five keys
        // present, the mask ends as 0xffffffe0, with its low five bits cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for custom_practice is reported as an error rather than falling
                    // back to the default.
                    isCustomPractice = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCustomPractice", "custom_practice", reader)
                    // For example, a body with only custom_practice and uids leaves mask0 as -1
                    // with bits 0 and 2 cleared, which is 0xfffffffa.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null still counts as present: the bit is cleared, so the
                    // null is kept as read.
                    difficulty = nullableListOfNullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    UIDs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    noOfQuestions = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Every key was present, so the primary constructor is called directly and no defaults are
        // needed.
        return if (mask0 == 0xffffffe0.toInt()) {
            CustomPracticeRequest(
                isCustomPractice = isCustomPractice!!,
                difficulty = difficulty,
                UIDs = UIDs,
                noOfQuestions = noOfQuestions,
                language = language
            )
        } else {
            // Otherwise the constructor Kotlin provides for default arguments is used. It takes
            // the five values, then the mask, whose set bits mark which defaults to apply, then a
            // marker argument passed as null.
            val localConstructor: Constructor<CustomPracticeRequest> = this.constructorRef ?:
            CustomPracticeRequest::class.java.getDeclaredConstructor(Boolean::class.java,
                    List::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
                    localConstructor.newInstance(
                    isCustomPractice,
                    difficulty,
                    UIDs,
                    noOfQuestions,
                    language,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomPracticeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names and order match the options table, so the output reads back through fromJson into
        // the same values.
        writer.name("custom_practice")
        booleanAdapter.toJson(writer, value_.isCustomPractice)
        writer.name("difficulty")
        nullableListOfNullableIntAdapter.toJson(writer, value_.difficulty)
        writer.name("uids")
        nullableStringAdapter.toJson(writer, value_.UIDs)
        writer.name("no_of_questions")
        nullableIntAdapter.toJson(writer, value_.noOfQuestions)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
