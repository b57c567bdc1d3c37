/*
 * Converts between JSON objects and LiveMentoringSession, reading ten keys and writing them back
 * under the same names. fromJson collects each key into a local and clears a bit in a mask when
 * goalUid or verticalType appears. It then calls the class's defaults constructor by reflection,
 * which is looked up once and cached in constructorRef. uid and isRecorded are required: a JSON
 * null for either fails while reading, and a missing key fails at construction. toJson writes all
 * ten keys in a fixed order through the same typed adapters.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see com.quadator.consumption.entitiesModule.lmModel.LiveMentoringSession */
public class LiveMentoringSessionJsonAdapter(moshi: Moshi) : JsonAdapter<LiveMentoringSession>() {
    /**
     * selectName returns an index into this list, and each branch of the when in fromJson is keyed
     * by that index, so reordering or inserting a name shifts every mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "uid",
            "contentType",
            "video",
            "isRecorded",
            "educator",
            "sessionCreditsUsed",
            "totalSessionCredits",
            "is_k12_goal",
            "goalUid",
            "verticalType"
    )

    /**
     * Used only for uid; a JSON null read through it is turned into an error by the throw in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    /**
     * Shared by contentType, sessionCreditsUsed, totalSessionCredits and verticalType, all boxed
     * so null passes through.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "contentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "video")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isRecorded")

    private val nullableEducatorAdapter: JsonAdapter<Educator?> = moshi.adapter(Educator::class.java,
            emptySet(), "educator")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "is_k12_goal")

    /**
     * Caches the reflective constructor lookup; concurrent first calls may each look it up, and
     * the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<LiveMentoringSession>? = null

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LiveMentoringSession").append(')')
    }

    public override fun fromJson(reader: JsonReader): LiveMentoringSession {
        var uid: String? = null
        var contentType: Int? = null
        var video: String? = null
        var isRecorded: Boolean? = null
        var educator: Educator? = null
        var sessionCreditsUsed: Int? = null
        var totalSessionCredits: Int? = null
        var isK12Goal: Boolean? = null
        var goalUid: String? = null
        var verticalType: Int? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, each read overwrites the earlier one, so the last occurrence
                // wins.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                        "uid", reader)
                1 -> contentType = nullableIntAdapter.fromJson(reader)
                2 -> video = nullableStringAdapter.fromJson(reader)
                3 -> isRecorded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecorded",
                        "isRecorded", reader)
                4 -> educator = nullableEducatorAdapter.fromJson(reader)
                5 -> sessionCreditsUsed = nullableIntAdapter.fromJson(reader)
                6 -> totalSessionCredits = nullableIntAdapter.fromJson(reader)
                7 -> isK12Goal = nullableBooleanAdapter.fromJson(reader)
                8  -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9  -> {
                    verticalType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<LiveMentoringSession> = this.constructorRef ?:
                LiveMentoringSession::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
                Educator::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The lookup matches the ten property types, then the int mask and the marker type.
            this.constructorRef = it }
        // Arguments must follow the constructor's parameter order; the mask selects defaults and
        // null fills the marker slot. The missingProperty checks run here, after the whole object
        // has been read.
        return localConstructor.newInstance(
            uid ?: throw Util.missingProperty("uid", "uid", reader),
            contentType,
            video,
            isRecorded ?: throw Util.missingProperty("isRecorded", "isRecorded", reader),
            educator,
            sessionCreditsUsed,
            totalSessionCredits,
            isK12Goal,
            goalUid,
            verticalType,
            mask0,
            null
        )
    }

    /**
     * Fails on a null value instead of writing JSON null; wrap the adapter with nullSafe() for
     * null output.
     */
    public override fun toJson(writer: JsonWriter, value: LiveMentoringSession?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("contentType")
        nullableIntAdapter.toJson(writer, value.contentType)
        writer.name("video")
        nullableStringAdapter.toJson(writer, value.video)
        writer.name("isRecorded")
        booleanAdapter.toJson(writer, value.isRecorded)
        writer.name("educator")
        nullableEducatorAdapter.toJson(writer, value.educator)
        writer.name("sessionCreditsUsed")
        nullableIntAdapter.toJson(writer, value.sessionCreditsUsed)
        writer.name("totalSessionCredits")
        nullableIntAdapter.toJson(writer, value.totalSessionCredits)
        writer.name("is_k12_goal")
        nullableBooleanAdapter.toJson(writer, value.is_k12_goal)
        writer.name("goalUid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("verticalType")
        nullableIntAdapter.toJson(writer, value.verticalType)
        writer.endObject()
    }
}
