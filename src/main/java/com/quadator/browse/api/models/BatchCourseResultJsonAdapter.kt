/*
 * Converts BatchCourseResult to and from JSON, reading known keys into locals and skipping unknown
 * ones. Because type has a default, the reader tracks with a bit mask whether its key appeared. It
 * then chooses between the plain constructor and a reflective constructor that honours defaults,
 * which is cached in a volatile field after its first lookup.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchCourseResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchCourseResult>() {

    /**
     * Filled on first use; if two threads race, each only repeats the lookup and stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BatchCourseResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info", "type")

    private val nullableListOfBatchCourseDataAdapter: JsonAdapter<List<BatchCourseData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BatchCourseData::class.java), emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> = moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BatchCourseResult").append(')')
    }

    override fun fromJson(reader: JsonReader): BatchCourseResult {
        var data: List<BatchCourseData>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        var type: String? = null
        // A cleared bit marks a parameter that was read; set bits fall back to the default value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> data = this.nullableListOfBatchCourseDataAdapter.fromJson(reader)
                1 -> extraBlockInfo = this.nullableExtraBlockInfoAdapter.fromJson(reader)
                2 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2, which stands for the third constructor parameter,
                    // type; starting from -1 this gives -5.
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -5 means type was read, so the primary constructor can take all three values
        // directly.
        return if (mask == 0xfffffffb.toInt()) {
            BatchCourseResult(data = data, extraBlockInfo = extraBlockInfo, type = type)
        } else {
            // The lookup signature is the three properties, then an int mask and the marker
            // parameter that Kotlin adds to constructors with default arguments.
            val localConstructor: Constructor<BatchCourseResult> = this.constructorRef ?: BatchCourseResult::class.java.getDeclaredConstructor(kotlin.collections.List::class.java, ExtraBlockInfo::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With the mask still -1, bit 2 is set, so type takes its declared default of null
            // rather than the passed value; the trailing null fills the marker slot.
            localConstructor.newInstance(data, extraBlockInfo, type, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BatchCourseResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableListOfBatchCourseDataAdapter.toJson(writer, value.data)
        writer.name("extra_block_info")
        this.nullableExtraBlockInfoAdapter.toJson(writer, value.extraBlockInfo)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
