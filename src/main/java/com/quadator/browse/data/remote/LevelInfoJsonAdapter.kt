/*
 * Reads and writes LevelInfo as a JSON object with the single key level_id. fromJson records in
 * mask0 whether that key was seen. It then builds the object either through the plain constructor
 * or through Kotlin's defaults constructor, which is found by reflection and cached in
 * constructorRef.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("level_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "levelId")

    /**
     * Looked up once and then reused; two threads racing here may each store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LevelInfo>? = null

    override fun toString(): String = StringBuilder(31).append("GeneratedJsonAdapter(").append("LevelInfo").append(')').toString()

    override fun fromJson(reader: JsonReader): LevelInfo {
        var levelId: Int? = null
        reader.beginObject()
        // All bits set means every parameter still takes its default. Reading level_id clears bit
        // 0, which gives 0xfffffffe.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"level_id":3} yields 0xfffffffe and uses the plain constructor. {} leaves -1,
        // so the reflective path runs with bit 0 set and levelId falls back to its default.
        if (mask0 == 0xfffffffe.toInt()) {
            return LevelInfo(
                levelId = levelId,
            )
        }
        var localConstructor: Constructor<LevelInfo>? = constructorRef
        if (localConstructor == null) {
            localConstructor = LevelInfo::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            levelId,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: LevelInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value.levelId)
        writer.endObject()
    }
}
