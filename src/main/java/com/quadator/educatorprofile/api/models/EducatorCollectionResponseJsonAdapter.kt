/*
 * Reads and writes EducatorCollectionResponse as a JSON object with a single optional count key,
 * read through Moshi's boxed Int adapter so that a JSON null maps to a null count. fromJson uses
 * the primary constructor when count appears and otherwise a cached reflective defaults
 * constructor. toJson always writes the count name.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorCollectionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorCollectionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")

    /**
     * Int::class.javaObjectType asks for java.lang.Integer, the boxed type that permits null,
     * rather than the primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<EducatorCollectionResponse>? = null

    /**
     * Capacity 48: 21 prefix characters, 26 for the class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("EducatorCollectionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EducatorCollectionResponse {
        var count: Int? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 moves the mask from -1 to -2, which is the value the check
                    // after the loop compares against.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The field was read, so the primary constructor can be used.
        if (mask == -2) {
            return EducatorCollectionResponse(
                count = count
            )
        }
        val localConstructor: Constructor<EducatorCollectionResponse> =
            this.constructorRef
                ?: EducatorCollectionResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(
            count,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: EducatorCollectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
