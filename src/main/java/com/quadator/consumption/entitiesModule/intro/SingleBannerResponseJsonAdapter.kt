/*
 * Converts SingleBannerResponse to and from JSON for Moshi. fromJson matches keys by index,
 * records which fields it read in a bit mask, then calls either the plain constructor or a cached
 * reflective one that fills in defaults. toJson writes both fields in a fixed order.
 */
package com.quadator.consumption.entitiesModule.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleBannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SingleBannerResponse>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is clickUrl and 1 is
     * imageUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clickUrl", "imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "clickUrl")


    override fun toString(): String {
        return "GeneratedJsonAdapter(SingleBannerResponse)"
    }

    override fun fromJson(reader: JsonReader): SingleBannerResponse {
        var clickUrl: String? = null
        var imageUrl: String? = null

        reader.beginObject()
        // Each bit is cleared once its field has been read; unread fields take their defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clickUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Any key not in options is skipped along with its value, so unknown keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If both fields were read, bits 0 and 1 are cleared from -1, which leaves 0xfffffffc, so
        // the plain constructor is enough.
        return if (mask == 0xfffffffc.toInt()) {
            SingleBannerResponse(clickUrl, imageUrl)
        } else {
            val constructorRef = this.constructorRef
                    ?: SingleBannerResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // If only imageUrl was read, mask is 0xfffffffd. Bit 0 is still set, so this
            // constructor gives clickUrl its default.
            constructorRef.newInstance(clickUrl, imageUrl, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SingleBannerResponse?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("clickUrl")
        nullableStringAdapter.toJson(writer, value_.clickUrl)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is seen by others. A concurrent first lookup
     * only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<SingleBannerResponse>? = null
}
