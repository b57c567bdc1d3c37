/*
 * Reads and writes Image objects as JSON through Moshi, with one adapter per field type fetched at
 * construction. fromJson gathers values by name and skips unknown ones. It also records in a
 * bitmask which of the four defaulted fields appeared. If all four appeared, it calls the primary
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor by reflection
 * and passes the mask, so absent fields take their declared defaults; that constructor is cached
 * after the first use. Only id is required. toJson writes all six fields and refuses a null Image.
 */
package com.quadator.consumption.entitiesModule.s3Image

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "progressValue", "isUploaded", "uri", "length")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isUploaded")
    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(), "uri")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "length")

    /**
     * Filled lazily by the first fromJson that needs default values. Two threads may both look it
     * up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Image").append(')')
    }

    override fun fromJson(reader: JsonReader): Image {
        var id: Int? = null
        var url: String? = null
        // These start at the class's own defaults, so the !! on the direct path cannot fail and
        // the reflective call always receives non-null primitives.
        var progressValue: Int? = 0
        var isUploaded: Boolean? = false
        var uri: Uri? = null
        var length: Long? = null
        // All bits start set, meaning "use the default". Bits 2 to 5 belong to progressValue,
        // isUploaded, uri and length, and each is cleared when its name is read.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> {
                    progressValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressValue", "progressValue", reader)
                    // Clears bit 2, and the following cases clear bits 3, 4 and 5.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    isUploaded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUploaded", "isUploaded", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    uri = nullableUriAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    length = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals the start value with bits 2 to 5 cleared. Bits 0 and 1 belong to id and url,
        // which have no defaults, so they stay set.
        if (mask == 0xffffffc3.toInt()) {
            return Image(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                url = url,
                progressValue = progressValue!!,
                isUploaded = isUploaded!!,
                uri = uri,
                length = length
            )
        } else {
            // The parameter types are the six fields in declaration order, followed by the Int
            // mask and the marker type that identify the synthetic defaults constructor.
            val localConstructor = constructorRef ?: Image::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Uri::class.java,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Example: JSON with only id and progressValue gives mask 0xfffffffb. Bits 3 to 5 stay
            // set, so isUploaded becomes false and uri and length become null from the class
            // defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                url,
                progressValue,
                isUploaded,
                uri,
                length,
                mask,
                null
            )
        }
    }

    /**
     * Writes every field, nullable ones included, in declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value_.id)
            writer.name("url")
            nullableStringAdapter.toJson(writer, value_.url)
            writer.name("progressValue")
            intAdapter.toJson(writer, value_.progressValue)
            writer.name("isUploaded")
            booleanAdapter.toJson(writer, value_.isUploaded)
            writer.name("uri")
            nullableUriAdapter.toJson(writer, value_.uri)
            writer.name("length")
            nullableLongAdapter.toJson(writer, value_.length)
            writer.endObject()
        }
    }
}
