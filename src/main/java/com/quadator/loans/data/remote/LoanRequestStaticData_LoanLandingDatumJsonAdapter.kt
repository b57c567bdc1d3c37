/*
 * Reads and writes a LoanLandingDatum as a JSON object with the keys "type", "extra_block_info"
 * and "data", handing each value to a nullable adapter taken from the Moshi instance at
 * construction. fromJson records in a bit mask which keys actually appeared. When all three are
 * present it calls the primary constructor directly. Otherwise it reflectively finds the Kotlin
 * default-arguments constructor, which takes the mask plus a marker, caches it, and lets it fill
 * in declared defaults for the absent properties. toJson writes all three names in the same order
 * as the options.
 */
package com.quadator.loans.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.loans.data.remote.LoanRequestStaticData.Datum
import com.quadator.loans.data.remote.LoanRequestStaticData.ExtraBlockInfo
import com.quadator.loans.data.remote.LoanRequestStaticData.LoanLandingDatum
import java.lang.reflect.Constructor

class LoanRequestStaticData_LoanLandingDatumJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoanRequestStaticData.LoanLandingDatum>() {
    /**
     * The position of each name here is the index selectName returns, so reordering it means
     * changing the when branches and their mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "extra_block_info", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
            "data")

    /**
     * Cached default-arguments constructor, looked up on the first object that lacks a key. Two
     * threads racing may both look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LoanLandingDatum>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("LoanRequestStaticData.LoanLandingDatum")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LoanLandingDatum {
        var type: String? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        var `data`: List<Datum>? = null
        // Starts with every bit set. Bit 0 is cleared for "type", bit 1 for "extra_block_info" and
        // bit 2 for "data", so a set bit means the key was absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra server
                    // fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key present with JSON null still clears its bit, so an explicit null
                    // overrides the declared default with null.
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    `data` = nullableListOfDatumAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is the mask with bits 0–2 cleared, meaning all three keys were seen.
        return if (mask == 0xfffffff8.toInt()) {
            LoanLandingDatum(
                type = type,
                extraBlockInfo = extraBlockInfo,
                data = `data`
            )
        } else {
            // For example, with "data" missing the mask is 0xfffffffc: bit 2 is still set, so the
            // constructor uses the declared default for data and keeps the parsed type and
            // extraBlockInfo.
            val localConstructor: Constructor<LoanLandingDatum> = this.constructorRef ?:
        LoanLandingDatum::class.java.getDeclaredConstructor(String::class.java,
        ExtraBlockInfo::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter that only distinguishes this
            // constructor's signature.
            localConstructor.newInstance(
                type,
                extraBlockInfo,
                `data`,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoanLandingDatum?) {
        // A null value throws instead of writing JSON null; callers that need nulls must use the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value.extraBlockInfo)
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }
}
