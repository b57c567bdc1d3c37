/*
 * Converts a Cta JSON object, with keys label and meta, to and from Cta. The label value goes
 * through Moshi's String adapter and the meta value through Moshi's Meta adapter. fromJson records
 * in a bit mask which keys appeared, and when either is missing it builds the object through a
 * cached default-argument constructor found by reflection. toJson always writes both keys.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.DailyScholarshipTestResponse.Cta
import com.quadator.discover.data.remote.DailyScholarshipTestResponse.Meta
import java.lang.reflect.Constructor

class DailyScholarshipTestResponse_CtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Cta>() {
    /**
     * The position in this list is what selectName returns, so it must match the when branches:
     * label is 0 and meta is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "meta")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableMetaAdapter: JsonAdapter<Meta?> =
            moshi.adapter(Meta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<Cta>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("DailyScholarshipTestResponse.Cta").append(')')
    }

    override fun fromJson(reader: JsonReader): Cta {
        var label: String? = null
        var meta: Meta? = null
        // Bit i stays set until the key at index i is read, and -1 starts with every bit set. A
        // key present with a JSON null still clears its bit, so that null is passed on instead of
        // a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    meta = nullableMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, which means both keys were read. If only
        // label came in, mask0 ends at 0xfffffffe, and the branch below lets meta take its
        // default.
        if (mask0 == 0xfffffffc.toInt()) {
            return Cta(
                    label = label,
                    meta = meta
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
            // The lookup result is cached in constructorRef, so reflection runs only until one
            // call has stored it.
            val constructor: Constructor<Cta> = localConstructor ?:
                    Cta::class.java.getDeclaredConstructor(
                            String::class.java,
                            Meta::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            return constructor.newInstance(
                    label,
                    meta,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Cta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
