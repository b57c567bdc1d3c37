/*
 * Reads and writes Info as a JSON object with the keys "text" and "icon", both nullable strings
 * handled by one shared String adapter. fromJson walks the keys, stores each recognized value and
 * clears that field's bit in a mask. If every field was seen, it calls the plain constructor.
 * Otherwise it calls Kotlin's default-arguments constructor, looked up by reflection once and
 * cached, so absent fields take Info's declared defaults. toJson rejects a null Info and writes
 * both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Info>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(Info)"
    }

    /**
     * selectName returns the index into this list, so the order must match the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<Info>? = null

    override fun fromJson(reader: JsonReader): Info {
        reader.beginObject()
        var text: String? = null
        var icon: String? = null
        // All bits start set, with bit 0 for text and bit 1 for icon; a bit still set tells the
        // default-arguments constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both its name and its value consumed, or the next
                    // hasNext/selectName would read out of step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null is passed through
                    // rather than replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this holds only when both keys appeared; for
        // example, JSON with only "icon" leaves -2 and takes the reflective path.
        if (mask0 == -4) {
            return Info(
                    text = text,
                    icon = icon)
        } else {
            val localConstructor: Constructor<Info> = this.constructorRef ?:
                    Info::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    text,
                    icon,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Info?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
