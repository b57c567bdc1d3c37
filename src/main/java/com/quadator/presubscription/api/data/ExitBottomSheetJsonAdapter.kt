/*
 * Converts an ExitBottomSheet to and from JSON with Moshi. fromJson reads four known keys in any
 * order, skips unknown ones, and records each key it sees by clearing one bit in a mask. If all
 * four were seen, it calls the constructor directly. Otherwise it passes the values and the mask
 * to the defaults constructor, found by reflection and cached, so that absent fields get their
 * declared defaults. toJson writes the four keys in a fixed order through the same nested
 * adapters.
 */
package com.quadator.presubscription.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExitBottomSheetJsonAdapter(moshi: Moshi) : JsonAdapter<ExitBottomSheet>() {
    /**
     * The index of each name here is the number matched by the when branches below, so the list
     * order and the branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("exit_image", "subtitle", "cta", "title")

    /**
     * A single String adapter serves all three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "exitImage")

    private val nullableBottomSheetCtaAdapter: JsonAdapter<BottomSheetCta?> =
            moshi.adapter(BottomSheetCta::class.java, emptySet(), "cta")

    @Volatile
    private var constructorRef: Constructor<ExitBottomSheet>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ExitBottomSheet").append(')')
    }

    override fun fromJson(reader: JsonReader): ExitBottomSheet {
        var `exitImage`: String? = null
        var `subtitle`: String? = null
        var `cta`: BottomSheetCta? = null
        var `title`: String? = null
        // Bits 0 to 3, with values 1, 2, 4 and 8, stand for exit_image, subtitle, cta and title.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    `exitImage` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    `subtitle` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    `cta` = nullableBottomSheetCtaAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    `title` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has all four low bits cleared. For example, {"title":"Wait"} leaves -1 and
        // inv(8), which is 0xfffffff7, so the reflective path fills the other three fields with
        // defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ExitBottomSheet(
                `exitImage` = `exitImage`,
                `subtitle` = `subtitle`,
                `cta` = `cta`,
                `title` = `title`
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ExitBottomSheet> = this.constructorRef ?:
                    ExitBottomSheet::class.java.getDeclaredConstructor(String::class.java, String::class.java, BottomSheetCta::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                `exitImage`,
                `subtitle`,
                `cta`,
                `title`,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExitBottomSheet?) {
        if (value_ == null) {
            // Null input is rejected; a caller must wrap this adapter with nullSafe() to write a
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exit_image")
        nullableStringAdapter.toJson(writer, value_.exitImage)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("cta")
        nullableBottomSheetCtaAdapter.toJson(writer, value_.cta)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
