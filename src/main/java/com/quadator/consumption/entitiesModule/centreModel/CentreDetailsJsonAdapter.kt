/*
 * Converts CentreDetails to and from JSON, mapping room_details and is_live_streaming_enabled onto
 * room and isStreamingEnabled. fromJson records in a bit mask which of the six keys were present.
 * That mask decides between the primary constructor and the Kotlin default-argument constructor,
 * so absent keys get the defaults declared in CentreDetails. The default-argument constructor is
 * looked up by reflection once and cached. toJson writes all six keys in a fixed order through the
 * same delegates.
 */
package com.quadator.consumption.entitiesModule.centreModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CentreDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CentreDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "city",
        "name",
        "room_details",
        "status",
        "is_live_streaming_enabled"
    )

    /**
     * One adapter serves uid, name and status even though it is requested under the uid name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableCityAdapter: JsonAdapter<City?> =
        moshi.adapter(City::class.java, emptySet(), "city")

    private val nullableRoomAdapter: JsonAdapter<Room?> =
        moshi.adapter(Room::class.java, emptySet(), "room")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isStreamingEnabled")

    @Volatile
    private var constructorRef: Constructor<CentreDetails>? = null

    override fun fromJson(reader: JsonReader): CentreDetails {
        reader.beginObject()
        // The mask starts with every bit set, meaning every parameter takes its default, and each
        // key read clears its own bit, from bit 0 for uid up to bit 5 for isStreamingEnabled. A
        // key present with a JSON null still clears its bit, so that property stays null instead
        // of defaulting.
        var mask = -1
        var uid: String? = null
        var city: City? = null
        var name: String? = null
        var room: Room? = null
        var status: String? = null
        var isStreamingEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    city = nullableCityAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    room = nullableRoomAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    isStreamingEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared, which happens only when all six keys
        // were seen. For example, an object holding only uid leaves the mask at 0xFFFFFFFE, so the
        // else branch runs and isStreamingEnabled gets its declared default of true.
        return if (mask == 0xFFFFFFC0.toInt()) {
            CentreDetails(
                uid = uid,
                city = city,
                name = name,
                room = room,
                status = status,
                isStreamingEnabled = isStreamingEnabled
            )
        } else {
            // The parameter list matches the default-argument constructor: the six properties,
            // then the int mask, then the marker type, which receives null in the call below.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CentreDetails> =
                constructorRef ?: CentreDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    City::class.java,
                    String::class.java,
                    Room::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                uid, city, name, room, status, isStreamingEnabled,
                mask, null
            )
        }
    }

    /**
     * A null value_ throws rather than being written as JSON null; wrap the adapter with nullSafe
     * to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: CentreDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("city")
        nullableCityAdapter.toJson(writer, value_.city)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("room_details")
        nullableRoomAdapter.toJson(writer, value_.room)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("is_live_streaming_enabled")
        nullableBooleanAdapter.toJson(writer, value_.isStreamingEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CentreDetails").append(')')
    }
}
