/*
 * Converts DortarixCardDetailsResponse to and from JSON with Moshi's streaming reader and writer.
 * Key names are matched against a prebuilt Options table, and the position of each name fixes
 * which when branch handles it. Values are read and written by nullable String and Boolean
 * adapters that are taken from Moshi once, at construction. Reading tolerates missing and unknown
 * keys, and writing emits the five keys in a fixed order.
 */
package com.quadator.payment.data.remote.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DortarixCardDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DortarixCardDetailsResponse>() {
    /**
     * Positions 0 to 4 here must match the when branches in fromJson; reordering one without the
     * other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "brand", "bank", "type", "direct_otp_support")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be held as null rather than
     * failing as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "directOtpSupport")


    override fun toString(): String {
        // 47 is the exact length of "GeneratedJsonAdapter(DortarixCardDetailsResponse)": 21 + 25 + 1
        // characters.
        return StringBuilder(47)
            .append("GeneratedJsonAdapter(").append("DortarixCardDetailsResponse")
            .append(')').toString()
    }

    /**
     * Each field starts null and stays null when its key is absent, so {} yields a response with
     * all five fields null; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): DortarixCardDetailsResponse {
        var id: String? = null
        var brand: String? = null
        var bank: String? = null
        var type: String? = null
        var directOtpSupport: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name,
            // which is why the unknown branch must skip the name before the value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> brand = nullableStringAdapter.fromJson(reader)
                2 -> bank = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> directOtpSupport = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property regardless of constructor parameter
        // order.
        return DortarixCardDetailsResponse(
            id = id,
            brand = brand,
            bank = bank,
            type = type,
            directOtpSupport = directOtpSupport
        )
    }

    override fun toJson(writer: JsonWriter, value_: DortarixCardDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("bank")
        nullableStringAdapter.toJson(writer, value_.bank)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("direct_otp_support")
        nullableBooleanAdapter.toJson(writer, value_.directOtpSupport)
        writer.endObject()
    }
}
