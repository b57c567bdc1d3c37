/*
 * Converts PauseCallSlot to and from a JSON object with six keys, each decoded by a nullable
 * delegate adapter. None of the properties has a default value. A missing key and an explicit null
 * both produce null, so no presence mask or reflective constructor is needed and reading never
 * fails on absent fields. Writing always emits all six names in a fixed order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PauseCallSlotJsonAdapter(moshi: Moshi) : JsonAdapter<PauseCallSlot>() {
    /**
     * The position of each name is the index selectName returns, so 0 to 5 in the loop below must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "uid", "start", "end", "is_chosen", "weektype")
    /**
     * One String adapter is shared by label, uid and weektype.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "label")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(), "start")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "isSelected")

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(").append("PauseCallSlot").append(')') }
    }

    override fun fromJson(reader: JsonReader): PauseCallSlot {
        var label: String? = null
        var uid: String? = null
        var start: Long? = null
        var end: Long? = null
        var isSelected: Boolean? = null
        var weektype: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> start = nullableLongAdapter.fromJson(reader)
                3 -> end = nullableLongAdapter.fromJson(reader)
                4 -> isSelected = nullableBooleanAdapter.fromJson(reader)
                5 -> weektype = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PauseCallSlot(
            label = label,
            uid = uid,
            start = start,
            end = end,
            isSelected = isSelected,
            weektype = weektype
        )
    }

    /**
     * A null slot throws, so callers must use nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, slot: PauseCallSlot?) {
        if (slot == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, slot.label)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, slot.uid)
        writer.name("start")
        nullableLongAdapter.toJson(writer, slot.start)
        writer.name("end")
        nullableLongAdapter.toJson(writer, slot.end)
        writer.name("is_chosen")
        nullableBooleanAdapter.toJson(writer, slot.isSelected)
        // Whether null properties appear in the output depends on the writer's serializeNulls
        // setting.
        writer.name("weektype")
        nullableStringAdapter.toJson(writer, slot.weektype)
        writer.endObject()
    }
}
