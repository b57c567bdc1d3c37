/*
 * Reads and writes a Batches object as JSON with the keys "batches" and "batches_count", handing
 * the list and the count to adapters taken from the Moshi instance. fromJson records in a bit mask
 * which keys appeared. When both appear, it calls the Batches constructor directly. Otherwise it
 * uses the defaults constructor found by reflection, so absent keys take the default values
 * declared by Batches.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchesJsonAdapter(moshi: Moshi) : JsonAdapter<Batches>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "batches",
        "batches_count"
    )
    @OptIn(ExperimentalStdlibApi::class)
    private val nullableListOfBatchDataAdapter: JsonAdapter<List<BatchData?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BatchData::class.java),
            emptySet(), "batches")

    @OptIn(ExperimentalStdlibApi::class)
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "batchesCount")

    /**
     * Holds the defaults constructor once it has been found, so the reflection lookup is not
     * repeated. Volatile lets other threads see the stored value, though two first calls at the
     * same time may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Batches>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Batches").append(')')
    }

    override fun fromJson(reader: JsonReader): Batches {
        var batches: List<BatchData?>? = null
        var batchesCount: Int? = null
        // Bit 0 stands for batches and bit 1 for batchesCount. A set bit means that key has not
        // been read, so the constructor should use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    batches = nullableListOfBatchDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    batchesCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means both low bits were cleared, so both keys were read. For example, input
        // with only "batches" leaves mask0 at 0xfffffffe. Bit 1 stays set, and the reflective path
        // lets batchesCount fall back to its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            Batches(
                batches = batches,
                batchesCount = batchesCount
                )
        } else {
            val localConstructor: Constructor<Batches> = constructorRef ?:
                Batches::class.java.getDeclaredConstructor(List::class.java, Integer::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Arguments follow the signature looked up above: the two values, then the mask, then
            // null for the marker parameter.
            localConstructor.newInstance(
                batches,
                batchesCount,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, batches first and then batches_count, and null values are
     * passed to the nullable adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value: Batches?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("batches")
        nullableListOfBatchDataAdapter.toJson(writer, value.batches)
        writer.name("batches_count")
        nullableIntAdapter.toJson(writer, value.batchesCount)
        writer.endObject()
    }
}
