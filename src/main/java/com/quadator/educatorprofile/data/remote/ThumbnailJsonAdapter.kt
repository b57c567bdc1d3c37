/*
 * Converts Thumbnail objects to and from JSON objects with "app" and "web" keys, sharing a single
 * String adapter for both. Reading records the keys it sees in a bit mask, and when both appear
 * the primary constructor is called. Otherwise a defaults constructor, found by reflection and
 * cached in constructorRef, receives the mask so missing fields keep their null defaults.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ThumbnailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Thumbnail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("app", "web")

    /**
     * One String adapter serves both keys because both properties have the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "app")

    @Volatile
    private var constructorRef: Constructor<Thumbnail>? = null

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("Thumbnail").append(')') }

    override fun fromJson(reader: JsonReader): Thumbnail {
        var app: String? = null
        var web: String? = null
        reader.beginObject()
        // Starts as all ones, and app clears bit 0 and web clears bit 1, whether the value read is
        // a string or null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    app = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    web = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Keys other than app and web are discarded along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input with only web leaves the mask at 0xfffffffd, which fails this test, so
        // app is filled from its default.
        if (mask == 0xfffffffc.toInt()) {
            return Thumbnail(app, web)
        } else {
            val localConstructor: Constructor<Thumbnail>? = this.constructorRef
            return (localConstructor ?: (com.quadator.educatorprofile.data.remote.Thumbnail::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.String::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it })).newInstance(
                app,
                web,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Thumbnail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        nullableStringAdapter.toJson(writer, value.app)
        writer.name("web")
        nullableStringAdapter.toJson(writer, value.web)
        writer.endObject()
    }
}
