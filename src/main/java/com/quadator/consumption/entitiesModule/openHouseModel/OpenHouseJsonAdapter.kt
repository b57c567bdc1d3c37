/*
 * Converts OpenHouse to and from a flat JSON object whose snake_case keys map, by their position
 * in options, to the model's properties. Reading collects each known field into a local and skips
 * unknown names. It then builds the object through the plain constructor, or through the
 * default-argument constructor when attendance was absent; that constructor is found by reflection
 * and cached in constructorRef. Writing emits all ten keys in a fixed order through the same
 * shared adapters, so the keys read and the keys written match.
 */
package com.quadator.consumption.entitiesModule.openHouseModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenHouseJsonAdapter(moshi: Moshi) : JsonAdapter<OpenHouse>() {
    /**
     * Each name's index here is its branch number in the when of fromJson, so reordering names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "uid", "title", "description", "start_time", "end_time", "duration", "state",
            "attendance", "educator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * Primitive adapter: unlike the nullable fields, attendance may not be JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "attendance")

    private val nullableListOfEducatorAdapter: JsonAdapter<List<Educator>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Educator::class.java),
            emptySet(), "educators")

    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first calls may
     * each look it up and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<OpenHouse>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("OpenHouse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OpenHouse {
        var id: Int? = null
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var duration: Int? = null
        var state: Int? = null
        // Placeholder only: if the key is absent this value is still passed, but the mask makes
        // the model's default apply instead.
        var attendance: Int = 0
        var educators: List<Educator>? = null
        // All bits set means every tracked argument takes its default; bit 8 stands for
        // attendance, the only property tracked here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> startTime = nullableStringAdapter.fromJson(reader)
                5 -> endTime = nullableStringAdapter.fromJson(reader)
                6 -> duration = nullableIntAdapter.fromJson(reader)
                7 -> state = nullableIntAdapter.fromJson(reader)
                8 -> {
                    // An attendance that is present but null throws instead of falling back to the
                    // default.
                    attendance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attendance", "attendance", reader)
                    // Clearing bit 8 records that attendance came from the JSON, so -1 becomes
                    // 0xfffffeff.
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> educators = nullableListOfEducatorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This holds only when attendance was read, so every argument is known and the direct
        // constructor is used; otherwise mask0 is still -1.
        return if (mask0 == 0xfffffeff.toInt()) {
            OpenHouse(
                id = id,
                uid = uid,
                title = title,
                description = description,
                startTime = startTime,
                endTime = endTime,
                duration = duration,
                state = state,
                attendance = attendance,
                educators = educators
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<OpenHouse>
            if (localConstructorRef == null) {
                // The parameters are the ten properties, then the int mask and the marker type
                // that Kotlin's default-argument constructor takes.
                constructor = OpenHouse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructorRef
            }
            // The trailing null fills the marker slot; with bit 8 set, the attendance of 0 passed
            // here is ignored.
            constructor.newInstance(id, uid, title, description, startTime, endTime, duration,
                state, attendance, educators, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OpenHouse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("attendance")
        intAdapter.toJson(writer, value_.attendance)
        // The singular key educator carries the whole list, matching the name read at option 9.
        writer.name("educator")
        nullableListOfEducatorAdapter.toJson(writer, value_.educators)
        writer.endObject()
    }
}
