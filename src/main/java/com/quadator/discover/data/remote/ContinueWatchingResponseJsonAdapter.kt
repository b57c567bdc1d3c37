/*
 * Converts between a JSON object with one "data" array and a ContinueWatchingResponse, passing
 * each array element to the list adapter Moshi supplies. While reading, a bitmask records whether
 * "data" was seen. If it was, the primary constructor is called directly. If not, a reflective
 * constructor that takes the mask lets the class apply its own default for data. Writing always
 * names "data" and leaves the handling of null values to the writer.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContinueWatchingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContinueWatchingResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableListOfNullableContinueWatchingResponseItemAdapter =
        moshi.adapter<List<ContinueWatchingResponse.ContinueWatchingResponseItem?>?>(
            Types.newParameterizedType(
                List::class.java,
                ContinueWatchingResponse.ContinueWatchingResponseItem::class.java,
            ),
            emptySet(),
            "data",
        )

    @Volatile
    private var constructorRef: Constructor<ContinueWatchingResponse>? = null

    override fun fromJson(reader: JsonReader): ContinueWatchingResponse {
        var data: List<ContinueWatchingResponse.ContinueWatchingResponseItem?>? = null
        // Bit 0 set means the constructor should use its default for data. The mask starts at -1
        // with every bit set, and reading "data" clears bit 0 even when the JSON value is null, so
        // an explicit null never falls back to the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = nullableListOfNullableContinueWatchingResponseItemAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, so data was present and no default is needed.
        if (mask == -2) {
            return ContinueWatchingResponse(data = data)
        }
        var ctor = constructorRef
        // This branch is reached only when "data" was absent (mask still -1). The constructor that
        // takes the mask and a marker after the real parameter is looked up once and then cached;
        // concurrent first calls may each look it up and store the same constructor.
        if (ctor == null) {
            ctor = ContinueWatchingResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        return ctor.newInstance(
            /* data = */ data,
            /* mask = */ mask,
            /* DefaultConstructorMarker = */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ContinueWatchingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableContinueWatchingResponseItemAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContinueWatchingResponse)"
}
