/*
 * Reads and writes a Filter as a JSON object with one optional "id" string. fromJson notes whether
 * "id" appeared. If it did, it builds Filter directly. If not, it uses Kotlin's default-argument
 * constructor, so id takes its declared default of null. Unlike the other adapters here, this
 * class is public.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Filter>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Filter>? = null

    /**
     * The capacity of 28 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Filter").append(')') }

    override fun fromJson(reader: JsonReader): Filter {
        var id: String? = null
        // Bit 1 stands for id. Clearing it gives -2, the "id present" value checked after the
        // loop. An explicit JSON null still counts as present.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                -1 -> {
                    // An unknown key is consumed together with its value, so the next loop pass
                    // starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            Filter(
                id = id
            )
        } else {
            // When id is absent the mask stays -1, so bit 1 reaches the constructor set and id is
            // filled with null. The constructor reference is cached after the first lookup.
            val localConstructor: Constructor<Filter> =
                this.constructorRef ?: Filter::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null Filter rather than writing JSON null. The "id" name is always written, even
     * when its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: Filter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
