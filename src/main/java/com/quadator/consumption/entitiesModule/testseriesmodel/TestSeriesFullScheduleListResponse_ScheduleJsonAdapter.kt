/*
 * Converts one schedule entry between a JSON object and a Schedule for Moshi. fromJson reads the
 * object's keys one by one, matches each to an index in options, decodes its value with one of
 * four shared adapters and clears a bit in a mask for every key it sees. The mask then chooses
 * either the plain constructor or a default-filling constructor, which is found by reflection once
 * and cached in constructorRef. toJson writes all eight keys back in the same order that options
 * lists them.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse.Schedule
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse.Schedule.Value
import java.lang.reflect.Constructor

class TestSeriesFullScheduleListResponse_ScheduleJsonAdapter(moshi: Moshi) :
    JsonAdapter<TestSeriesFullScheduleListResponse.Schedule>() {

    @Volatile
    private var constructorRef: Constructor<Schedule>? = null

    /**
     * Each key's position here is the index that selectName returns and also the bit that is
     * cleared in mask0: "rank" is index 5 and bit 0x20. Reordering the keys means renumbering the
     * branches and bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "collection_uid", "content_type", "goal_uid", "is_live", "is_public",
        "rank", "type", "value"
    )
    /**
     * One boxed-type adapter serves every field of that type, so this one also reads goal_uid and
     * type. The third argument only names a field for Moshi's lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "collectionUid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "contentType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

    private val nullableValueAdapter: JsonAdapter<Value?> =
        moshi.adapter(Value::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): Schedule {
        reader.beginObject()
        // Each bit cleared marks a field present in the JSON; absent ones take the constructor defaults.
        var mask0 = -1
        var collectionUid: String? = null
        var contentType: Int? = null
        var goalUid: String? = null
        var isLive: Boolean? = null
        var isPublic: Boolean? = null
        var rank: Int? = null
        var type: String? = null
        var value: Value? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null still clears its bit, so the field gets
                // null rather than its default. A repeated key overwrites the earlier value.
                0 -> {
                    collectionUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    contentType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isPublic = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    value = nullableValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all eight low bits of -1 leaves 0xFFFFFF00, which is -256, so the direct
        // constructor call is used only when every key appeared.
        if (mask0 == -256) {
            return Schedule(
                collectionUid = collectionUid,
                contentType = contentType,
                goalUid = goalUid,
                isLive = isLive,
                isPublic = isPublic,
                rank = rank,
                type = type,
                value = value
            )
        }
        // The parameter list must match the property order, followed by the int mask and the
        // marker; changing Schedule's properties requires changing this list, the argument order
        // below and the bit numbers together.
        val localConstructor: Constructor<Schedule> = this.constructorRef
            ?: Schedule::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Value::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits that are still set tell the Kotlin default constructor which parameters to fill in
        // itself. With only "rank" and "value" present, the mask is -1 minus bits 0x20 and 0x80,
        // which is -161.
        return localConstructor.newInstance(
            collectionUid,
            contentType,
            goalUid,
            isLive,
            isPublic,
            rank,
            type,
            value,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, schedule: Schedule?) {
        if (schedule == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Null properties are passed as JSON nulls, and the writer may drop them together with
        // their names unless serializeNulls is on.
        writer.beginObject()
        writer.name("collection_uid")
        nullableStringAdapter.toJson(writer, schedule.collectionUid)
        writer.name("content_type")
        nullableIntAdapter.toJson(writer, schedule.contentType)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, schedule.goalUid)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, schedule.isLive)
        writer.name("is_public")
        nullableBooleanAdapter.toJson(writer, schedule.isPublic)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, schedule.rank)
        writer.name("type")
        nullableStringAdapter.toJson(writer, schedule.type)
        writer.name("value")
        nullableValueAdapter.toJson(writer, schedule.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TestSeriesFullScheduleListResponse.Schedule)"
    }
}
