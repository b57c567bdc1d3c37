/*
 * Converts a JSON object with a single level_id key to and from
 * CrashCourseContent.Author.LevelInfo, reading the value as a nullable Int. fromJson uses a
 * one-bit mask to choose between the plain constructor and a cached constructor that applies
 * defaults, and toJson writes the one key back.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrashCourseContent_Author_LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CrashCourseContent.Author.LevelInfo>() {
    @Volatile
    private var constructorRef: Constructor<CrashCourseContent.Author.LevelInfo>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("level_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "levelId")

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(").append("CrashCourseContent.Author.LevelInfo").append(')') }

    /**
     * mask ends as 0xFFFFFFFE when level_id was read, even if its value was null, and stays -1
     * when the key was absent; only the -1 case reaches reflection.
     */
    @Suppress("UNCHECKED_CAST")    override fun fromJson(reader: JsonReader): CrashCourseContent.Author.LevelInfo {        var levelId: Int? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == 0xFFFFFFFE.toInt()) {
            return CrashCourseContent.Author.LevelInfo(
                levelId = levelId
            )
        } else {
            // For an empty object {} the mask stays -1, so this constructor receives a null
            // levelId with bit 0 set and applies levelId's declared default instead of the null.
            val localConstructor = constructorRef ?: CrashCourseContent.Author.LevelInfo::class.java
                    .getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).apply { constructorRef = this }
            return localConstructor.newInstance(
                levelId,
                mask,
                null
            )
        }
    }

    /**
     * Throws on null instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, levelInfo: CrashCourseContent.Author.LevelInfo?) {
        if (levelInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, levelInfo.levelId)
        writer.endObject()
    }
}
