/*
 * Converts one UpcomingCourseResponseItem to and from a JSON object with the keys data, extra_info
 * and type. fromJson decodes each known key with its delegate adapter and clears that key's bit in
 * a mask. The data list is decoded element by element with the adapter Moshi supplies for
 * UpcomingCourseItemData. If all three keys appeared, the primary constructor is used; otherwise a
 * cached reflective default-argument constructor fills in the missing ones.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.UpcomingCoursesResponse.ExtraInfo
import com.quadator.discover.data.remote.UpcomingCoursesResponse.UpcomingCourseItemData
import com.quadator.discover.data.remote.UpcomingCoursesResponse.UpcomingCourseResponseItem
import java.lang.reflect.Constructor

class UpcomingCoursesResponse_UpcomingCourseResponseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpcomingCourseResponseItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_info", "type")

    /**
     * The JSON key "data" maps to the property upcomingCourseItemDataList, and at this stage both
     * the list and its elements may be null.
     */
    private val nullableListOfNullableUpcomingCourseItemDataAdapter:
            JsonAdapter<List<UpcomingCourseItemData?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    UpcomingCourseItemData::class.java), emptySet(), "upcomingCourseItemDataList")

    private val nullableExtraInfoAdapter: JsonAdapter<ExtraInfo?> =
            moshi.adapter(ExtraInfo::class.java, emptySet(), "extraInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<UpcomingCourseResponseItem>? = null

    /**
     * The capacity 72 is 21 for "GeneratedJsonAdapter(", plus 50 for the class name, plus 1 for
     * ")".
     */
    override fun toString(): String = buildString(72) {
            append("GeneratedJsonAdapter(").append("UpcomingCoursesResponse.UpcomingCourseResponseItem")
                    .append(')')
        }

    override fun fromJson(reader: JsonReader): UpcomingCourseResponseItem {
        var upcomingCourseItemDataList: List<UpcomingCourseItemData?>? = null
        var extraInfo: ExtraInfo? = null
        var type: String? = null
        // The three keys own bits 0 to 2: data is 1, extra_info is 2 and type is 4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    upcomingCourseItemDataList =
                            nullableListOfNullableUpcomingCourseItemDataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    extraInfo = nullableExtraInfoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low three bits cleared is -8; a missing extra_info leaves the mask at -6,
        // which takes the reflective path.
        if (mask == -8) {
            return UpcomingCourseResponseItem(
                    upcomingCourseItemDataList as List<UpcomingCoursesResponse.UpcomingCourseItemData>?,
                    extraInfo,
                    type)
        }
        // The lookup happens once and is then cached; the types List, ExtraInfo, String, the int
        // mask and the marker must match the default-argument constructor exactly.
        val localConstructor: Constructor<UpcomingCourseResponseItem> = this.constructorRef ?:
        UpcomingCourseResponseItem::class.java.getDeclaredConstructor(List::class.java,
                ExtraInfo::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set in the mask choose defaults for the absent keys, and the null fills the
        // marker parameter.
        return localConstructor.newInstance(upcomingCourseItemDataList, extraInfo, type, mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: UpcomingCourseResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written on every call, in a fixed order, whether or not their values
        // are null.
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableUpcomingCourseItemDataAdapter.toJson(writer,
                value_.upcomingCourseItemDataList)
        writer.name("extra_info")
        nullableExtraInfoAdapter.toJson(writer, value_.extraInfo)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
