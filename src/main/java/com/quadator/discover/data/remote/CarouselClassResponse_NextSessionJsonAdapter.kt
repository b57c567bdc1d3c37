/*
 * Reads and writes NextSession as a JSON object of five keys: two nullable integers, two nullable
 * strings and a nested Properties object handled by Moshi's adapter for that type. fromJson
 * consumes one object and clears one mask bit per recognised key. It then builds NextSession
 * through its ordinary constructor when all five keys were present, or through a default-argument
 * constructor found by reflection and kept in constructorRef. toJson writes the same five keys in
 * a fixed order, passing null fields on to the nullable adapters.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarouselClassResponse_NextSessionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarouselClassResponse.NextSession>() {
    @Volatile
    private var constructorRef: Constructor<CarouselClassResponse.NextSession>? = null

    private val options: JsonReader.Options =
            JsonReader.Options.of("content_type_item_rank", "created_at", "properties", "rank",
                    "type")

    /**
     * Serves both "content_type_item_rank" and "rank"; the boxed Int lets either be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "contentTypeItemRank")

    /**
     * Serves both "created_at" and "type"; the created_at text is kept as a raw string and not
     * parsed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val nullablePropertiesAdapter: JsonAdapter<CarouselClassResponse.Properties?> =
            moshi.adapter(CarouselClassResponse.Properties::class.java, emptySet(), "properties")

    override fun toString(): String = "GeneratedJsonAdapter(CarouselClassResponse.NextSession)"

    override fun fromJson(reader: JsonReader): CarouselClassResponse.NextSession {
        reader.beginObject()
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1
        var contentTypeItemRank: Int? = null
        var createdAt: String? = null
        var properties: CarouselClassResponse.Properties? = null
        var rank: Int? = null
        var type: String? = null
        // Unknown keys are skipped rather than rejected, so extra fields in the payload do not
        // make decoding fail.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    properties = nullablePropertiesAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 means bits 0 to 4 are all cleared. If only "rank" and "type" arrive, bits 0, 1 and 2
        // remain set and the mask is -1 and not 24, which is -25, so the constructor defaults
        // contentTypeItemRank, createdAt and properties.
        if (mask == -32) {
            return CarouselClassResponse.NextSession(
                    contentTypeItemRank = contentTypeItemRank,
                    createdAt = createdAt,
                    properties = properties,
                    rank = rank,
                    type = type
            )
        }
        // Some fields were missing, so let the synthetic constructor apply the defaults.
        val localConstructor: Constructor<CarouselClassResponse.NextSession> = this.constructorRef
                ?: CarouselClassResponse.NextSession::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType, String::class.java,
                        CarouselClassResponse.Properties::class.java, Int::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Arguments follow the order of the looked-up signature: the five values, then the mask,
        // then null for the marker type.
        return localConstructor.newInstance(contentTypeItemRank, createdAt, properties, rank, type, mask, null)
    }

    /**
     * A null root value is rejected outright; null support for the whole object has to come from
     * wrapping this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CarouselClassResponse.NextSession?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("properties")
        nullablePropertiesAdapter.toJson(writer, value.properties)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
