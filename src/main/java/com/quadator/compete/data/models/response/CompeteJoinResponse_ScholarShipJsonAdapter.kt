/*
 * Converts the scholarship object of a join response, with keys games_left and percentage, to and
 * from ScholarShip. Both values are read through one nullable Int adapter. A bit mask of seen keys
 * decides between the plain constructor and a cached reflective constructor that supplies defaults
 * for absent keys.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.compete.data.models.response.CompeteJoinResponse.ScholarShip
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "PropertyName")
class CompeteJoinResponse_ScholarShipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScholarShip>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("games_left", "percentage")

    /**
     * Shared by games_left and percentage, since both are nullable Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "gamesLeft")

    @Volatile
    private var constructorRef: Constructor<ScholarShip>? = null

    /**
     * 53 is the exact result length: 21 for the prefix, 31 for CompeteJoinResponse.ScholarShip and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CompeteJoinResponse.ScholarShip").append(')')
    }

    override fun fromJson(reader: JsonReader): ScholarShip {
        var gamesLeft: Int? = null
        var percentage: Int? = null
        // Bit 0 is cleared when games_left is read and bit 1 when percentage is; a key sent as
        // null still counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gamesLeft = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    percentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys leaves 0xfffffffc. With only games_left, mask0 is 0xfffffffe, and bit 1
        // still set makes percentage take its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ScholarShip(gamesLeft = gamesLeft, percentage = percentage)
        } else {
            val localConstructor: Constructor<ScholarShip>? = this.constructorRef
            // The lookup lists the two Int properties, then the primitive Int mask and the marker
            // type, in the same order as the arguments given below.
            val constructorFinal = localConstructor ?: ScholarShip::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                this@CompeteJoinResponse_ScholarShipJsonAdapter.constructorRef = this
            }
            return constructorFinal.newInstance(
                gamesLeft,
                percentage,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on null instead of writing JSON null; a nullSafe wrapper is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value: ScholarShip?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("games_left")
        nullableIntAdapter.toJson(writer, value.gamesLeft)
        writer.name("percentage")
        nullableIntAdapter.toJson(writer, value.percentage)
        writer.endObject()
    }
}
