/*
 * Converts `PlusLogo` to and from JSON with Moshi, one object per value. Reading matches each key
 * against a prebuilt name table and hands the value to an adapter for its type. It collects
 * results in local variables and builds the object only after the closing brace, so key order in
 * the input does not matter. `width` and `height` are required and are rejected when null or
 * absent. Writing emits all fifteen properties in a fixed order through the same per-type
 * adapters.
 */
package com.quadator.consumption.entitiesModule.goalFeaturesData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlusLogoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlusLogo>() {
    /**
     * The position of each name here is the index that `selectName` returns in `fromJson`. This
     * list and the `when` branches must stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "alternativeText",
            "caption",
            "width",
            "height",
            "hash",
            "ext",
            "mime",
            "size",
            "url",
            "previewUrl",
            "provider",
            "created_at",
            "updated_at"
        )
    /**
     * The boxed `Integer` type lets a JSON null become a null id instead of an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id"
        )
    /**
     * This one string adapter serves all eleven string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )
    /**
     * A primitive double type, shared by `width` and `height`, which the data class declares
     * non-null.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "width"
        )
    /**
     * The boxed `Double` type allows `size` to be read and written as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "size"
        )

    /**
     * Identifies the adapter when it is printed, for example in debugging output.
     */
    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("PlusLogo").append(')')
        }

    /**
     * Every local starts as null, even `width` and `height`, so that after the loop a still-null
     * required value shows the key never appeared.
     */
    override fun fromJson(reader: JsonReader): PlusLogo {
        var id: Int? = null
        var name: String? = null
        var alternativeText: String? = null
        var caption: String? = null
        var width: Double? = null
        var height: Double? = null
        var hash: String? = null
        var ext: String? = null
        var mime: String? = null
        var size: Double? = null
        var url: String? = null
        var previewUrl: String? = null
        var provider: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the key's index in `options`, or -1 for a name not in the
            // table.
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> alternativeText = nullableStringAdapter.fromJson(reader)
                3 -> caption = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for `width` is reported with `unexpectedNull`, naming the
                // property, instead of being stored.
                4 -> width = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "width", "width", reader
                )
                5 -> height = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "height", "height", reader
                )
                6 -> hash = nullableStringAdapter.fromJson(reader)
                7 -> ext = nullableStringAdapter.fromJson(reader)
                8 -> mime = nullableStringAdapter.fromJson(reader)
                9 -> size = nullableDoubleAdapter.fromJson(reader)
                10 -> url = nullableStringAdapter.fromJson(reader)
                11 -> previewUrl = nullableStringAdapter.fromJson(reader)
                12 -> provider = nullableStringAdapter.fromJson(reader)
                13 -> created_at = nullableStringAdapter.fromJson(reader)
                14 -> updated_at = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // `skipName` followed by `skipValue` discards the whole value, however deeply
                    // nested, so unknown keys are tolerated.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the read fails here if the object is not properly closed.
        reader.endObject()
        // Missing optional keys stay null. For example, input `{"width": 10}` fails with
        // `missingProperty` for `height`, while `{"width": 10, "height": 5}` yields an object with
        // every other property null.
        return PlusLogo(
            id = id,
            name = name,
            alternativeText = alternativeText,
            caption = caption,
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
            hash = hash,
            ext = ext,
            mime = mime,
            size = size,
            url = url,
            previewUrl = previewUrl,
            provider = provider,
            created_at = created_at,
            updated_at = updated_at
        )
    }

    /**
     * Only non-null values are accepted; callers needing null output must wrap the adapter with
     * `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: PlusLogo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All properties are written, nulls included; whether a null property appears in the
        // output is left to the writer's null-serialization setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("alternativeText")
        nullableStringAdapter.toJson(writer, value_.alternativeText)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("width")
        doubleAdapter.toJson(writer, value_.width)
        writer.name("height")
        doubleAdapter.toJson(writer, value_.height)
        writer.name("hash")
        nullableStringAdapter.toJson(writer, value_.hash)
        writer.name("ext")
        nullableStringAdapter.toJson(writer, value_.ext)
        writer.name("mime")
        nullableStringAdapter.toJson(writer, value_.mime)
        writer.name("size")
        nullableDoubleAdapter.toJson(writer, value_.size)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("previewUrl")
        nullableStringAdapter.toJson(writer, value_.previewUrl)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updated_at)
        // Closes the object opened by `beginObject`, so the output is a single complete JSON
        // object.
        writer.endObject()
    }
}
