/*
 * Converts GroupActivity to and from a JSON object with the keys activity_name, status,
 * object_type and data, where object_type holds the type property. fromJson reads keys in any
 * order into locals and skips unknown ones. It then builds the object through the ordinary
 * constructor, or, when activity_name was missing, through a reflective constructor that applies
 * its default value. That constructor is looked up once and cached in constructorRef. toJson
 * writes the same four keys, so its output reads back through fromJson.
 */
package com.quadator.groups.model

import com.quadator.consumption.entitiesModule.groupModel.GroupActivityData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GroupActivityJsonAdapter(moshi: Moshi) : JsonAdapter<GroupActivity>() {
    /**
     * selectName returns the index of a key in this list, so the order here fixes the branch
     * numbers 0 to 3 in fromJson.
     */
    private val options: Options = Options.of("activity_name", "status", "object_type", "data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "activityName")
    /**
     * Shared by status and object_type; the boxed Integer type lets a JSON null come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")
    private val nullableGroupActivityDataAdapter: JsonAdapter<GroupActivityData?> =
            moshi.adapter(GroupActivityData::class.java, emptySet(), "data")

    /**
     * Concurrent first calls may each look up the constructor; the volatile write makes a cached
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<GroupActivity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GroupActivity)"

    override fun fromJson(reader: JsonReader): GroupActivity {
        // Each set bit marks a constructor parameter left to its default value.
        var mask0 = -1
        var activityName: String? = null
        var status: Int? = null
        var objectType: Int? = null
        var data: GroupActivityData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activityName = nullableStringAdapter.fromJson(reader)
                    // Only activity_name clears a bit, so an explicit JSON null still counts as
                    // present and is passed as null rather than replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> status = nullableIntAdapter.fromJson(reader)
                2 -> objectType = nullableIntAdapter.fromJson(reader)
                3 -> data = nullableGroupActivityDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning activity_name was read.
        if (mask0 == -2) {
            return GroupActivity(
                    activityName = activityName,
                    status = status,
                    type = objectType,
                    data = data
            )
        }
        // activity_name was absent: use the synthetic constructor so its default value applies.
        val localConstructor: Constructor<GroupActivity> = this.constructorRef
                ?: GroupActivity::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        GroupActivityData::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // For input {"status":1}, mask0 stays -1 and is passed as the mask, and the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(activityName, status, objectType, data, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GroupActivity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_name")
        nullableStringAdapter.toJson(writer, value_.activityName)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("object_type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableGroupActivityDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
