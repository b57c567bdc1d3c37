/*
 * Converts EducatorSubscriptionObjectDetails to and from a JSON object with a single author key,
 * passing the nested value to the HandoutAuthor adapter. fromJson records in a bitmask which keys
 * appeared. If every key appeared, it calls the constructor directly. Otherwise it calls the
 * Kotlin default-argument constructor, which it finds by reflection and caches in constructorRef.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorSubscriptionObjectDetailsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EducatorSubscriptionObjectDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("author")

    private val nullableHandoutAuthorAdapter: JsonAdapter<HandoutAuthor?> =
            moshi.adapter<HandoutAuthor?>(HandoutAuthor::class.java, emptySet(), "author")

    /**
     * Filled on the first reflective lookup and reused after that. It is volatile so that a
     * reference stored by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<EducatorSubscriptionObjectDetails>? = null

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("EducatorSubscriptionObjectDetails").append(')')
            }

    override fun fromJson(reader: JsonReader): EducatorSubscriptionObjectDetails {
        var author: HandoutAuthor? = null
        // Starts with every bit set, and each key that is seen clears its bit. A bit still set
        // marks a parameter that should take its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated author key overwrites the earlier value. An explicit JSON null
                    // still clears the bit and gives a null author.
                    author = nullableHandoutAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The direct path needs bit 0 cleared, which gives 0xfffffffe. An empty object leaves -1,
        // so the constructor receives bit 0 set and uses the default.
        if (mask0 == 0xfffffffe.toInt()) {
            return EducatorSubscriptionObjectDetails(author)
        } else {
            val localConstructor = constructorRef ?: EducatorSubscriptionObjectDetails::class.java.getDeclaredConstructor(HandoutAuthor::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(author, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: EducatorSubscriptionObjectDetails?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("author")
        nullableHandoutAuthorAdapter.toJson(writer, value_.author)
        writer.endObject()
    }
}
