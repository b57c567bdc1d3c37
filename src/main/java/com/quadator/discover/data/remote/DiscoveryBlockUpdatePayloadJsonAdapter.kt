/*
 * Converts the block-update payload between a JSON object and DiscoveryBlockUpdatePayload,
 * handling the keys block_details and goal_uid. fromJson records which keys appeared in a bit
 * mask. When both keys appeared it builds the result with the direct constructor. When either is
 * missing it uses a defaults constructor that is found by reflection and cached after first use.
 * toJson always writes both keys, in the same order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.DiscoveryBlockUpdatePayload.BlockDetail
import java.lang.reflect.Constructor

public class DiscoveryBlockUpdatePayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscoveryBlockUpdatePayload>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block_details", "goal_uid")

    private val nullableListOfNullableBlockDetailAdapter:
            JsonAdapter<List<DiscoveryBlockUpdatePayload.BlockDetail>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BlockDetail::class.java), emptySet(), "blockDetails")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goalUid")

    @Volatile
    private var constructorRef: Constructor<DiscoveryBlockUpdatePayload>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("DiscoveryBlockUpdatePayload").append(')')
        }

    override fun fromJson(reader: JsonReader): DiscoveryBlockUpdatePayload {
        var blockDetails: List<DiscoveryBlockUpdatePayload.BlockDetail>? = null
        var goalUid: String? = null
        // Each seen key clears one bit: block_details clears bit 0 and goal_uid clears bit 1, so
        // seeing both leaves 0xfffffffc. An explicit JSON null still clears its bit, so null is
        // passed rather than replaced by a default.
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
                    blockDetails = nullableListOfNullableBlockDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DiscoveryBlockUpdatePayload(
                blockDetails = blockDetails,
                goalUid = goalUid
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DiscoveryBlockUpdatePayload> =
                this.constructorRef ?: DiscoveryBlockUpdatePayload::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Bits still set in the mask make the defaults constructor use the declared default
            // for those parameters; for input {} the mask stays -1, so both defaults apply, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                blockDetails,
                goalUid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryBlockUpdatePayload?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block_details")
        nullableListOfNullableBlockDetailAdapter.toJson(writer, value_.blockDetails)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.endObject()
    }
}
