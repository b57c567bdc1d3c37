/*
 * Converts OpenHouseDetails to and from JSON with Moshi, sending each field through a per-type
 * adapter built once in the constructor. fromJson reads keys in any order and records in a bit
 * mask which defaulted fields appeared. It then calls either the plain constructor or the cached
 * defaults constructor; toJson writes all five keys back.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import java.lang.reflect.Constructor

class OpenHouseDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OpenHouseDetails>() {
    /**
     * Key order fixes the indexes that selectName returns, which the when branches in fromJson
     * match: 0 is openhouse_details through 4 is created_at.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
        "openhouse_details",
        "duration",
        "uid",
        "object_id",
        "created_at")
    private val nullableOpenHouseAdapter: JsonAdapter<OpenHouse?> = moshi.adapter(OpenHouse::class.java, emptySet(), "openHouseDetails")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "objectId")
    /**
     * Looked up by reflection on first need and reused afterwards; volatile so a value stored by
     * one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<OpenHouseDetails>? = null
    override fun fromJson(reader: JsonReader): OpenHouseDetails? {
        var openHouseDetails: OpenHouse? = null
        var duration: Long? = null
        var uid: String? = null
        var objectId: Int? = null
        var createdAt: String? = null
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value, so the reader stays aligned
            // on the next name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    openHouseDetails = nullableOpenHouseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                // objectId and createdAt have no default in OpenHouseDetails, so they touch no
                // mask bit and stay null when absent.
                3 -> objectId = nullableIntAdapter.fromJson(reader)
                4 -> createdAt = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0, 1 and 2 were all cleared, so every defaulted field came from
        // the JSON and the ordinary constructor suffices.
        if (mask == 0xfffffff8.toInt()) {
            return OpenHouseDetails(
                openHouseDetails,
                duration,
                uid,
                objectId,
                createdAt)
        } else {
            // Parameters mirror the Kotlin defaults constructor: five properties, an Int mask and
            // the marker. Example: JSON holding only uid leaves mask 0xfffffffb, so bits 0 and 1
            // apply defaults for openHouseDetails and duration.
            val localConstructor: Constructor<OpenHouseDetails> = this.constructorRef ?:
            OpenHouseDetails::class.java.getDeclaredConstructor(OpenHouse::class.java, java.lang.Long::class.java,
                    String::class.java, java.lang.Integer::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                openHouseDetails,
                duration,
                uid,
                objectId,
                createdAt,
                mask,
                null)
        }
    }

    /**
     * Rejects null rather than writing it; every key is emitted in options order, with null
     * properties passed to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: OpenHouseDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openhouse_details")
        nullableOpenHouseAdapter.toJson(writer, value_.openHouseDetails)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("object_id")
        nullableIntAdapter.toJson(writer, value_.objectId)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpenHouseDetails)"
}
