/*
 * Converts SyllabusWithTopicResponse to and from JSON, matching the data and extra_block_info keys
 * and handing each value to a delegate adapter taken from the Moshi instance at construction.
 * fromJson records which keys appeared in a bit mask. When both keys appeared it calls the primary
 * constructor; otherwise it calls the Kotlin default-argument constructor, found by reflection and
 * cached in constructorRef. toJson writes the same two keys back in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusWithTopicResponseJsonAdapter(
    moshi: Moshi
    ) : JsonAdapter<SyllabusWithTopicResponse>() {

    /**
     * Index order matters: selectName returns 0 for data and 1 for extra_block_info, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info")

    private val nullableListOfNullableSyllabusWithTopicResponseItemAdapter:
            JsonAdapter<List<SyllabusWithTopicResponse.SyllabusWithTopicResponseItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SyllabusWithTopicResponse.SyllabusWithTopicResponseItem::class.java), emptySet(),
            "syllabusWithTopicBlock")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<SyllabusWithTopicResponse.ExtraBlockInfo?> =
        moshi.adapter(SyllabusWithTopicResponse.ExtraBlockInfo::class.java, emptySet(),
            "extraBlockInfo")

    /**
     * Filled on the first read that lacks a key, so later reads skip the reflective lookup.
     */
    @Volatile private var constructorRef: Constructor<SyllabusWithTopicResponse>? = null

    override fun toString(): String = StringBuilder(47)
        .append("GeneratedJsonAdapter(").append("SyllabusWithTopicResponse")
        .append(')').toString()

    override fun fromJson(reader: JsonReader): SyllabusWithTopicResponse? {
        var syllabusWithTopicBlock:
                List<SyllabusWithTopicResponse.SyllabusWithTopicResponseItem>? = null
        var extraBlockInfo: SyllabusWithTopicResponse.ExtraBlockInfo? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    syllabusWithTopicBlock =
                        nullableListOfNullableSyllabusWithTopicResponseItemAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, because the key was present.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 3.inv() is -4: both low bits cleared means both keys were seen, so every argument is
        // known.
        if (mask0 == 3.inv()) {
            return SyllabusWithTopicResponse(
                syllabusWithTopicBlock = syllabusWithTopicBlock, extraBlockInfo = extraBlockInfo)
        } else {
            // For example, if only data is present, mask0 ends at -2 with bit 1 still set, so the
            // defaults constructor substitutes null for extraBlockInfo; the trailing null fills
            // the marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
            ?: SyllabusWithTopicResponse::class.java.getDeclaredConstructor(List::class.java,
                SyllabusWithTopicResponse.ExtraBlockInfo::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(syllabusWithTopicBlock, extraBlockInfo, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusWithTopicResponse?) {
        // Null is rejected here; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written even when the property is null.
        writer.name("data")
        nullableListOfNullableSyllabusWithTopicResponseItemAdapter.toJson(writer,
            value_.syllabusWithTopicBlock)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
