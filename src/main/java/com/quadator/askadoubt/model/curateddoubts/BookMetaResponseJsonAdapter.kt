/*
 * Maps JSON objects with keys uid, name, level, deeplink and text to BookMetaResponse and back,
 * dropping unknown keys. fromJson reads each known value through one shared nullable String
 * adapter, or a nullable Int adapter for level, and tracks the keys it saw in mask0. It builds
 * BookMetaResponse directly when all five keys were seen, and otherwise through a reflectively
 * found constructor that applies defaults for the rest. toJson emits all five keys in the order of
 * the options list.
 */
package com.quadator.askadoubt.model.curateddoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class BookMetaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookMetaResponse>() {
    /**
     * Each name's position here is its branch number in fromJson's when, so reordering these names
     * means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "level", "deeplink", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "level")

    /**
     * Looked up once, on the first object that lacks a key, then reused by later calls on any
     * thread.
     */
    @Volatile
    private var constructorRef: Constructor<BookMetaResponse>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BookMetaResponse").append(')') }

    override
    fun fromJson(reader: JsonReader): BookMetaResponse {
        var uid: String? = null
        var name: String? = null
        var level: Int? = null
        var deeplink: String? = null
        var text: String? = null
        // Starts as all ones; reading uid, name, level, deeplink or text clears bit 0, 1, 2, 3 or
        // 4 respectively, even when the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deeplink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all clear; for {"uid":"a","level":2} the mask is
        // 0xfffffffa, with bits 1, 3 and 4 still set, so this test fails.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return BookMetaResponse(
                uid = uid,
                name = name,
                level = level,
                deeplink = deeplink,
                text = text
            )
        } else {
            // The parameter list mirrors the five properties plus the int mask and a marker; in
            // the example above, the still-set bits make name, deeplink and text fall back to
            // their null defaults.
            val localConstructor: Constructor<BookMetaResponse> = this.constructorRef ?:
                    BookMetaResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                uid,
                name,
                level,
                deeplink,
                text,
                mask0,
                null
            )
        }
    }

    override
    fun toJson(writer: JsonWriter, value: BookMetaResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls are handed to the nullable adapters, so whether a key with a null value shows up
        // in the output depends on the writer's own null handling.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value.deeplink)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
