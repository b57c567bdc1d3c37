/*
 * Converts BrowseCourseResult to and from JSON with Moshi. fromJson records whether the type key
 * appeared. It then builds the object either with the plain constructor or, through reflection,
 * with Kotlin's defaults constructor so that the declared default for type applies. The reflected
 * constructor is cached across calls.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrowseCourseResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrowseCourseResult>() {
    private val options: Options =
        Options.of("data" , "extra_block_info" , "type")
    private val nullableListOfBatchCourseDataAdapter: JsonAdapter<List<BatchCourseData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                BatchCourseData::class.java), emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BrowseCourseResult").append(')') }

    @Volatile
    private var constructorRef: Constructor<BrowseCourseResult>? = null

    public override fun fromJson(reader: JsonReader): BrowseCourseResult {
        var data: List<BatchCourseData>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        var type: String? = null
        // Bit mask in the layout Kotlin's defaults constructor expects: a set bit n means
        // parameter n takes its default, and starting at -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfBatchCourseDataAdapter.fromJson(reader)
                1 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // Type is parameter index 2, so clearing bit value 4 marks it as supplied,
                    // even when the JSON value is null: -1 and not 4 gives -5, which is
                    // 0xFFFFFFFB.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Type is the only parameter with a default, so this exact value means it was read and the
        // plain constructor is enough.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return BrowseCourseResult(
                data = data,
                extraBlockInfo = extraBlockInfo,
                type = type
            )
        }
        // The signature lists the three properties, then the mask int and the marker parameter
        // that Kotlin appends to a defaults constructor.
        val localConstructor: Constructor<BrowseCourseResult> = this.constructorRef ?:
        BrowseCourseResult::class.java.getDeclaredConstructor(List::class.java, ExtraBlockInfo::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        return localConstructor.newInstance(
            data,
            extraBlockInfo,
            type,
            mask0,
            /* DefaultConstructorMarker */ null)
    }

    /**
     * A null argument throws, and each property is written under its JSON name, including type
     * when it holds the default null.
     */
    public override fun toJson(writer: JsonWriter, result: BrowseCourseResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfBatchCourseDataAdapter.toJson(writer, result.data)

        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, result.extraBlockInfo)

        writer.name("type")
        nullableStringAdapter.toJson(writer, result.type)

        writer.endObject()
    }
}
