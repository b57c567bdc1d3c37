/*
 * Converts JSON objects with the keys content, is_common_mistake, mistake_hint, rank and uid to
 * CompeteQuestion.Option and back. Each value goes through a nullable Moshi adapter built once in
 * the constructor. fromJson accepts keys in any order and records in a bit mask which of the five
 * appeared. If all five appeared it calls the constructor directly; otherwise it calls a reflected
 * default-argument constructor so the class fills in its own defaults. toJson writes all five keys
 * in a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class CompeteQuestion_OptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompeteQuestion.Option>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering these names would route values into the wrong fields.
     */
    private val options = JsonReader.Options.of("content", "is_common_mistake", "mistake_hint", "rank", "uid")
    /**
     * One map adapter serves both content and mistake_hint, since both are Map<String, String>?;
     * the "content" argument is only the property name passed to Moshi.
     */
    private val nullableMapOfStringStringAdapter =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "content",
        )
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isCommonMistake")
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rank")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<CompeteQuestion.Option>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CompeteQuestion.Option").append(')')
    }

    override fun fromJson(reader: JsonReader): CompeteQuestion.Option {
        var content: Map<String, String>? = null
        var isCommonMistake: Boolean? = null
        var mistakeHint: Map<String, String>? = null
        var rank: Int? = null
        var uid: String? = null
        // Starts with every bit set, and each key seen clears its own bit: 0x1 content, 0x2
        // is_common_mistake, 0x4 mistake_hint, 0x8 rank, 0x10 uid. A key counts as present even
        // when its value is JSON null.
        var bitCache = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = nullableMapOfStringStringAdapter.fromJson(reader)
                    bitCache = bitCache and 0x1.inv()
                }
                1 -> {
                    isCommonMistake = nullableBooleanAdapter.fromJson(reader)
                    bitCache = bitCache and 0x2.inv()
                }
                2 -> {
                    mistakeHint = nullableMapOfStringStringAdapter.fromJson(reader)
                    bitCache = bitCache and 0x4.inv()
                }
                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    bitCache = bitCache and 0x8.inv()
                }
                4 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    bitCache = bitCache and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key was present. For example,
        // JSON with only content and rank gives -1 & ~0x1 & ~0x8 = -10, which takes the else
        // branch.
        if (bitCache == -32) {
            return CompeteQuestion.Option(
                content = content,
                isCommonMistake = isCommonMistake,
                mistakeHint = mistakeHint,
                rank = rank,
                uid = uid,
            )
        } else {
            // The parameter list matches the Kotlin default-argument constructor: the five
            // properties, an int mask and a marker. bitCache becomes that mask, so its still-set
            // bits tell the class which parameters to default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompeteQuestion.Option> =
                this.constructorRef ?: (
                    CompeteQuestion.Option::class.java.getDeclaredConstructor(
                        MutableMap::class.java,
                        Boolean::class.javaObjectType,
                        MutableMap::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
                    )
            return localConstructor.newInstance(
                content,
                isCommonMistake,
                mistakeHint,
                rank,
                uid,
                bitCache,
                null,
            )
        }
    }

    /**
     * Null values are rejected here; callers that need null support must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CompeteQuestion.Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableMapOfStringStringAdapter.toJson(writer, value_.content)
        writer.name("is_common_mistake")
        nullableBooleanAdapter.toJson(writer, value_.isCommonMistake)
        writer.name("mistake_hint")
        nullableMapOfStringStringAdapter.toJson(writer, value_.mistakeHint)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
