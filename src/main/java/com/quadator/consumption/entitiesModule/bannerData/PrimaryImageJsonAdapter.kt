/*
 * Reads and writes PrimaryImage as a JSON object with the keys "web", "app" and "click_url", all
 * nullable strings sharing one String adapter. fromJson records which keys appeared in a bit mask.
 * It builds the object directly when all three were present, and otherwise through the cached
 * default-arguments constructor, so that missing fields fall back to the class defaults, which are
 * null. toJson writes all three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrimaryImageJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryImage>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(PrimaryImage)"
    }

    /**
     * Positions 0, 1 and 2 map to web, app and clickUrl in fromJson's when, so reordering this
     * list swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("web", "app", "click_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "web")

    @Volatile
    private var constructorRef: Constructor<PrimaryImage>? = null

    override fun fromJson(reader: JsonReader): PrimaryImage {
        reader.beginObject()
        var web: String? = null
        var app: String? = null
        var clickUrl: String? = null
        // Bit 0 is web, bit 1 is app and bit 2 is clickUrl; a set bit means the key was never
        // read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    web = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    app = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    clickUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8; JSON holding only "web" leaves -1 & ~1 = -2, so app
        // and clickUrl are left to their defaults.
        if (mask0 == -8) {
            return PrimaryImage(
                    web = web,
                    app = app,
                    clickUrl = clickUrl)
        } else {
            // Concurrent calls may each look the constructor up before one caches it, and the
            // @Volatile write makes the cached reference visible to other threads; every lookup
            // yields an equivalent constructor.
            val localConstructor: Constructor<PrimaryImage> = this.constructorRef ?:
                    PrimaryImage::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that only distinguishes this
            // constructor's signature.
            return localConstructor.newInstance(
                    web,
                    app,
                    clickUrl,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PrimaryImage?) {
        // A null PrimaryImage is rejected here, so callers that may hold null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("web")
        // Null fields go to the shared adapter, and whether their names appear in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.web)
        writer.name("app")
        nullableStringAdapter.toJson(writer, value.app)
        writer.name("click_url")
        nullableStringAdapter.toJson(writer, value.clickUrl)
        writer.endObject()
    }
}
