/*
 * Converts between FilterItem and JSON, including the two properties that have default values.
 * fromJson reads known keys into locals, skips unknown ones, and records in a bit mask which
 * defaulted properties were present. When both are present it calls the normal constructor.
 * Otherwise it calls the constructor variant that takes a mask and fills in the defaults, finding
 * it by reflection once and caching it. toJson always writes all five keys.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FilterItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterItem>() {
    /**
     * Index order here must match the when branches in fromJson, and bits 3 and 4 of mask0 follow
     * avatar and old_avatar.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value",
            "is_applied", "avatar", "old_avatar")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isApplied")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("FilterItem").append(')') }

    /**
     * Caches the reflective constructor, so the lookup runs only on the first read that lacks a
     * defaulted key.
     */
    @Volatile
    private var constructorRef: Constructor<FilterItem>? = null

    override fun fromJson(reader: JsonReader): FilterItem {
        var label: String? = null
        var value: String? = null
        var isApplied: Boolean? = null
        var imgUrl: String? = null
        var oldImgUrl: String? = null
        // Starts with all bits set; a set bit means the property at that position still needs its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> isApplied = nullableBooleanAdapter.fromJson(reader)
                3 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (imgUrl, the fourth constructor parameter) to show the value
                    // came from JSON, even if that value was null.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    oldImgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 3 and 4 cleared is 0xffffffe7. With only "avatar" present the mask is
        // 0xfffffff7, which does not match, so the reflective path runs.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FilterItem(
                label = label,
                value = value,
                isApplied = isApplied,
                imgUrl = imgUrl,
                oldImgUrl = oldImgUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Signature is the five properties, then an Int mask, then the marker type that
                // Moshi uses for this default-filling constructor.
                localConstructor = FilterItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The mask tells the constructor which arguments to replace with their defaults. For
            // example, bit 4 still set makes oldImgUrl null.
            return localConstructor.newInstance(
                label,
                value,
                isApplied,
                imgUrl,
                oldImgUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("is_applied")
        nullableBooleanAdapter.toJson(writer, value_.isApplied)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value_.oldImgUrl)
        writer.endObject()
    }
}
