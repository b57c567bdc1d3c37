/*
 * Converts TopicWiseBlockResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object's keys and hands each value to an Int or List<Result> adapter that
 * Moshi supplies once, at construction. It records which keys were seen in a bit mask, and the
 * mask decides between the plain constructor and Kotlin's default-argument constructor, which is
 * looked up once and cached. toJson writes both fields in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicWiseBlockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicWiseBlockResponse>() {
    /**
     * Indices here must match the when branches in fromJson: 0 is count, 1 is results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    private val nullableListOfNullableResultAdapter:
            JsonAdapter<List<TopicWiseBlockResponse.Result?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TopicWiseBlockResponse.Result::class.java), emptySet(), "results")

    /**
     * Filled on first use; concurrent first calls may each look it up, and each stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TopicWiseBlockResponse>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("TopicWiseBlockResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): TopicWiseBlockResponse {
        var count: Int? = null
        var results: List<TopicWiseBlockResponse.Result?>? = null
        // All bits start set; bit 0 is cleared when count is read and bit 1 when results is read,
        // even if the value is JSON null. A repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    results = nullableListOfNullableResultAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input with only count leaves mask 0xfffffffe, so bit 1 stays set and the
        // defaults constructor gives results its declared default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TopicWiseBlockResponse(
                count = count,
                results = results
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TopicWiseBlockResponse> =
                constructorRef ?: {
                    // Parameters are the two properties, then the Int mask and the marker, which
                    // newInstance receives as null.
                    TopicWiseBlockResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
                }()
            localConstructor.newInstance(
                count,
                results,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TopicWiseBlockResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("results")
        nullableListOfNullableResultAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
