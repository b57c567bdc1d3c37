/*
 * Reads and writes a PromotionalBatchResponse as a JSON object with the single key data, whose
 * value goes through a List<PromotionalBatch> adapter from Moshi. fromJson uses one mask bit to
 * track whether data appeared, and picks either the plain constructor or the reflective
 * default-arguments constructor from that bit.
 */
package com.quadator.plus.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionalBatchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionalBatchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built from a parameterised List type, so each element is read as a PromotionalBatch and not
     * as an untyped value.
     */
    private val nullableListOfPromotionalBatchAdapter:
            JsonAdapter<List<PromotionalBatch>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PromotionalBatch::class.java),
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<PromotionalBatchResponse>? = null

    /**
     * 46 is the length of GeneratedJsonAdapter(PromotionalBatchResponse): 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PromotionalBatchResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PromotionalBatchResponse {
        var mask0 = -1
        var data: List<PromotionalBatch>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfPromotionalBatchAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0x1 cleared, meaning data appeared, even if its value was null. An
        // empty object {} leaves mask0 at -1 and takes the reflective path, where the set bit
        // makes data fall back to its default of null.
        return if (mask0 == -2) {
            PromotionalBatchResponse(
                data = data
            )
        } else {
            // Looked up once and kept in constructorRef; its parameters are the data list, the int
            // mask and the marker type.
            val localConstructor: Constructor<PromotionalBatchResponse> =
                this.constructorRef
                    ?: PromotionalBatchResponse::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromotionalBatchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() " +
                    "to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfPromotionalBatchAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
