/*
 * Converts CentreVisitBookRequest to and from a seven-key JSON object with Moshi. Reading puts
 * each known key into a local and uses a bit mask to record which of four keys were seen. It then
 * builds the object either directly or through a defaults constructor that is found by reflection
 * and cached in a shared volatile field. Writing emits all seven keys in a fixed order.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CentreVisitBookRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CentreVisitBookRequest>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order, and reordering or inserting a name shifts them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "centre_uid", "goal_uid", "visit_time",
        "centre_name", "goal_name", "visit_slot_name",
        "visit_slot_analytics"
    )
    /**
     * One nullable String adapter serves all six string keys, so a JSON null yields a Kotlin null
     * instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "centreUid"
    )
    /**
     * The boxed Long class is requested so visit_time can be read and written as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "visitTimestamp"
    )

    /**
     * Filled lazily on the first read that needs it; the volatile write makes the cached
     * constructor visible to other threads, and two threads racing at worst both perform the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CentreVisitBookRequest>? = null

    override fun fromJson(reader: JsonReader): CentreVisitBookRequest {
        var _reader = reader
        _reader.beginObject()
        // Starts with every bit set; bits 3 to 6 are cleared as centre_name, goal_name,
        // visit_slot_name and visit_slot_analytics are read, while the first three keys never
        // touch it.
        var _mask = -1
        var centreUid: String? = null
        var goalUid: String? = null
        var visitTimestamp: Long? = null
        var centreName: String? = null
        var goalName: String? = null
        var slotFormattedDate: String? = null
        var slotFormattedAnalytics: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name then value, so the loop stays aligned with
                    // the stream.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // A key that appears twice keeps its last value.
                0 -> centreUid = nullableStringAdapter.fromJson(_reader)
                1 -> goalUid = nullableStringAdapter.fromJson(_reader)
                2 -> visitTimestamp = nullableLongAdapter.fromJson(_reader)
                3 -> {
                    centreName = nullableStringAdapter.fromJson(_reader)
                    // Clearing bit 3 records that the key was present, even when its value is JSON
                    // null.
                    _mask = _mask and 0xfffffff7.toInt()
                }
                4 -> {
                    goalName = nullableStringAdapter.fromJson(_reader)
                    _mask = _mask and 0xffffffef.toInt()
                }
                5 -> {
                    slotFormattedDate = nullableStringAdapter.fromJson(_reader)
                    _mask = _mask and 0xffffffdf.toInt()
                }
                6 -> {
                    slotFormattedAnalytics = nullableStringAdapter.fromJson(_reader)
                    _mask = _mask and 0xffffffbf.toInt()
                }
            }
        }
        _reader.endObject()
        // 0xffffff87 is -1 with bits 3 to 6 cleared, so this matches only when all four of those
        // keys appeared. Example: an object with only centre_uid and goal_name leaves the mask at
        // 0xffffffef, which takes the else branch.
        if (_mask == 0xffffff87.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CentreVisitBookRequest(
                centreUid = centreUid, goalUid = goalUid,
                visitTimestamp = visitTimestamp,
                centreName = centreName, goalName = goalName,
                slotFormattedDate = slotFormattedDate,
                slotFormattedAnalytics = slotFormattedAnalytics
            )
        } else {
            var _constructorRef = constructorRef
            if (_constructorRef == null) {
                // The parameter list ends with an Int mask and the marker type, matching Kotlin's
                // synthetic default-arguments constructor, which substitutes declared defaults for
                // arguments whose mask bit is still set.
                _constructorRef = CentreVisitBookRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = _constructorRef
            }
            // The mask is passed unchanged and null fills the marker slot.
            return _constructorRef!!.newInstance(
                centreUid, goalUid, visitTimestamp, centreName, goalName, slotFormattedDate, slotFormattedAnalytics, _mask, null
            )
        }
    }

    override fun toJson(_writer: JsonWriter, _value: CentreVisitBookRequest?) {
        // Null input is rejected here; callers wanting null support must wrap the adapter with
        // nullSafe.
        if (_value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in a fixed order, and null properties go through the nullable
        // adapters as JSON null.
        _writer.beginObject()
        _writer.name("centre_uid")
        nullableStringAdapter.toJson(_writer, _value.centreUid)
        _writer.name("goal_uid")
        nullableStringAdapter.toJson(_writer, _value.goalUid)
        _writer.name("visit_time")
        nullableLongAdapter.toJson(_writer, _value.visitTimestamp)
        _writer.name("centre_name")
        nullableStringAdapter.toJson(_writer, _value.centreName)
        _writer.name("goal_name")
        nullableStringAdapter.toJson(_writer, _value.goalName)
        _writer.name("visit_slot_name")
        nullableStringAdapter.toJson(_writer, _value.slotFormattedDate)
        _writer.name("visit_slot_analytics")
        nullableStringAdapter.toJson(_writer, _value.slotFormattedAnalytics)
        _writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("CentreVisitBookRequest")
        append(')')
    }
}
