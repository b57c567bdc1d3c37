/*
 * Converts Sample to and from a JSON object with the keys doubt_uid and image, reading and writing
 * both through one nullable String adapter obtained from Moshi. fromJson records which keys
 * appeared in a bit mask. When both keys appeared it calls the Sample constructor directly. When a
 * key was absent it calls Kotlin's synthetic defaults constructor by reflection, so Sample's
 * declared defaults fill the gaps. That constructor is looked up once and cached in
 * constructorRef.
 */
package com.quadator.askadoubt.model.doubtconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SampleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Sample>() {
    private val options: JsonReader.Options = JsonReader.Options.of("doubt_uid", "image")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "doubtUid")

    @Volatile
    private var constructorRef: Constructor<Sample>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Sample").append(')')
    }

    override fun fromJson(reader: JsonReader): Sample {
        var doubtUid: String? = null
        var image: String? = null
        // Every bit starts set, meaning "use the default", and each key read clears its bit: bit 0
        // is doubt_uid and bit 1 is image. An explicit JSON null still clears the bit, and a
        // repeated key keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    doubtUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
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
        // Only 0xfffffffc has both low bits cleared; e.g. an object with just doubt_uid leaves
        // 0xfffffffe, takes the reflective path and lets image use its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return  Sample(
                doubtUid = doubtUid,
                image = image
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Sample::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                doubtUid,
                image,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Sample?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doubt_uid")
        nullableStringAdapter.toJson(writer, value.doubtUid)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
