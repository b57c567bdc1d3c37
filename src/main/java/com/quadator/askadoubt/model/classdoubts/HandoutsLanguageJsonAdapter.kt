/*
 * Converts HandoutsLanguage to and from a JSON object with the keys "code" and "name". fromJson
 * accepts the keys in any order and records in a bit mask which ones were present. It then calls
 * the constructor directly, or calls a reflective constructor that fills in defaults for the
 * absent keys. toJson writes both keys back in a fixed order. The Int and String value adapters
 * are fetched from Moshi once, at construction, and shared by both directions.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HandoutsLanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandoutsLanguage>() {
    /**
     * The position in this list is the index selectName returns, so 0 selects code and 1 selects
     * name; reordering the list would swap the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "name"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Caches the reflective constructor so the lookup is not repeated; the field is volatile so
     * other threads see the stored reference, and if two threads race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<HandoutsLanguage>? = null

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HandoutsLanguage").append(')')
    }

    public override fun fromJson(reader: JsonReader): HandoutsLanguage {
        reader.beginObject()
        var `code`: Int? = null
        var `name`: String? = null
        // Starts with every bit set, and reading a key clears its bit (code is bit 0, name is bit
        // 1), so a bit still set means that key never appeared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `code` = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    `name` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so this branch runs only when both keys were
        // read.
        if (mask0 == 0xfffffffc.toInt()) {
            return HandoutsLanguage(
                `code` = `code`,
                `name` = `name`
            )
        } else {
            // Kotlin's default-argument constructor takes the values, the mask and a marker, and
            // gives each parameter whose bit is still set its declared default; for example,
            // {"code":3} leaves the mask at 0xfffffffd, so name takes its default.
            val localConstructor: Constructor<HandoutsLanguage> = this.constructorRef
                ?: HandoutsLanguage::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                `code`,
                `name`,
                mask0,
                null
            )
        }
    }

    /**
     * A null instance is rejected rather than written as JSON null; callers who need that wrap the
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: HandoutsLanguage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.`code`)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.`name`)
        writer.endObject()
    }
}
