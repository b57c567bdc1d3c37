/*
 * Reads and writes OverViewMetaInfo as JSON with the keys course_info and recommendation_info.
 * Both values go through one nullable OverViewMetaInfoSectionDetails adapter, taken from Moshi at
 * construction. fromJson clears one mask bit for each known key it sees. When both keys are
 * present, it calls the plain constructor. Otherwise it uses the defaults constructor, found
 * through reflection and cached in a volatile field. toJson always writes both keys.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OverViewMetaInfoJsonAdapter : JsonAdapter<OverViewMetaInfo> {
    /**
     * Index 0, course_info, matches mask bit 0, and index 1, recommendation_info, matches bit 1.
     * The when branches and the mask test below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "course_info", "recommendation_info"
    )

    private val nullableOverViewMetaInfoSectionDetailsAdapter:
            JsonAdapter<OverViewMetaInfoSectionDetails?>

    @Volatile
    private var constructorRef: Constructor<OverViewMetaInfo>? = null

    constructor(moshi: Moshi) {
        // Both properties share the type OverViewMetaInfoSectionDetails, so this one adapter also
        // serves recommendationInfo.
        this.nullableOverViewMetaInfoSectionDetailsAdapter =
            moshi.adapter(OverViewMetaInfoSectionDetails::class.java, emptySet(), "courseInfo")
    }

    override fun toString() = buildString(38) {
        append("GeneratedJsonAdapter(").append("OverViewMetaInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): OverViewMetaInfo {
        var courseInfo: OverViewMetaInfoSectionDetails? = null
        var recommendationInfo: OverViewMetaInfoSectionDetails? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    courseInfo = nullableOverViewMetaInfoSectionDetailsAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so a null value counts as
                    // present and overrides the default.
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    recommendationInfo = nullableOverViewMetaInfoSectionDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared. For example, {"course_info":{}} leaves mask0
        // at 0xFFFFFFFE, which fails this test. The defaults path then runs with bit 1 set, so
        // recommendationInfo takes its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters present, invoke the constructor.
            return OverViewMetaInfo(
                courseInfo = courseInfo, recommendationInfo = recommendationInfo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The lookup signature is the two section types, then a primitive int mask, then
                // the marker type. It must match the defaults constructor of OverViewMetaInfo.
                @Suppress("UNCHECKED_CAST")
                localConstructor =
                    (OverViewMetaInfo::class.java.getDeclaredConstructor(OverViewMetaInfoSectionDetails::class.java, OverViewMetaInfoSectionDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
            }
            // Set bits in mask0 pick which arguments are replaced by their defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                courseInfo, recommendationInfo, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OverViewMetaInfo?) {
        // Refuses null so that writing one always produces an object; nullable callers need
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course_info")
        nullableOverViewMetaInfoSectionDetailsAdapter.toJson(writer, value_.courseInfo)
        writer.name("recommendation_info")
        nullableOverViewMetaInfoSectionDetailsAdapter.toJson(writer, value_.recommendationInfo)
        writer.endObject()
    }
}
