/*
 * Converts OverViewMetaInfoSectionDetails to and from JSON objects with the keys header and data,
 * passing entries to a list adapter obtained from Moshi. While reading, mask0 records which
 * defaulted constructor parameters were seen. When data was present, the primary constructor is
 * called. Otherwise a reflectively found constructor that takes the mask fills in the default, and
 * it is looked up once and kept in constructorRef.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OverViewMetaInfoSectionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OverViewMetaInfoSectionDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "header")

    /**
     * Resolves List<OverViewMetaInfoSectionData>, so each element goes through whatever adapter
     * Moshi holds for that type.
     */
    private val nullableListOfOverViewMetaInfoSectionDataAdapter:
        JsonAdapter<List<OverViewMetaInfoSectionData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OverViewMetaInfoSectionData::class.java), emptySet(), "data")

    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first reads may
     * each look it up, and the last store wins.
     */
    @Volatile
    private var constructorRef: Constructor<OverViewMetaInfoSectionDetails>? = null

    /**
     * Capacity 52 matches the 21-character prefix, the 30-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("OverViewMetaInfoSectionDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): OverViewMetaInfoSectionDetails {
        var header: String? = null
        var data: List<OverViewMetaInfoSectionData>? = null
        // All bits start set, meaning "use the default"; bit 1 stands for data, the second
        // constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> {
                    data = nullableListOfOverViewMetaInfoSectionDataAdapter.fromJson(reader)
                    // Clears bit 1 even when the value was an explicit null, marking data as
                    // supplied.
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFD is -1 with only bit 1 cleared, which is the case where the data key was read.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return OverViewMetaInfoSectionDetails(
                header = header,
                data = data
            )
        } else {
            // The lookup names the two property types, the int mask and the marker type that
            // Kotlin's default-argument constructor takes.
            val localConstructor = constructorRef ?: OverViewMetaInfoSectionDetails::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // With bit 1 still set, for example mask0 = -1, the constructor substitutes null for
            // data; the trailing null fills the marker slot.
            return localConstructor.newInstance(header, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OverViewMetaInfoSectionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("data")
        nullableListOfOverViewMetaInfoSectionDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
