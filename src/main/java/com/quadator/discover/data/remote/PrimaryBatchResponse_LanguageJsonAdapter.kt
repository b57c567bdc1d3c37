/*
 * Reads and writes the JSON object for PrimaryBatchResponse.Language, mapping the keys "code" and
 * "label" to a nullable Int and a nullable String. fromJson reads the object in one pass and
 * records in a bit mask which keys appeared. If both keys appeared, it calls the plain
 * constructor; otherwise it calls the Kotlin default-argument constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes both keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrimaryBatchResponse_LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryBatchResponse.Language>() {
    /**
     * The default-argument constructor is cached here. If two threads race, each may look it up,
     * and the last value stored is used from then on.
     */
    @Volatile
    private var constructorRef: Constructor<PrimaryBatchResponse.Language>? = null
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "code"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )
    /**
     * The order of keys here sets the branch numbers below: 0 is "code" and 1 is "label".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    public override fun fromJson(reader: JsonReader): PrimaryBatchResponse.Language {
        reader.beginObject()
        var code: Int? = null
        var label: String? = null
        // Every bit starts set. Bit 0 stands for code and bit 1 for label. A bit is cleared when
        // its key appears, even if the JSON value is null, so an explicit null overrides any
        // default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra server
                    // fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            return PrimaryBatchResponse.Language(code, label)
        }
        // Bits still set in the mask mark properties missing from the JSON; the default-argument constructor fills them
        val localConstructor = this.constructorRef
            ?: PrimaryBatchResponse.Language::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(code, label, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: PrimaryBatchResponse.Language?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PrimaryBatchResponse.Language" + ")"
    }
}
