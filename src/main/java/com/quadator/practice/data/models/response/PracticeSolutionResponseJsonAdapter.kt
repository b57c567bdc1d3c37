/*
 * Converts PracticeSolutionResponse to and from a JSON object with the keys count, next, previous
 * and data, handing each value to a nested adapter that Moshi supplies. fromJson matches keys
 * against a prebuilt options table and skips unknown keys. It records in a bitmask only whether
 * data was seen. That mask chooses between the primary constructor and Kotlin's defaults-filling
 * constructor, which is found by reflection the first time it is needed and then cached. toJson
 * always writes all four keys in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeSolutionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PracticeSolutionResponse>() {
    /**
     * Holds the defaults-filling constructor once it has been found. It is volatile so that one
     * thread's write is visible to the others; if two threads race here, the only cost is a
     * repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeSolutionResponse>? = null

    /**
     * Position in this list is the number selectName returns, so the when branches in fromJson
     * must keep the same order: 0 is count and 3 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "data")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "count",
        )
    /**
     * This one adapter serves both next and previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "next",
        )
    private val nullableDataAdapter: JsonAdapter<PracticeSolutionResponse.Data?> =
        moshi.adapter(
            PracticeSolutionResponse.Data::class.java,
            emptySet(),
            "data",
        )

    /**
     * 46 is the exact length: 21 characters of prefix, 24 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(capacity = 46) {
            append("GeneratedJsonAdapter(")
            append("PracticeSolutionResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PracticeSolutionResponse {
        reader.beginObject()
        // Starts with every bit set; only reading data clears a bit, bit 3.
        var bitMask = -1
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var data: PracticeSolutionResponse.Data? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is discarded together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // The bit is cleared even when data is a JSON null, so an explicit null is
                    // passed on as null.
                    bitMask = bitMask and 0x00000008.inv()
                }
            }
        }

        reader.endObject()

        // Only bit 3 ("data") is tracked; -9 means it was read
        if (bitMask == 0xfffffff7.toInt()) {
            // all tracked parameters are present, so the primary constructor is used
            return PracticeSolutionResponse(
                count = count,
                next = next,
                previous = previous,
                data = data,
            )
        } else {
            // some parameters are absent: the synthetic constructor fills in their defaults from the bitmask
            val localConstructor: Constructor<PracticeSolutionResponse> =
                this.constructorRef
                    ?: PracticeSolutionResponse::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        PracticeSolutionResponse.Data::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

            // The last two arguments are the mask, in which each set bit makes that parameter take
            // its declared default, and null for the Kotlin marker parameter.
            return localConstructor.newInstance(
                count,
                next,
                previous,
                data,
                bitMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PracticeSolutionResponse?) {
        // A null value is rejected here; a caller that needs to write nulls must use the adapter
        // wrapped by nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        // Null property values are handed to the nested adapters; whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
