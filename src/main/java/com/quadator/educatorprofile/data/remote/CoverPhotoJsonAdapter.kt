/*
 * Converts a JSON object with optional "app" and "web" string members to a CoverPhoto and back,
 * using Moshi's streaming reader and writer. fromJson records in a bit mask which members
 * appeared. When both appeared it calls the plain constructor; otherwise it calls a reflective
 * default-arguments constructor, cached in constructorRef, so absent members keep their declared
 * defaults.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoverPhotoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoverPhoto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("app", "web")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "app")

    @Volatile
    private var constructorRef: Constructor<CoverPhoto>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CoverPhoto").append(')')
    }

    override fun fromJson(reader: JsonReader): CoverPhoto {
        var app: String? = null
        var web: String? = null
        // All bits start set. Reading app clears bit 0 and reading web clears bit 1, so a bit
        // still set afterwards marks an absent member.
        var mask = -1
        reader.beginObject()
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear. A member sent as JSON null still clears
        // its bit, so that null is kept rather than replaced by a default.
        if (mask == 0xfffffffc.toInt()) {
            return CoverPhoto(
                app = app,
                web = web
            )
        }
        // Some properties were absent: the synthetic constructor applies their default values.
        val localConstructor: Constructor<CoverPhoto> = this.constructorRef
            ?: CoverPhoto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: an object holding only "web" leaves bit 0 set, giving a mask of 0xfffffffd, so
        // app takes its declared default while web keeps the value read.
        return localConstructor.newInstance(app, web, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CoverPhoto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        nullableStringAdapter.toJson(writer, value_.app)
        writer.name("web")
        nullableStringAdapter.toJson(writer, value_.web)
        writer.endObject()
    }
}
