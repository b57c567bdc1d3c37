/*
 * Converts the nested value object of a schedule between JSON and Value for Moshi, using the same
 * method as the Schedule adapter but with nine fields. fromJson matches keys against options,
 * decodes each value with a shared Int, Long, String or Boolean adapter and clears one bit per key
 * that is present. If all nine appeared, the primary constructor is called directly; if not, a
 * cached reflective constructor receives the mask so that missing fields take their defaults.
 * toJson emits every key in options order, including the ones whose values are null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse.Schedule.Value
import java.lang.reflect.Constructor

class TestSeriesFullScheduleListResponse_Schedule_ValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<Value>() {

    /**
     * Filled on the first object that lacks a key and reused afterwards; the volatile write makes
     * the cached reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Value>? = null

    /**
     * Index order here sets the when branches and the mask bits: "uid" is index 8 and therefore
     * bit 0x100, the ninth bit, which a single byte of flags could not hold.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "duration", "end_time", "goal_uid", "id", "is_active", "start_time",
        "title", "topic_group", "uid"
    )

    /**
     * Reads both duration and id; a number outside the Int range makes the reader throw instead of
     * being cut down to fit.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    /**
     * end_time and start_time are read as boxed Long, so values larger than the Int range parse
     * correctly and JSON null is allowed.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "endTime")

    /**
     * Shared by goal_uid, title, topic_group and uid; the name argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goalUid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    override fun fromJson(reader: JsonReader): Value {
        reader.beginObject()
        // Each bit cleared marks a field present in the JSON; absent ones take the constructor defaults.
        var mask0 = -1
        var duration: Int? = null
        var endTime: Long? = null
        var goalUid: String? = null
        var id: Int? = null
        var isActive: Boolean? = null
        var startTime: Long? = null
        var title: String? = null
        var topicGroup: String? = null
        var uid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Presence is recorded even for a JSON null, so an explicit null overrides the
                // constructor default; a repeated key keeps its last value.
                0 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    topicGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 8 of -1 leaves 0xFFFFFE00, which is -512, so this branch is used
        // only when all nine keys were read.
        if (mask0 == -512) {
            return Value(
                duration = duration,
                endTime = endTime,
                goalUid = goalUid,
                id = id,
                isActive = isActive,
                startTime = startTime,
                title = title,
                topicGroup = topicGroup,
                uid = uid
            )
        }
        // The types are listed in declaration order, followed by the primitive mask and the
        // marker; they have to stay in step with Value's properties, with the newInstance
        // arguments and with the bit numbers.
        val localConstructor: Constructor<Value> = this.constructorRef
            ?: Value::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits select defaults: if only "id" and "uid" arrived, bits 0x8 and 0x100 are
        // cleared, giving a mask of -265, and the other seven parameters are filled by the
        // constructor.
        return localConstructor.newInstance(
            duration,
            endTime,
            goalUid,
            id,
            isActive,
            startTime,
            title,
            topicGroup,
            uid,
            mask0,
            null
        )
    }

    /**
     * A null Value cannot be written directly; a caller must wrap the adapter with nullSafe to
     * write a JSON null for the whole object.
     */
    override fun toJson(writer: JsonWriter, value: Value?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("end_time")
        nullableLongAdapter.toJson(writer, value.endTime)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("topic_group")
        nullableStringAdapter.toJson(writer, value.topicGroup)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TestSeriesFullScheduleListResponse.Schedule.Value)"
    }
}
