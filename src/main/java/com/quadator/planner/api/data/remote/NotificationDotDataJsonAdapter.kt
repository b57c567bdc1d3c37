/*
 * Converts NotificationDotData to and from a JSON object whose keys self_study, me, planner and
 * community each hold a nullable list of TabData. One list adapter from Moshi, built in init,
 * serves all four fields in both directions. Reading records the keys it sees in a bitmask, so
 * absent keys fall back to constructor defaults through a reflectively found constructor that is
 * cached after first use.
 */
package com.quadator.planner.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.planner.api.data.remote.NotificationDotData.TabData
import java.lang.reflect.Constructor

/** Bridges NotificationDotData and a JSON representation of it.  */
class NotificationDotDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationDotData>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson, so reordering these
     * strings would misroute the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("self_study", "me", "planner", "community")
    private val nullableListOfTabDataAdapter: JsonAdapter<List<TabData>?>
    override fun toJson(writer: JsonWriter, value_: NotificationDotData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written each time, in the same order as options, even when a list is
        // null.
        writer.beginObject()
        writer.name("self_study")
        nullableListOfTabDataAdapter.toJson(writer, value_.selfStudyTabData)
        writer.name("me")
        nullableListOfTabDataAdapter.toJson(writer, value_.profileTabData)
        writer.name("planner")
        nullableListOfTabDataAdapter.toJson(writer, value_.plannerTabData)
        writer.name("community")
        nullableListOfTabDataAdapter.toJson(writer, value_.communityTabData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "NotificationDotData" + ')'
    }

    init {
        val listOfTabDataType = Types.newParameterizedType(
            MutableList::class.java, TabData::class.java
        )
        // The name argument is the label Moshi uses for this property in error reports.
        nullableListOfTabDataAdapter = moshi.adapter(listOfTabDataType, emptySet(), "selfStudyTabData")
    }

    /**
     * Caches the constructor that takes the defaults mask; volatile makes a lookup done on one
     * thread visible to others, and a race at worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationDotData>? = null
    override fun fromJson(reader: JsonReader): NotificationDotData {
        var result: Constructor<NotificationDotData>?
        var selfStudyTabData: List<TabData>? = null
        var profileTabData: List<TabData>? = null
        var plannerTabData: List<TabData>? = null
        var communityTabData: List<TabData>? = null
        // Starts with every bit set, and each key read clears its bit (self_study 0x1, me 0x2,
        // planner 0x4, community 0x8), so a bit still set marks a parameter left to its default. A
        // key sent as explicit null still clears its bit.
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    selfStudyTabData = nullableListOfTabDataAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    profileTabData = nullableListOfTabDataAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    plannerTabData = nullableListOfTabDataAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    communityTabData = nullableListOfTabDataAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Unknown keys and their values are consumed so parsing continues with the
                    // next name instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x10 is -1 with the low four bits cleared, meaning every key appeared. Example: with
        // only "me" present, mask is -1 and not 0x2 = -3, which takes the reflective path.
        if (mask == -0x10) {
            // All parameters with defaults are set, invoke the constructor directly
            return NotificationDotData(selfStudyTabData, profileTabData, plannerTabData, communityTabData)
        } else {
            val localResult = constructorRef
            // The parameter types must match exactly: four List parameters, the int mask and the
            // marker class. Otherwise getDeclaredConstructor throws NoSuchMethodException.
            result = localResult
                ?: NotificationDotData::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    MutableList::class.java, MutableList::class.java,
                    MutableList::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
        }
        // Call the synthetic constructor with the parameters mask and the marker.
        return result.newInstance(
            selfStudyTabData,
            profileTabData,
            plannerTabData,
            communityTabData,
            mask,  /*DefaultConstructorMarker*/null
        )
    }
}
