/*
 * Reads and writes MultiBatchJoinedStatusResponse as a JSON object with the single key
 * enrolled_batch_count. fromJson records in a bitmask whether that key was seen. If it was,
 * fromJson calls the ordinary constructor. If not, it invokes the Kotlin defaults constructor
 * through reflection so the declared default applies. That constructor is looked up once and then
 * kept in a volatile field shared by all later calls.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MultiBatchJoinedStatusResponseJsonAdapter : JsonAdapter<MultiBatchJoinedStatusResponse> {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enrolled_batch_count"
    )

    private val nullableIntAdapter: JsonAdapter<Int?>

    @Volatile
    private var constructorRef: Constructor<MultiBatchJoinedStatusResponse>? = null

    constructor(moshi: Moshi) {
        this.nullableIntAdapter = moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "enrolledBatchCount"
        )
    }

    override fun toString() = buildString(52) {
        append("GeneratedJsonAdapter(").append("MultiBatchJoinedStatusResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MultiBatchJoinedStatusResponse {
        var enrolledBatchCount: Int? = null
        // Starts with every bit set. Bit 0 is cleared once enrolled_batch_count is read, even when
        // its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enrolledBatchCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE is -1 with only bit 0 cleared, which means the key was present.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters present, invoke the constructor.
            return MultiBatchJoinedStatusResponse(
                enrolledBatchCount = enrolledBatchCount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor = constructorRef
            // Two threads may both find the field empty and each do the lookup. They store the
            // same constructor, and @Volatile makes the stored reference visible to other threads.
            if (localConstructor == null) {
                // The parameter types must match exactly: a boxed Int for the property, a
                // primitive int for the mask, and the marker type. Otherwise
                // getDeclaredConstructor throws NoSuchMethodException.
                @Suppress("UNCHECKED_CAST")
                localConstructor = (MultiBatchJoinedStatusResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it })
            }
            // A set bit in the mask tells the constructor to use the default for that parameter,
            // and the trailing null fills the marker slot. For example, {} leaves mask0 at -1, so
            // enrolledBatchCount falls back to its default of null.
            return localConstructor.newInstance(
                enrolledBatchCount, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultiBatchJoinedStatusResponse?) {
        // Null input throws here, so nullable values must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enrolled_batch_count")
        nullableIntAdapter.toJson(writer, value_.enrolledBatchCount)
        writer.endObject()
    }
}
