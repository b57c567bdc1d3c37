/*
 * Decodes and encodes the topic group nested inside an educator record, covering three nullable
 * string fields. fromJson clears one bit per key it finds, then uses either the plain constructor
 * or a cached reflective defaults constructor depending on whether all three keys appeared. toJson
 * writes the three keys in fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [FeaturedEducatorResponse.TopicGroup].
 *
 * All 3 fields are nullable; missing JSON keys leave the corresponding bit
 * set in `mask` via `fromJson`, so the defaults constructor fills them in.
 */
class FeaturedEducatorResponse_TopicGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeaturedEducatorResponse.TopicGroup>() {

    @Volatile
    private var constructorRef: Constructor<FeaturedEducatorResponse.TopicGroup>? = null

    /**
     * This one String adapter decodes and encodes all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "color")

    /**
     * Each name's index is the branch number and bit position used in fromJson, so all three must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "title",
        "uid",
    )

    override fun fromJson(reader: JsonReader): FeaturedEducatorResponse.TopicGroup {
        var color: String? = null
        var title: String? = null
        var uid: String? = null
        var mask = -1 // 3 bits, all set; cleared as each field is decoded

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, so extra server fields never fail decoding.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()

        // -(1 shl 3) is -8, meaning bits 0 to 2 are cleared. A payload with only color and title
        // leaves mask at -8 | 0x4 = -4, so uid takes its default through the reflective path.
        if (mask == -(1 shl 3)) {
            // All 3 fields were present in the wire payload.
            return FeaturedEducatorResponse.TopicGroup(
                color = color,
                title = title,
                uid = uid,
            )
        }

        // Some fields were absent: use the synthetic defaults constructor, cached after first lookup.
        val constructor: Constructor<FeaturedEducatorResponse.TopicGroup> =
            this.constructorRef ?: FeaturedEducatorResponse.TopicGroup::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments are passed positionally as color, title, uid, then the mask and a null marker,
        // matching the parameter types requested above.
        return constructor.newInstance(
            color,
            title,
            uid,
            mask,
            null,
        )
    }

    /**
     * A null value throws; only non-null groups are written, always with all three keys.
     */
    override fun toJson(writer: JsonWriter, value: FeaturedEducatorResponse.TopicGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.endObject()
    }

    /**
     * 57 = 21 prefix characters + 35 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("FeaturedEducatorResponse.TopicGroup").append(')')
    }
}
