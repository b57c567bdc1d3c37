/*
 * Reads and writes Choice as a JSON object with the keys is_positive, rank, text and uid, using
 * nullable Boolean, Int and String adapters from Moshi; text and uid share the String adapter.
 * fromJson matches each key by its position in options, stores the value in a local and clears
 * that key's bit in a mask. A fully populated mask calls the Choice constructor directly.
 * Otherwise the mask goes to Kotlin's synthetic defaults constructor by reflection, so absent
 * fields take Choice's defaults.
 */
package com.quadator.askadoubt.model.doubtfeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ChoiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Choice>() {
    /**
     * The order here sets the indexes selectName returns, and the when branches and mask bits in
     * fromJson rely on them; reordering one without the others mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_positive", "rank", "text",
        "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPositive")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Filled on the first fromJson that misses a key and reused afterwards; volatile makes a
     * stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Choice>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Choice").append(')')
    }

    override fun fromJson(reader: JsonReader): Choice {
        var isPositive: Boolean? = null
        var rank: Int? = null
        var text: String? = null
        var uid: String? = null
        // Bits 0 to 3 stand for is_positive, rank, text and uid. A cleared bit means the key was
        // read even if its value was null, and a duplicate key keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isPositive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffff0 has all four low bits cleared; e.g. an object with only rank and uid
        // gives 0xfffffff5, so is_positive and text come from Choice's defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return  Choice(
                isPositive = isPositive,
                rank = rank,
                text = text,
                uid = uid
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Choice::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                isPositive,
                rank,
                text,
                uid,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Choice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_positive")
        nullableBooleanAdapter.toJson(writer, value.isPositive)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
