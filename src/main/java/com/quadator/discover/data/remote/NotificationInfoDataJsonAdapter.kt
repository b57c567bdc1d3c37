/*
 * Converts NotificationInfoData to and from a JSON object with the keys subTitle, isInsideBatch,
 * goalUID and title. fromJson walks the object's keys once and matches each key against options by
 * index. For each match it stores the value and clears that key's bit in a mask, and it skips keys
 * that do not match. After the object closes, the mask decides whether to call the constructor
 * directly or to call a defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson writes the four keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationInfoDataJsonAdapter(moshi: Moshi
) : JsonAdapter<NotificationInfoData>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subTitle", "isInsideBatch",
            "goalUID", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subTitle")

    /**
     * The boxed Boolean type lets a JSON null map to a null property instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInsideBatch")

    @Volatile
    private var constructorRef: Constructor<NotificationInfoData>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("NotificationInfoData").append(')') }

    override fun fromJson(reader: JsonReader): NotificationInfoData {
        var subTitle: String? = null
        var isInsideBatch: Boolean? = null
        var goalUID: String? = null
        var title: String? = null
        // Starts with every bit set; a cleared bit marks a key that appeared, even when its value
        // was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isInsideBatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    goalUID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, which means all four keys appeared. If only
        // title is present, mask0 is -9, so bits 0 to 2 stay set and those three parameters take
        // their defaults.
        if (mask0 == -16) {
            return NotificationInfoData(
                    subTitle = subTitle,
                    isInsideBatch = isInsideBatch,
                    goalUID = goalUID,
                    title = title
            )
        } else {
            val localConstructor: Constructor<NotificationInfoData> = this.constructorRef ?:
                    NotificationInfoData::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    subTitle,
                    isInsideBatch,
                    goalUID,
                    title,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written even when their values are null; whether a null pair reaches
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("isInsideBatch")
        nullableBooleanAdapter.toJson(writer, value_.isInsideBatch)
        writer.name("goalUID")
        nullableStringAdapter.toJson(writer, value_.goalUID)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
