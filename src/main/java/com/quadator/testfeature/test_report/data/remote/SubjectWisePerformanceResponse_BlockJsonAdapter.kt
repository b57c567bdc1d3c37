/*
 * Converts one block object, with keys "block_data", "block_header" and "block_type", to and from
 * SubjectWisePerformanceResponse.Block. The nested block data goes to an adapter from Moshi, while
 * both string fields share one nullable string adapter. fromJson tracks the keys it sees in a
 * bitmask. A complete object goes through the normal constructor; anything missing goes through a
 * reflected constructor that applies declared defaults for the unset bits. toJson is the reverse
 * and refuses a null block.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubjectWisePerformanceResponse_BlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubjectWisePerformanceResponse.Block>() {

    /**
     * selectName gives 0, 1 or 2 by position here, or -1 for an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "block_data", "block_header", "block_type"
    )

    private val nullableBlockDataAdapter: JsonAdapter<SubjectWisePerformanceResponse.BlockData?> =
        moshi.adapter(
            SubjectWisePerformanceResponse.BlockData::class.java,
            emptySet(), "blockData"
        )

    /**
     * One string adapter serves both blockHeader and blockType; the "blockHeader" label applies to
     * both.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "blockHeader")

    /**
     * Stays null until a partial object is first read, then holds the reflected constructor for
     * reuse.
     */
    @Volatile
    private var constructorRef: Constructor<SubjectWisePerformanceResponse.Block>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
            .append("SubjectWisePerformanceResponse.Block")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SubjectWisePerformanceResponse.Block {
        var blockData: SubjectWisePerformanceResponse.BlockData? = null
        var blockHeader: String? = null
        var blockType: String? = null
        // Bit 0 stands for blockData, bit 1 for blockHeader and bit 2 for blockType; each starts
        // set and is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The nested object is parsed fully by the BlockData adapter before the loop
                    // moves on to the next key.
                    blockData = nullableBlockDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    blockHeader = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    blockType = nullableStringAdapter.fromJson(reader)
                    // If "block_type" appears twice, the second value overwrites the first and the
                    // bit stays cleared.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // Only the case where all three keys appeared, with the mask at 0xfffffff8, skips
        // reflection.
        return if (mask0 == 0xfffffff8.toInt()) {
            SubjectWisePerformanceResponse.Block(
                blockData = blockData,
                blockHeader = blockHeader,
                blockType = blockType
            )
        } else {
            // Example: JSON holding only "block_header" leaves bits 0 and 2 set, so the mask is
            // 0xfffffffa and blockData and blockType take their defaults.
            val localConstructor = this.constructorRef ?: SubjectWisePerformanceResponse.Block::class.java
                .getDeclaredConstructor(
                    SubjectWisePerformanceResponse.BlockData::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@SubjectWisePerformanceResponse_BlockJsonAdapter.constructorRef = this }
            // The final null is the value for the marker parameter.
            localConstructor.newInstance(blockData, blockHeader, blockType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, block: SubjectWisePerformanceResponse.Block?) {
        // A null block is rejected outright; wrap the adapter with nullSafe() to allow it.
        if (block == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("block_data")
        nullableBlockDataAdapter.toJson(writer, block.blockData)
        writer.name("block_header")
        nullableStringAdapter.toJson(writer, block.blockHeader)
        writer.name("block_type")
        nullableStringAdapter.toJson(writer, block.blockType)
        writer.endObject()
    }
}
