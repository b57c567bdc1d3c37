/*
 * Reads and writes FeaturedEducatorResponse through Moshi, handling only the educator_block key
 * and passing the list to a list adapter obtained from the Moshi instance. fromJson records in a
 * bitmask whether the key appeared. If it did, the primary constructor gets the parsed list. If
 * not, Kotlin's defaults constructor receives the mask, so featuredEducatorData falls back to its
 * null default. That constructor is looked up once and cached in constructorRef.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeaturedEducatorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedEducatorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("educator_block")

    /**
     * Type erasure means List<Educator> cannot be written as a class literal, so the parameterized
     * type is built at runtime.
     */
    private val nullableListOfNullableEducatorAdapter: JsonAdapter<List<FeaturedEducatorResponse.Educator?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            FeaturedEducatorResponse.Educator::class.java), emptySet(), "featuredEducatorData")

    @Volatile
    private var constructorRef: Constructor<FeaturedEducatorResponse>? = null

    /**
     * 46 = 21 prefix characters + 24 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FeaturedEducatorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FeaturedEducatorResponse {
        var featuredEducatorData: List<FeaturedEducatorResponse.Educator?>? = null

        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    featuredEducatorData = nullableListOfNullableEducatorAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor 0x1)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared because educator_block was read, even if its value
        // was null. An empty object {} leaves mask -1 and takes the reflective path.
        if (mask == 0xfffffffe.toInt()) {
            return FeaturedEducatorResponse(
                featuredEducatorData = featuredEducatorData
            )
        } else {
            val localConstructor: Constructor<FeaturedEducatorResponse> =
                this.constructorRef ?: FeaturedEducatorResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(featuredEducatorData, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, response: FeaturedEducatorResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("educator_block")
        nullableListOfNullableEducatorAdapter.toJson(writer, response.featuredEducatorData)
        writer.endObject()
    }
}
