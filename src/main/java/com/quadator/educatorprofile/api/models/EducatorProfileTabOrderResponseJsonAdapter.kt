/*
 * Reads and writes EducatorProfileTabOrderResponse, whose only JSON key,
 * educator_profile_tabs_order, holds a list of tab entries. The list adapter is obtained from
 * Moshi for List of EducatorProfileTabsOrder, and it hands each element to that class's own
 * adapter. fromJson sets a one-bit mask when the key is present. When the key is missing it builds
 * the response through the cached defaults constructor, so the list takes its declared default.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfileTabOrderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorProfileTabOrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("educator_profile_tabs_order")

    private val nullableListOfNullableEducatorProfileTabsOrderAdapter:
            JsonAdapter<List<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    EducatorProfileTabOrderResponse.EducatorProfileTabsOrder::class.java),
                    emptySet(),
                    "educatorProfileTabsOrder")

    @Volatile
    private var constructorRef: Constructor<EducatorProfileTabOrderResponse>? = null

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("EducatorProfileTabOrderResponse").append(')') }

    override fun fromJson(reader: JsonReader): EducatorProfileTabOrderResponse {
        var educatorProfileTabsOrder:
                List<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder?>? = null
        // Only bit 0 is used: mask stays -1 if the key never appears and becomes 0xFFFFFFFE once
        // it is read, even when its value is null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    educatorProfileTabsOrder =
                            nullableListOfNullableEducatorProfileTabsOrderAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor (1 shl 0))
                }
            }
        }
        reader.endObject()
        // For example, an empty object {} leaves mask at -1, so the defaults constructor sees bit
        // 0 set and educatorProfileTabsOrder takes its declared default of null.
        if (mask == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return EducatorProfileTabOrderResponse(educatorProfileTabsOrder) as
                    EducatorProfileTabOrderResponse
        } else {
            // The list parameter is looked up as the raw List class because generic type arguments
            // are erased from constructor signatures; the constructor found is kept in
            // constructorRef for later calls.
            val localConstructor: Constructor<EducatorProfileTabOrderResponse> =
                    this.constructorRef ?: EducatorProfileTabOrderResponse::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                            it }
            return localConstructor.newInstance(educatorProfileTabsOrder,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EducatorProfileTabOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("educator_profile_tabs_order")
        nullableListOfNullableEducatorProfileTabsOrderAdapter.toJson(writer,
                value_.educatorProfileTabsOrder)
        writer.endObject()
    }
}
