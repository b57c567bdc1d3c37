/*
 * Converts between a JSON object with a single "app" key and
 * ProfileDailyActivityResponse.ImageData. fromJson records in a mask whether "app" appeared and
 * picks either the plain constructor or a cached default-arguments one, while toJson always writes
 * the one key.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileDailyActivityResponse_ImageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileDailyActivityResponse.ImageData>() {
    @Volatile
    private var constructorRef: Constructor<ProfileDailyActivityResponse.ImageData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("app")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "app")

    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("ProfileDailyActivityResponse.ImageData")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProfileDailyActivityResponse.ImageData {
        var app: String? = null
        // Each field read clears its bit; set bits tell the default constructor which defaults to use.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    app = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so "app" was present, even as JSON null, and the plain
        // constructor is used. An empty object {} leaves mask at -1, so app gets its declared
        // default through the reflective constructor.
        if (mask == -2) {
            return ProfileDailyActivityResponse.ImageData(app)
        }
        // Looked up on first need and kept in constructorRef; the String, int mask and marker
        // parameter types must match ImageData's single property, or the lookup fails.
        val localConstructor: Constructor<ProfileDailyActivityResponse.ImageData> = this.constructorRef
            ?: ProfileDailyActivityResponse.ImageData::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(app, mask, null)
    }

    override fun toJson(writer: JsonWriter,
                        data: ProfileDailyActivityResponse.ImageData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("app")
        nullableStringAdapter.toJson(writer, data.app)
        writer.endObject()
    }
}
