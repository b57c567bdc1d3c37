/*
 * Maps JSON objects to and from FreeClassTabResponse.Result.Course.Value.Author.LevelInfo, which
 * has a single nullable Int read from "max_level_id". fromJson records whether that key appeared
 * in a one-bit mask. It builds the object directly when the key was present, or through the
 * reflective default-arguments constructor when it was absent. toJson writes the one property
 * back.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_Value_Author_LevelInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author.LevelInfo>() {
    /**
     * Index 0 of this list corresponds to bit 0 of the mask in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max_level_id")

    /**
     * Boxed Int, so a JSON null yields null rather than an error. A number outside Int range fails
     * in the delegate adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "maxLevelId")

    override fun toString(): String = "GeneratedJsonAdapter("+
            "FreeClassTabResponse.Result.Course.Value.Author.LevelInfo" +")"

    @Volatile
    private var constructorRef:
            Constructor<FreeClassTabResponse.Result.Course.Value.Author.LevelInfo>? = null

    override fun fromJson(reader: JsonReader):
            FreeClassTabResponse.Result.Course.Value.Author.LevelInfo {
        var maxLevelId: Int? = null
        // Bit 0 set means "max_level_id not seen yet". Any other keys are skipped and never touch
        // the mask.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxLevelId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so the key was present, even with a null value, and
        // the plain constructor can take it. For an empty object {} the mask stays 0xffffffff and
        // the else branch runs.
        return if (mask == 0xfffffffe.toInt()) {
            FreeClassTabResponse.Result.Course.Value.Author.LevelInfo(
                maxLevelId = maxLevelId
            )
        } else {
            // With bit 0 still set, the Kotlin default-arguments constructor ignores the passed
            // null maxLevelId and uses the property's declared default. The looked-up constructor
            // is cached in constructorRef.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?:
                FreeClassTabResponse.Result.Course.Value.Author.LevelInfo::class.java
            .getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }).newInstance(
            maxLevelId,
                mask,
                /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FreeClassTabResponse.Result.Course.Value.Author.LevelInfo?,
    ) {
        // A null LevelInfo is rejected here. Use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_level_id")
        nullableIntAdapter.toJson(writer, value_.maxLevelId)
        writer.endObject()
    }
}
