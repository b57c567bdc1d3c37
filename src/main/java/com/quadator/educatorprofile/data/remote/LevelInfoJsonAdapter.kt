/*
 * Maps LevelInfo to and from a JSON object with keys "goal_wise", "max_level_id" and "level_id".
 * It uses a nullable list-of-string adapter and one nullable Int adapter shared by both Int
 * fields. fromJson clears a mask bit for each key it finds, then builds the object with the
 * primary constructor if all three keys appeared. Otherwise it uses a cached default-argument
 * constructor that fills in the missing fields. toJson always emits all three keys in that order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LevelInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LevelInfo>() {
    /**
     * Indices 0, 1 and 2 returned by selectName follow this order and match the when branches and
     * mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "goal_wise",
            "max_level_id",
            "level_id",
        )
    /**
     * Built from a parameterized List<String> type, so Moshi supplies an adapter that also reads
     * the element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "goalWise",
        )
    /**
     * Serves both maxLevelId and levelId, since the two fields have the same type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxLevelId")

    @Volatile
    private var constructorRef: Constructor<LevelInfo>? = null

    override fun fromJson(reader: JsonReader): LevelInfo {
        var goalWise: List<String>? = null
        var maxLevelId: Int? = null
        var levelId: Int? = null
        // The three low bits start set, and -8 means all three are cleared. Example: if only
        // level_id is present, mask0 is -1 and not 4 = -5, so goalWise and maxLevelId take their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    goalWise = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    maxLevelId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: no defaults needed, use the primary constructor
        if (mask0 == -8) {
            @Suppress("UNCHECKED_CAST")
            return LevelInfo(
                goalWise = goalWise,
                maxLevelId = maxLevelId,
                levelId = levelId,
            )
        } else {
            val constructorToUse = constructorRef
            val localConstructor: Constructor<LevelInfo> =
                constructorToUse ?: run {
                    // The parameter types mirror the three fields, followed by the int mask and
                    // the marker; the constructor is looked up once and stored in constructorRef
                    // for later calls.
                    val newConstructor =
                        LevelInfo::class.java.getDeclaredConstructor(
                            *arrayOf(
                                List::class.java,
                                Int::class.javaObjectType,
                                Int::class.javaObjectType,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER,
                            ),
                        ).apply { constructorRef = this }
                    newConstructor
                }
            return localConstructor.newInstance(
                goalWise,
                maxLevelId,
                levelId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LevelInfo?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("goal_wise")
        nullableListOfStringAdapter.toJson(writer, value.goalWise)
        writer.name("max_level_id")
        nullableIntAdapter.toJson(writer, value.maxLevelId)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value.levelId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LevelInfo"})"
}
