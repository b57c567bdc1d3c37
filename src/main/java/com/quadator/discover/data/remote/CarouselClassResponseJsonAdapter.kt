/*
 * Converts CarouselClassResponse to and from a JSON object with "data" (a list of
 * CarouselClassData) and "extra_block_info". fromJson records in a bit mask which of the two keys
 * it met. If both appeared, it calls the primary constructor. Otherwise it uses Kotlin's synthetic
 * default-argument constructor, found once by reflection and cached in constructorRef, so absent
 * keys take the class's defaults. toJson writes both keys in a fixed order and throws on a null
 * value.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarouselClassResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarouselClassResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info")

    private val nullableListOfCarouselClassDataAdapter:
        JsonAdapter<List<CarouselClassResponse.CarouselClassData?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CarouselClassResponse.CarouselClassData::class.java
            ),
            emptySet(), "carouselClassData"
        )

    private val nullableExtraBlockInfoAdapter: JsonAdapter<CarouselClassResponse.ExtraBlockInfo?> =
        moshi.adapter(CarouselClassResponse.ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("CarouselClassResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CarouselClassResponse {
        var carouselClassData: List<CarouselClassResponse.CarouselClassData?>? = null
        var extraBlockInfo: CarouselClassResponse.ExtraBlockInfo? = null
        // All bits start set. Bit 0 is cleared when "data" is read and bit 1 when
        // "extra_block_info" is read, even if the value is JSON null, so an explicit null
        // overrides a default.
        var mask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carouselClassData =
                        nullableListOfCarouselClassDataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present. Example: with only
        // "data" present, the mask is -1 and not 1 = -2, so the reflective path runs and
        // extraBlockInfo takes its default.
        if (mask == -4) {
            return CarouselClassResponse(carouselClassData, extraBlockInfo)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CarouselClassResponse> = this.constructorRef
                ?: CarouselClassResponse::class.java.getDeclaredConstructor(
                    List::class.java, CarouselClassResponse.ExtraBlockInfo::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }

            // Each bit still set in mask makes that parameter use its declared default instead of
            // the passed null. The final null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(carouselClassData, extraBlockInfo, mask, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<CarouselClassResponse>? = null

    override fun toJson(writer: JsonWriter, response: CarouselClassResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("data")
        nullableListOfCarouselClassDataAdapter.toJson(writer, response.carouselClassData)

        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, response.extraBlockInfo)

        writer.endObject()
    }
}
