/*
 * Converts CtaDetails to and from a JSON object with the keys "cta_label" and "cta_link", both
 * read and written as nullable strings. fromJson walks the object once and records in a bit mask
 * which keys it met. It builds the instance directly when both keys were present; otherwise it
 * uses a default-argument constructor found by reflection and cached in constructorRef. toJson
 * always writes both keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarouselClassResponse_CtaDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarouselClassResponse.CtaDetails>() {
    /**
     * Filled on the first decode that lacks a key and reused afterwards; because it is volatile, a
     * value stored by one thread is seen by others, and a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CarouselClassResponse.CtaDetails>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("cta_label", "cta_link")

    /**
     * One adapter serves both string fields, and the boxed type lets JSON null be read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ctaLabel")

    override fun toString(): String = "GeneratedJsonAdapter(CarouselClassResponse.CtaDetails)"

    override fun fromJson(reader: JsonReader): CarouselClassResponse.CtaDetails {
        reader.beginObject()
        var ctaLabel: String? = null
        var ctaLink: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ctaLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    ctaLink = nullableStringAdapter.fromJson(reader)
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
        // -4 is -1 with bits 0 and 1 cleared, so both keys appeared even if either held JSON null;
        // an explicit null therefore replaces the class default rather than triggering it.
        if (mask == -4) {
            return CarouselClassResponse.CtaDetails(
                    ctaLabel = ctaLabel,
                    ctaLink = ctaLink
            )
        }
        // Some fields were missing, so let the synthetic constructor apply the defaults.
        val localConstructor: Constructor<CarouselClassResponse.CtaDetails> = this.constructorRef
                ?: CarouselClassResponse.CtaDetails::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Set mask bits tell the constructor which parameters take their defaults. For example, if
        // only "cta_label" is present the mask is -2, so ctaLink gets its default; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(ctaLabel, ctaLink, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CarouselClassResponse.CtaDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta_label")
        nullableStringAdapter.toJson(writer, value.ctaLabel)
        writer.name("cta_link")
        nullableStringAdapter.toJson(writer, value.ctaLink)
        writer.endObject()
    }
}
