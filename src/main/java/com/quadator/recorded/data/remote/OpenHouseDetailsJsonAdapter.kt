/*
 * Reads and writes OpenHouseDetails JSON in one streaming pass over its five known keys, handing
 * each value to a nested Moshi adapter built once in the constructor. fromJson keeps the values in
 * locals and uses a bit mask to record which of the three defaulted properties appeared. It then
 * uses the plain constructor when all three appeared, and a cached reflective default-argument
 * constructor otherwise. toJson always writes all five keys in a fixed order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import java.lang.reflect.Constructor

class OpenHouseDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OpenHouseDetails>() {
    /**
     * The key order fixes the indices selectName returns: 0 is openhouse_details, through to 4 for
     * created_at.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "openhouse_details",
            "duration",
            "uid",
            "object_id",
            "created_at"
        )

    private val nullableOpenHouseAdapter: JsonAdapter<OpenHouse?> =
        moshi.adapter(OpenHouse::class.java, emptySet(), "openHouseDetails")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "objectId")

    /**
     * Cached lookup of the synthetic default-argument constructor. It is volatile so a constructor
     * found on one thread is visible to others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OpenHouseDetails>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OpenHouseDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): OpenHouseDetails {
        var openHouseDetails: OpenHouse? = null
        var duration: Long? = null
        var uid: String? = null
        var objectId: Int? = null
        var createdAt: String? = null

        // Bits cleared here mark the defaulted parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    openHouseDetails = nullableOpenHouseAdapter.fromJson(reader)
                    // Each defaulted parameter clears its own bit: bit 0 here, bit 1 for duration
                    // and bit 2 for uid.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // objectId and createdAt have no default value, so they leave the mask
                    // unchanged.
                    objectId = nullableIntAdapter.fromJson(reader)
                }

                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means bits 0 to 2 were all cleared, so every defaulted key appeared. Example:
        // JSON with only uid gives 0xfffffffb, which falls through to the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return OpenHouseDetails(
                openHouseDetails,
                duration,
                uid,
                objectId,
                createdAt
            )
        }

        val localConstructor = constructorRef ?: OpenHouseDetails::class.java.getDeclaredConstructor(
            OpenHouse::class.java,
            Long::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The bits still set tell the synthetic constructor which parameters take their declared
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            openHouseDetails,
            duration,
            uid,
            objectId,
            createdAt,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: OpenHouseDetails?) {
        // A null value is rejected instead of being written; a caller who wants JSON null must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("openhouse_details")
        nullableOpenHouseAdapter.toJson(writer, value.openHouseDetails)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("object_id")
        nullableIntAdapter.toJson(writer, value.objectId)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}
