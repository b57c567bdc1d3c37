/*
 * Converts KeyDocCount to and from the JSON members "key" and "doc_count", both nullable. fromJson
 * records in a bitmask which members appeared. When both appeared it calls the normal constructor.
 * Otherwise it calls the synthetic default-applying constructor, found by reflection and cached in
 * constructorRef for later calls. toJson passes both names to the writer every time.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KeyDocCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KeyDocCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "doc_count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "key")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "docCount")

    /**
     * Volatile so that a constructor looked up on one thread is visible to other threads, although
     * two threads racing here may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KeyDocCount>? = null

    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("KeyDocCount").append(')') }

    public override fun fromJson(reader: JsonReader): KeyDocCount {
        var key: String? = null
        var docCount: Int? = null
        // Each bit cleared marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so a null that is present is
                    // kept as null rather than replaced by a default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    docCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has every bit set except bits 0 and 1, meaning both members were seen. With only
        // "key" present the mask is -2, so the default path runs.
        if (mask0 == -4) {
            return KeyDocCount(
                key,
                docCount,
            )
        }
        // Some properties are missing: use the synthetic constructor that applies defaults.
        val localConstructor: Constructor<KeyDocCount> = this.constructorRef
                ?: KeyDocCount::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with their defaults,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            key,
            docCount,
            mask0,
            null,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: KeyDocCount?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("doc_count")
        nullableIntAdapter.toJson(writer, value_.docCount)
        writer.endObject()
    }
}
