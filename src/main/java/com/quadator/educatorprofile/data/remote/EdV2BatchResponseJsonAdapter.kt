/*
 * Converts a JSON object holding a results array to and from EdV2BatchResponse, passing the array
 * to a List adapter that decodes each element with the EdV2Batch adapter. Decoding uses the same
 * mask scheme as the batch adapter with a single bit: reading results clears bit 0, and otherwise
 * a cached default-argument constructor supplies batchList's default.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdV2BatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EdV2BatchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val nullableListOfNullableEdV2BatchAdapter:
            JsonAdapter<List<EdV2Batch?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            EdV2Batch::class.java), emptySet(), "batchList")

    @Volatile
    private var constructorRef: Constructor<EdV2BatchResponse>? = null

    override fun toString(): String {
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("EdV2BatchResponse").append(
                ')').toString()
    }

    override fun fromJson(reader: JsonReader): EdV2BatchResponse {

        var batchList: List<EdV2Batch?>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    batchList = nullableListOfNullableEdV2BatchAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is used, so 0xfffffffe means results was present (possibly as null) and the
        // plain constructor runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return EdV2BatchResponse(
                    batchList = batchList
            )
        } else {
            // Missing results: the reflective constructor takes the list, the mask and a marker,
            // and it is cached for later decodes.
            val localConstructor: Constructor<EdV2BatchResponse> = this.constructorRef ?:
            EdV2BatchResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                    batchList,
                    mask0,
                    null
            )
        }
    }

    /**
     * Always writes the results name, even for a null batchList; a null response throws rather
     * than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: EdV2BatchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("results")
        nullableListOfNullableEdV2BatchAdapter.toJson(writer, value.batchList)
        writer.endObject()
    }
}
