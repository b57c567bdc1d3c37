/*
 * Converts GeneralFeedback to and from a JSON object with the keys unit, value and intent, using
 * nullable String and Int Moshi adapters fetched once when the adapter is built. Reading matches
 * names against a prebuilt options table and records in a bit mask which properties appeared. It
 * then builds the instance through Kotlin's synthetic default-argument constructor, which is found
 * by reflection once and cached. Writing emits all three keys in a fixed order and rejects a null
 * value.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class GeneralFeedbackJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeneralFeedback>() {

    /**
     * Position in this list is the index selectName returns, so branches 0, 1 and 2 in fromJson
     * must stay matched to unit, value and intent.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("unit", "value", "intent")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "unit",
        )

    /**
     * The boxed Integer type lets this adapter carry a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "value",
        )

    @Suppress("SyntheticAccessor")
    override fun toString(): String =
        "GeneratedJsonAdapter(GeneralFeedback)"

    /**
     * This is filled on the first fromJson and reused afterwards; a race between threads only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GeneralFeedback>? =
        null

    @Suppress("SyntheticAccessor")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GeneralFeedback {
        var result: String? = null
        var result2: Int? = null
        var result3: String? = null
        // Each field read clears its bit, so the default constructor keeps the read value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    result = this.nullableStringAdapter.fromJson(reader)
                    // For example, input holding only "value" clears just bit 1 and leaves
                    // 0xfffffffd, so the constructor applies defaults for unit and intent. A
                    // repeated key overwrites the earlier result and clears the same bit again.
                    mask = (0xfffffffe.toInt() and mask)
                }

                1 -> {
                    result2 = this.nullableIntAdapter.fromJson(reader)
                    mask = 0xfffffffd.toInt() and mask
                }

                2 -> {
                    result3 = this.nullableStringAdapter.fromJson(reader)
                    mask = 0xfffffffb.toInt() and mask
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<GeneralFeedback> = this.constructorRef ?: GeneralFeedback::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The trailing null fills the default-constructor marker slot.
        val localInstance: GeneralFeedback = localConstructor.newInstance(
            result,
            result2,
            result3,
            mask,
            null,
        )
        return localInstance
    }

    @Suppress("SyntheticAccessor")
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: GeneralFeedback?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("unit")
        this.nullableStringAdapter.toJson(writer, value.unit)
        writer.name("value")
        this.nullableIntAdapter.toJson(writer, value.value)
        writer.name("intent")
        this.nullableStringAdapter.toJson(writer, value.intent)
        writer.endObject()
    }
}
