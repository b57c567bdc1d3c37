/*
 * Converts JSON objects with a "data" list and an "extra_block_info" object to and from
 * UpcomingCoursesResponse using Moshi. Nested values are delegated to adapters taken from the
 * Moshi instance passed in. fromJson records which keys appeared in a bit mask, then calls either
 * the plain constructor or a cached reflective one that fills in defaults.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpcomingCoursesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpcomingCoursesResponse>() {

    /**
     * selectName returns an index into this list, so in fromJson 0 is "data" and 1 is
     * "extra_block_info".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "extra_block_info")

    private val nullableListOfNullableUpcomingCourseResponseItemAdapter:
            JsonAdapter<List<UpcomingCoursesResponse.UpcomingCourseResponseItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UpcomingCoursesResponse.UpcomingCourseResponseItem::class.java,
            ),
            emptySet(),
            "upcomingCourseResponseItemList",
        )

    private val nullableExtraBlockInfoAdapter: JsonAdapter<UpcomingCoursesResponse.ExtraBlockInfo?> =
        moshi.adapter(
            UpcomingCoursesResponse.ExtraBlockInfo::class.java,
            emptySet(),
            "extraBlockInfo",
        )

    @Volatile
    private var constructorRef:
            Constructor<UpcomingCoursesResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpcomingCoursesResponse)"
    }

    override fun fromJson(reader: JsonReader): UpcomingCoursesResponse {
        reader.beginObject()

        // All bits start set. Reading a key clears its bit even when the value is JSON null, so an
        // explicit null is treated differently from an absent key.
        var mask = -1
        var upcomingCourseResponseItemList:
                List<UpcomingCoursesResponse.UpcomingCourseResponseItem>? = null
        var extraBlockInfo: UpcomingCoursesResponse.ExtraBlockInfo? =
            null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    upcomingCourseResponseItemList =
                        nullableListOfNullableUpcomingCourseResponseItemAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -4 is -1 with bits 1 and 2 cleared, which means both keys were seen and no defaults are
        // needed.
        return if (mask == -4) {
            UpcomingCoursesResponse(
                upcomingCourseResponseItemList,
                extraBlockInfo,
            )
        } else {
            // A key was missing, so Kotlin's defaults constructor takes the mask and gives each
            // parameter whose bit is still set its declared default. With only "data" read, mask
            // is -2, so extraBlockInfo takes its default.
            val localConstructor: Constructor<UpcomingCoursesResponse> = this.constructorRef
                ?: UpcomingCoursesResponse::class.java
                    .getDeclaredConstructor(
                        List::class.java,
                        UpcomingCoursesResponse.ExtraBlockInfo::class
                            .java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { constructorRef = it }
            localConstructor
                .newInstance(
                    upcomingCourseResponseItemList,
                    extraBlockInfo,
                    mask,
                    null,
                )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        response: UpcomingCoursesResponse?
    ) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written; whether null values appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableUpcomingCourseResponseItemAdapter.toJson(
            writer,
            response.upcomingCourseResponseItemList,
        )
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, response.extraBlockInfo)
        writer.endObject()
    }
}
