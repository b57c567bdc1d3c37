/*
 * Reads and writes OldSample as a JSON object with doubt_uid and images keys. fromJson records in
 * a two-bit mask which keys appeared. If both did, it calls the constructor directly; otherwise it
 * uses a cached reflective constructor that applies defaults to the missing ones.
 */
package com.quadator.askadoubt.model.doubtconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OldSampleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OldSample>() {
    /**
     * Indexes 0 and 1 match the when branches and the bits 0x1 and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("doubt_uid", "images")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "doubtUid")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

    @Volatile
    private var constructorRef: Constructor<OldSample>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OldSample").append(')')
    }

    override fun fromJson(reader: JsonReader): OldSample {
        var doubtUid: String? = null
        var images: List<String>? = null
        // Only bits 0 and 1 are used; a key with an explicit JSON null still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    doubtUid = this.nullableStringAdapter.fromJson(reader)
                    mask =  mask and 0x1.inv()
                }
                1 -> {
                    images = this.nullableListOfStringAdapter.fromJson(reader)
                    mask =  mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is 0xFFFFFFFC, both bits cleared; if images is absent, mask is -2 and the reflective
        // path runs with images defaulted.
        if (mask == -4) {
            return OldSample(doubtUid, images)
        } else {
            // Cached after the first lookup; the parameter list is the two properties followed by
            // the int mask and the marker.
            val localConstructorRef: Constructor<OldSample> =
                    this.constructorRef ?:
                    OldSample::class.java.getDeclaredConstructor(String::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructorRef.newInstance(doubtUid, images, mask, null)
        }
    }

    /**
     * Throws on null instead of writing null; wrap with nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: OldSample?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doubt_uid")
        this.nullableStringAdapter.toJson(writer, value.doubtUid)
        writer.name("images")
        this.nullableListOfStringAdapter.toJson(writer, value.images)
        writer.endObject()
    }
}
