/*
 * Converts ActiveTopologyPayload to and from JSON objects with Moshi. Reading walks the object's
 * keys and matches each against a fixed options table. It hands each value to a shared element
 * adapter and records in a bitmask which keys appeared. That mask then chooses between the plain
 * constructor and a reflective defaults constructor, which is looked up once and cached. Writing
 * emits both keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveTopologyPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveTopologyPayload>() {
    /**
     * Key order here fixes the indices selectName returns: 0 is goal_uid and 1 is topic_groups.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal_uid",
        "topic_groups")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "goalUid")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "topicGroups")

    // Cached synthetic defaults constructor, resolved lazily by reflection
    @Volatile
    private var constructorRef: Constructor<ActiveTopologyPayload>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ActiveTopologyPayload").append(')') }

    override fun fromJson(reader: JsonReader): ActiveTopologyPayload = reader.run {
        var goalUid: String? = null
        var topicGroups: List<String>? = null
        // Starts with every bit set; each key read clears its own bit, so bits still set mark
        // parameters that must take their default.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so the key counts as present.
                    topicGroups = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        endObject()
        // Seeing both keys clears bits 0 and 1, giving 0xfffffffc, so no defaults are needed.
        if (mask0 == 0xfffffffc.toInt()) {
            ActiveTopologyPayload(
                    goalUid = goalUid,
                    topicGroups = topicGroups
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ActiveTopologyPayload> =
                    this@ActiveTopologyPayloadJsonAdapter.constructorRef ?:
                        ActiveTopologyPayload::class.java.getDeclaredConstructor(
                                String::class.java, List::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this@ActiveTopologyPayloadJsonAdapter.constructorRef = it }
            // For example, with only goal_uid present mask0 is 0xfffffffe; bit 1 is still set, so
            // the constructor uses the default for topicGroups.
            localConstructor.newInstance(
                goalUid,
                topicGroups,
                mask0,
                null)
        }
    }

    /**
     * A null value throws here instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ActiveTopologyPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("topic_groups")
        nullableListOfStringAdapter.toJson(writer, value_.topicGroups)
        writer.endObject()
    }
}
