/*
 * Reads and writes AchieversCardResponse JSON by matching the keys "data" and "extra_block_info"
 * against a prebuilt options table and passing each value to an adapter obtained from the given
 * Moshi. fromJson skips unknown keys and records which known keys it saw in a bit mask. When both
 * keys were seen it calls the plain constructor; otherwise it calls a cached reflective
 * default-arguments constructor. toJson always writes both keys, even when their values are null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AchieversCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AchieversCardResponse>() {
    /**
     * selectName returns positions in this table (0 for "data", 1 for "extra_block_info"), so the
     * order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data",
                                                                "extra_block_info")

    private val nullableListOfNullableAchieversCardResponseItemAdapter:
        JsonAdapter<List<AchieversCardResponse.AchieversCardResponseItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AchieversCardResponse.AchieversCardResponseItem::class.java), emptySet(),
            "achieversCardResponseList")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<AchieversCardResponse.ExtraBlockInfo?> =
            moshi.adapter(AchieversCardResponse.ExtraBlockInfo::class.java, emptySet(),
            "extraBlockInfo")

    @Volatile
    private var constructorRef: Constructor<AchieversCardResponse>? = null


    override fun fromJson(reader: JsonReader): AchieversCardResponse {
        var achieversCardResponseList: List<AchieversCardResponse.AchieversCardResponseItem>?
                = null
        var extraBlockInfo: AchieversCardResponse.ExtraBlockInfo? = null
        // Bits still set mark parameters that fall back to their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    achieversCardResponseList =
                            nullableListOfNullableAchieversCardResponseItemAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 from -1 gives -4, so this holds only when both keys appeared, even
        // with JSON null values; for example, only "data" present leaves -2 and falls through.
        if (mask0 == -4) {
            return AchieversCardResponse(achieversCardResponseList, extraBlockInfo)
        }
        val localConstructor: Constructor<AchieversCardResponse> =
                this.constructorRef ?:
                        AchieversCardResponse::class.java.getDeclaredConstructor(List::class.java,
                        AchieversCardResponse.ExtraBlockInfo::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the default-arguments constructor which parameters to replace with
        // defaults, and the trailing null fills its marker parameter.
        return localConstructor.newInstance(achieversCardResponseList, extraBlockInfo,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AchieversCardResponse?) {
        // A null top-level value is rejected here; nullSafe() handles null before this adapter is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableAchieversCardResponseItemAdapter.toJson(writer,
                value_.achieversCardResponseList)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(43) {
    append("GeneratedJsonAdapter(").append("AchieversCardResponse").append(')') }
    }
}
