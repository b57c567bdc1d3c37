/*
 * Converts one tab-order entry between a JSON object with keys header, is_default_tab and type and
 * the nested EducatorProfileTabsOrder class. fromJson records which keys it sees in a bit mask,
 * and that mask decides which constructor builds the object. toJson writes the same keys back in a
 * fixed order. The cached constructor is the only state kept between calls.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfileTabOrderResponse_EducatorProfileTabsOrderJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder>() {
    /**
     * The key order sets the indices that selectName returns (0 header, 1 is_default_tab, 2 type),
     * and the when branches in fromJson depend on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "is_default_tab",
            "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "header")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isDefaultTab")

    /**
     * Holds the defaults constructor, which is looked up on the first partial object and then
     * reused. Two threads may both look it up, and they get the same constructor.
     */
    @Volatile
    private var constructorRef:
            Constructor<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder>? = null

    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("EducatorProfileTabOrderResponse.EducatorProfileTabsOrder").append(')') }

    override fun fromJson(reader: JsonReader):
            EducatorProfileTabOrderResponse.EducatorProfileTabsOrder {
        var header: String? = null
        var isDefaultTab: Boolean? = null
        var type: String? = null
        // Every bit starts set, and each key found clears its own bit. A key whose value is JSON
        // null still clears its bit, so null is passed rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    isDefaultTab = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three keys are present, bits 0 to 2 are cleared from -1, which gives -8, so the
        // plain constructor is enough.
        return if (mask0 == -8) {
            EducatorProfileTabOrderResponse.EducatorProfileTabsOrder(
                    header = header,
                    isDefaultTab = isDefaultTab,
                    type = type
            )
        } else {
            // Kotlin's defaults constructor uses the declared default for each parameter whose bit
            // is still set. For example, if only header is present, mask0 is -2, so isDefaultTab
            // and type get their defaults.
            val localConstructor: Constructor<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder>
                    = constructorRef ?: EducatorProfileTabOrderResponse.EducatorProfileTabsOrder::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(header, isDefaultTab, type, mask0, null)
        }
    }

    override fun toJson(
            writer: JsonWriter,
            value: EducatorProfileTabOrderResponse.EducatorProfileTabsOrder?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even when their values are null. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("is_default_tab")
        nullableBooleanAdapter.toJson(writer, value.isDefaultTab)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
