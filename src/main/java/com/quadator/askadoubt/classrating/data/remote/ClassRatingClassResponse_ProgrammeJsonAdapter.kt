/*
 * Converts ClassRatingClassResponse.Programme, a pair of cover photo strings, to and from JSON.
 * fromJson tracks in a two-bit mask whether cover_photo and cover_photo_v1 appeared, then calls
 * the plain constructor if both did or a cached reflective defaults constructor otherwise. toJson
 * writes both keys with one shared string adapter.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassRatingClassResponse_ProgrammeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassRatingClassResponse.Programme>() {

    /**
     * Index 0 is cover_photo and 1 is cover_photo_v1, matching the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cover_photo",
        "cover_photo_v1"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "coverPhoto"
        )

    @Volatile
    private var constructorRef: Constructor<ClassRatingClassResponse.Programme>? = null

    override fun toString(): String =
        StringBuilder(56).apply {
            append("GeneratedJsonAdapter(")
            append("ClassRatingClassResponse.Programme")
            append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): ClassRatingClassResponse.Programme {
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        // Bit 1 tracks cover_photo and bit 2 tracks cover_photo_v1; a present key clears its bit
        // even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Equal to ~3 only when both keys were read.
        if (mask0 == 3.inv()) {
            return ClassRatingClassResponse.Programme(
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1
            )
        } else {
            // Example: JSON with only cover_photo_v1 gives mask0 = ~2, leaving bit 1 set, so
            // coverPhoto takes its default while coverPhotoV1 gets the read value.
            val localConstructor: Constructor<ClassRatingClassResponse.Programme> =
                this.constructorRef ?: ClassRatingClassResponse.Programme::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                coverPhoto,
                coverPhotoV1,
                mask0,
                /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClassRatingClassResponse.Programme?) {
        // Null input throws; nullSafe() must wrap this adapter for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.endObject()
    }
}
