/*
 * Converts NotificationDotData.TabData to and from a JSON object with six keys: color, feature,
 * show_dot, uid, subtext and subtextList. Four Moshi adapters built in init handle the field
 * types, and the string adapter is shared by color, uid and subtext. Reading records in a bitmask
 * which keys were seen. It then calls either the plain constructor or a cached reflective
 * constructor that applies defaults for the missing keys.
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

/** Bridges NotificationDotData.TabData and a JSON representation of it.  */
class NotificationDotData_TabDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TabData>() {
    /**
     * Positions here are the indices selectName yields, so the when branches in fromJson depend on
     * this order. The JSON key show_dot maps to showDot, while subtextList keeps its camel-case
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "feature", "show_dot", "uid", "subtext", "subtextList")
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>
    override fun toJson(writer: JsonWriter, value_: TabData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, in the same order as options, including fields that are
        // null.
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("feature")
        nullableIntAdapter.toJson(writer, value_.feature)
        writer.name("show_dot")
        nullableBooleanAdapter.toJson(writer, value_.showDot)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("subtext")
        nullableStringAdapter.toJson(writer, value_.subtext)
        writer.name("subtextList")
        nullableListOfStringAdapter.toJson(writer, value_.subtextList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "NotificationDotData.TabData" + ')'
    }

    init {
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "color")
        // javaObjectType gives the boxed Integer and Boolean classes, which matches the nullable
        // Int? and Boolean? properties.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "feature")
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showDot")
        val listOfStringType = Types.newParameterizedType(
            MutableList::class.java, String::class.java
        )
        nullableListOfStringAdapter = moshi.adapter(listOfStringType, emptySet(), "subtextList")
    }

    /**
     * Holds the defaults-aware constructor after its first reflective lookup; volatile publishes
     * it across threads.
     */
    @Volatile
    private var constructorRef: Constructor<TabData>? = null
    override fun fromJson(reader: JsonReader): TabData {
        var result: Constructor<TabData>?
        var color: String? = null
        var feature: Int? = null
        var showDot: Boolean? = null
        var uid: String? = null
        var subtext: String? = null
        var subtextList: List<String>? = null
        // Bits 0x1 through 0x20 follow the options order. Reading a key clears its bit even when
        // the value is null, and a repeated key just overwrites the earlier value.
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are consumed whole, together with their values, so
                    // reading moves on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    feature = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    showDot = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    subtext = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    subtextList = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -0x40 is -1 with the six low bits cleared, meaning all keys were present. Example:
        // {"color":"x","show_dot":true} clears 0x1 and 0x4 and leaves -6, so the defaults
        // constructor fills feature, uid, subtext and subtextList.
        if (mask == -0x40) {
            // All parameters with defaults are set, invoke the constructor directly
            return TabData(
                color,
                feature,
                showDot,
                uid,
                subtext,
                subtextList
            )
        } else {
            val localResult = constructorRef
            // The lookup lists the six property types, then Integer.TYPE for the mask and the
            // marker class. Any mismatch with the declared constructor makes
            // getDeclaredConstructor throw.
            result = localResult
                ?: TabData::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, MutableList::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { constructorRef = it }
        }
        // Call the synthetic constructor with the parameters mask and the marker.
        return result.newInstance(
            color,
            feature,
            showDot,
            uid,
            subtext,
            subtextList,
            mask,  /*DefaultConstructorMarker*/null
        )
    }
}
