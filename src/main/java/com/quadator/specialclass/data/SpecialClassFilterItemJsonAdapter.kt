/*
 * Converts a SpecialClassFilterItem to and from a JSON object with Moshi, mapping snake_case keys
 * such as is_applied and old_avatar to its properties. fromJson reads each known key into a local
 * and records in a bitmask which of username, avatar, old_avatar and filter_type appeared. It then
 * calls the primary constructor, or, if any of those four keys was absent, a reflective
 * constructor that is cached in constructorRef. toJson writes all seven properties back under the
 * same keys.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialClassFilterItemJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialClassFilterItem>() {

    /**
     * The order of these keys sets the indexes that selectName returns, which the when branches in
     * fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username",
        "label",
        "value",
        "is_applied",
        "avatar",
        "old_avatar",
        "filter_type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "username")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isApplied")

    @Volatile
    private var constructorRef: Constructor<SpecialClassFilterItem>? = null

    override fun toString(): String {
        // A capacity of 44 equals the length of the built text: 21 + 22 + 1 characters.
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("SpecialClassFilterItem")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SpecialClassFilterItem {
        reader.beginObject()
        // All bits start set. Reading username, avatar, old_avatar or filter_type clears bit 0, 4,
        // 5 or 6 even when the JSON value is null, so an explicit null still replaces a default.
        var mask0 = -1
        var username: String? = null
        var label: String? = null
        var value: String? = null
        var isApplied: Boolean? = null
        var imgUrl: String? = null
        var oldImgUrl: String? = null
        var filterType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                3 -> isApplied = nullableBooleanAdapter.fromJson(reader)
                4 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    oldImgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    filterType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored, and a repeated key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff8e is -1 with only bits 0, 4, 5 and 6 cleared, so this branch runs only when all
        // four keys were read. For example, input with just username and filter_type gives
        // 0xffffffbe, which takes the reflective path with bits 4 and 5 still set.
        return if (mask0 == 0xffffff8e.toInt()) {
            SpecialClassFilterItem(username, label, value, isApplied, imgUrl, oldImgUrl, filterType)
        } else {
            // This is the constructor that takes the seven values plus an int mask and a marker;
            // Kotlin uses it to apply parameter defaults wherever a mask bit is set.
            val localConstructor: Constructor<SpecialClassFilterItem> = this.constructorRef ?:
                SpecialClassFilterItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(username, label, value, isApplied, imgUrl, oldImgUrl, filterType, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SpecialClassFilterItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written even when it is null, and Moshi's JsonWriter drops null-valued
        // names unless serializeNulls is on.
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("is_applied")
        nullableBooleanAdapter.toJson(writer, value.isApplied)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value.oldImgUrl)
        writer.name("filter_type")
        nullableStringAdapter.toJson(writer, value.filterType)
        writer.endObject()
    }
}
