/*
 * Converts DailyScholarshipTestResponse to and from JSON by passing each of its two keys to a
 * nested adapter obtained from the supplied Moshi. While reading, fromJson records in a bitmask
 * which keys appeared. When both appear, it calls the primary constructor directly. Otherwise it
 * looks up the Kotlin default-argument constructor by reflection once, caches it, and passes the
 * mask so the missing properties take their defaults. toJson always writes both keys.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.DailyScholarshipTestResponse.DstResponseItem
import com.quadator.discover.data.remote.DailyScholarshipTestResponse.ExtraBlockInfo
import java.lang.reflect.Constructor

class DailyScholarshipTestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyScholarshipTestResponse>() {

    /**
     * Index 0 is "data" and index 1 is "extra_block_info". The branches of selectName in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info")
    private val nullableListOfDstResponseItemAdapter: JsonAdapter<List<DstResponseItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DstResponseItem::class.java),
            emptySet(),
            "dstDataList"
        )

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads. If two threads
     * race, the lookup only repeats.
     */
    @Volatile
    private var constructorRef: Constructor<DailyScholarshipTestResponse>? = null
    override fun toString(): String = "GeneratedJsonAdapter(DailyScholarshipTestResponse)"
    override fun fromJson(reader: JsonReader): DailyScholarshipTestResponse {
        var dstDataList: List<DstResponseItem>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        // All bits start set. Reading "data" clears bit 0 and reading "extra_block_info" clears
        // bit 1. With both keys present the mask becomes -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    dstDataList = nullableListOfDstResponseItemAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as supplied.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            return DailyScholarshipTestResponse(
                dstDataList,
                extraBlockInfo,
            )
        } else {
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // This constructor takes the two properties, an int mask and a marker. A set bit
                // tells it to use that parameter's default. Example: with only "data" present the
                // mask is -3, so bit 1 is still set and extraBlockInfo falls back to null.
                localConstructorRef = DailyScholarshipTestResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    ExtraBlockInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            return localConstructorRef.newInstance(
                dstDataList,
                extraBlockInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DailyScholarshipTestResponse?) {
        // A null top-level value is rejected here. Callers needing nulls must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written under the same names that options reads.
        writer.name("data")
        nullableListOfDstResponseItemAdapter.toJson(writer, value_.dstDataList)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
