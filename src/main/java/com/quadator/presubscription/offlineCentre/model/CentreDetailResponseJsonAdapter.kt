/*
 * Converts CentreDetailResponse to and from JSON. fromJson walks the object once, stores each
 * recognised key into a local through a per-type delegate adapter, skips all other keys and then
 * builds the result. toJson writes all fourteen properties back under their JSON names. A bit mask
 * records which of the two properties with default values were present, and this chooses between
 * the plain constructor and the Kotlin default-arguments constructor, which is found by reflection
 * once and cached in constructorRef.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CentreDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CentreDetailResponse>() {
    /**
     * Key order matters: selectName returns the position in this list, so 0 is centreUID and 13 is
     * isBookAVisitFlowEnabled, matching the when branches in fromJson. Reordering one without the
     * other stores values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("centreUID", "cityUID",
        "cityName", "centreAreaName", "data", "goalUID", "id", "published_at", "sortOrder",
        "centreDeepLinkUrl", "centreDeepLinkText", "centreName", "isStandalonePage", "isBookAVisitFlowEnabled")

    /**
     * One instance serves all nine String properties; being nullable, it turns a JSON null into
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "centreUID")

    /**
     * Describes List<Data> so that elements go through Data's own adapter; the list and its
     * elements may be null.
     */
    private val nullableListOfNullableDataAdapter: JsonAdapter<List<Data?>?> =
        moshi.adapter<List<Data?>?>(Types.newParameterizedType(List::class.java,
            Data::class.java), emptySet(), "dataList")

    /**
     * Uses the boxed Integer class so that null can be represented; id and sortOrder share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isStandalonePage")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CentreDetailResponse").append(')')
    }

    /**
     * Every property starts as null and stays null when its key is absent, so no key is required
     * and a missing one raises no error. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): CentreDetailResponse {
        var centreUID: String? = null
        var cityUID: String? = null
        var cityName: String? = null
        var centreAreaName: String? = null
        var dataList: List<Data?>? = null
        var goalUID: String? = null
        var id: Int? = null
        var publishedAt: String? = null
        var sortOrder: Int? = null
        var deepLinkUrl: String? = null
        var deepLinkText: String? = null
        var centreName: String? = null
        var isStandalonePage: Boolean? = null
        var isBookAVisitEnabled: Boolean? = null

        var mask: Int

        reader.beginObject()
        // Starts with all bits set. Bits 12 and 13 stand for parameters 12 and 13
        // (isStandalonePage, isBookAVisitEnabled), and a set bit tells the default-arguments
        // constructor to use that parameter's default.
        mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    centreUID = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    cityUID = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    centreAreaName = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    dataList = nullableListOfNullableDataAdapter.fromJson(reader)
                }

                5 -> {
                    goalUID = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }

                7 -> {
                    publishedAt = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                }

                9 -> {
                    deepLinkUrl = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    deepLinkText = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    centreName = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    isStandalonePage = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 12 (0x1000) to mark isStandalonePage as supplied, even when its
                    // value is JSON null.
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    isBookAVisitEnabled = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 13 (0x2000) to mark isBookAVisitFlowEnabled as supplied.
                    mask = mask and 0xFFFFDFFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFCFFF is -1 with bits 12 and 13 cleared, so this holds only when both Boolean keys
        // were read. Example: if only isStandalonePage is present, the mask is 0xFFFFEFFF, the
        // else branch runs and isBookAVisitEnabled takes its default of null.
        return if (mask == 0xFFFFCFFF.toInt()) {
            // All parameters match the canonical constructor's parameters.
            CentreDetailResponse(centreUID, cityUID, cityName, centreAreaName, dataList, goalUID, id, publishedAt, sortOrder, deepLinkUrl,
                deepLinkText, centreName, isStandalonePage, isBookAVisitEnabled)
        } else {
            // At least one optional parameter is absent, use the reflective constructor.
            val localConstructor = this.constructorRef ?: CentreDetailResponse::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    String::class.java, List::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType
                    , String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the mask and a null marker after the fourteen values, matching the extra Int
            // and marker parameters in the lookup above.
            localConstructor.newInstance(centreUID, cityUID, cityName, centreAreaName, dataList, goalUID, id, publishedAt, sortOrder, deepLinkUrl, deepLinkText,
                centreName, isStandalonePage, isBookAVisitEnabled, mask, /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Filled lazily by fromJson. Volatile makes the stored constructor visible to other threads,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CentreDetailResponse>? = null

    /**
     * Writes the properties in declaration order and reverses the renames, for example dataList to
     * data and isBookAVisitEnabled to isBookAVisitFlowEnabled. A null property is passed to its
     * adapter like any other value.
     */
    override fun toJson(writer: JsonWriter, value: CentreDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("centreUID")
        nullableStringAdapter.toJson(writer, value.centreUID)
        writer.name("cityUID")
        nullableStringAdapter.toJson(writer, value.cityUID)
        writer.name("cityName")
        nullableStringAdapter.toJson(writer, value.cityName)
        writer.name("centreAreaName")
        nullableStringAdapter.toJson(writer, value.centreAreaName)
        writer.name("data")
        nullableListOfNullableDataAdapter.toJson(writer, value.dataList)
        writer.name("goalUID")
        nullableStringAdapter.toJson(writer, value.goalUID)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("published_at")
        nullableStringAdapter.toJson(writer, value.publishedAt)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, value.sortOrder)
        writer.name("centreDeepLinkUrl")
        nullableStringAdapter.toJson(writer, value.deepLinkUrl)
        writer.name("centreDeepLinkText")
        nullableStringAdapter.toJson(writer, value.deepLinkText)
        writer.name("centreName")
        nullableStringAdapter.toJson(writer, value.centreName)
        writer.name("isStandalonePage")
        nullableBooleanAdapter.toJson(writer, value.isStandalonePage)
        writer.name("isBookAVisitFlowEnabled")
        nullableBooleanAdapter.toJson(writer, value.isBookAVisitEnabled)
        writer.endObject()
    }
}
