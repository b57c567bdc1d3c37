/*
 * Converts between JSON objects and Attachment values for Moshi. fromJson reads keys in any order,
 * hands each value to the adapter for its field type and clears one bit of mask0 for each key it
 * sees. Once the object closes, the mask picks either the direct constructor or a cached
 * reflective constructor that applies defaults for keys that never appeared. toJson writes all
 * four keys in a fixed order, and content and content_type share one string adapter.
 */
package com.quadator.askadoubt.model.mydoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.askadoubt.model.doubtsolution.Duration
import java.lang.reflect.Constructor

class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {
    /**
     * selectName returns the position in this list, so the when branches 0 to 3 must follow this
     * order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("content", "content_type", "rank", "duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "content")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rank")

    /**
     * Duration values are read and written by whatever adapter this Moshi instance supplies for
     * that type, nested objects included.
     */
    private val nullableDurationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java,
            emptySet(), "duration")

    @Volatile
    private var constructorRef: Constructor<Attachment>? = null

    override fun fromJson(reader: JsonReader): Attachment {
        var content: String? = null
        var contentType: String? = null
        var rank: Int? = null
        var duration: Duration? = null
        // Bit i stays set until the key at options index i is read; a JSON null for that key still
        // clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including any nested arrays or objects, so
                    // the reader ends up at the next key.
                    reader.skipValue()
                }
                0 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    duration = nullableDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all four bits leaves 0xFFFFFFF0. For example, reading only content and rank
        // gives 0xFFFFFFFA, so bits 1 and 3 stay set and contentType and duration take their
        // defaults through the reflective constructor.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters present, invoke the constructor.
            Attachment(
                    content,
                    contentType,
                    rank,
                    duration
            )
        } else {
            // The parameter list is the four field types followed by the primitive int mask and
            // the marker type, in that order. It must match the constructor Kotlin generates for
            // default arguments, or getDeclaredConstructor throws.
            val localConstructor: Constructor<Attachment> = this.constructorRef ?:
                    (Attachment::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Duration::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })
            localConstructor.newInstance(
                content,
                contentType,
                rank,
                duration,
                mask0,
                null)
        }
    }

    /**
     * A null value makes this throw instead of writing anything; every field, null or not, is
     * handed to its nullable adapter after its key.
     */
    override fun toJson(writer: JsonWriter, value_: Attachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("duration")
        nullableDurationAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }

    /**
     * Capacity 32 is the exact result length: 21 characters for the prefix, 10 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Attachment").append(')')
    }
}
