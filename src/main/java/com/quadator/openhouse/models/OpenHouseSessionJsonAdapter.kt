/*
 * Converts between JSON objects and OpenHouseSession values with Moshi. fromJson matches each key
 * against a fixed name table, hands its value to a per-type adapter, and clears one mask bit for
 * each key it finds. At the end the mask decides between calling the primary constructor directly
 * and calling Kotlin's defaults constructor through a cached reflective reference. toJson writes
 * the same eleven keys back in table order, and both directions share the adapters built once from
 * the supplied Moshi instance.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.openHouseModel.Educator
import java.lang.reflect.Constructor

class OpenHouseSessionJsonAdapter(moshi: Moshi) : JsonAdapter<OpenHouseSession>() {

    /**
     * selectName returns the position of the matched name in this table. fromJson's branches 0 to
     * 10 and the mask bits 1 to 1024 are tied to these positions, so adding or reordering a key
     * means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "title",
        "description",
        "start_time",
        "end_time",
        "duration",
        "status",
        "live_count",
        "attendance",
        "is_user_enrolled",
        "educator"
    )

    /**
     * Used for the three required strings. A JSON null for any of them makes fromJson throw
     * through Util.unexpectedNull instead of storing null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "uid")

    /**
     * fromJson stores whatever this returns without a null check, so start_time and end_time may
     * come out null.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "startTime")

    /**
     * A boxed Int type, so duration can be stored as null, unlike the primitive-backed counters
     * read with intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "duration")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "state")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isUserEnrolled")

    private val listOfEducatorAdapter: JsonAdapter<List<Educator>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Educator::class.java
            ), emptySet(), "educators"
        )

    override fun toString(): String {
        return StringBuilder(38)
            .append("GeneratedJsonAdapter(").append("OpenHouseSession").append(')').toString()
    }

    /**
     * Keys may arrive in any order, unknown keys are skipped, and a repeated key overwrites the
     * earlier value. A JSON null for any key other than start_time, end_time or duration throws,
     * naming both the property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): OpenHouseSession {
        // state, count, attendance and isUserEnrolled start with placeholder values, so the
        // reflective constructor still gets an argument for each primitive parameter when its key
        // is absent.
        var state = 0
        var isUserEnrolled = false
        reader.beginObject()
        var attendance: Int? = state
        // Starts as all ones, and each branch clears its own bit. A bit n still set afterwards
        // means the key at options index n never appeared.
        var mask = -1
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var duration: Int? = null
        var count: Int? = attendance
        var educators: List<Educator>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uid",
                        "uid",
                        reader
                    )
                    // Clearing bit 0 marks uid as read. The other branches do the same with 2, 4,
                    // 8 and so on up to 1024, one power of two per options index.
                    mask = mask and 1.inv()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                    mask = mask and 4.inv()
                }

                3 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null counts
                    // as present and is passed on as null rather than replaced by a default.
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    // The error names the Kotlin property state while the JSON key is status.
                    // live_count and count differ in the same way.
                    state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "state",
                        "status",
                        reader
                    )
                    mask = mask and 64.inv()
                }

                7 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "count",
                        "live_count",
                        reader
                    )
                    mask = mask and 128.inv()
                }

                8 -> {
                    attendance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attendance",
                        "attendance",
                        reader
                    )
                    mask = mask and 256.inv()
                }

                9 -> {
                    isUserEnrolled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isUserEnrolled",
                        "is_user_enrolled",
                        reader
                    )
                    mask = mask and 512.inv()
                }

                10 -> {
                    educators = listOfEducatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "educators",
                        "educator",
                        reader
                    )
                    mask = mask and 1024.inv()
                }
            }
        }

        reader.endObject()

        // Every property was read, so the primary constructor can be used without defaults
        return if (mask == -2048) {
            OpenHouseSession(
                uid = (uid as String),
                title = (title as String),
                description = (description as String),
                startTime = startTime,
                endTime = endTime,
                duration = duration,
                state = (state as Int),
                count = (count as Int),
                attendance = (attendance as Int),
                isUserEnrolled = (isUserEnrolled as Boolean),
                educators = (educators as List<Educator>)
            )
        } else {
            // The defaults constructor takes the eleven parameters, then an int mask, then a
            // marker argument. For example, if only duration is missing, the mask is -2048 with
            // bit 32 set, which is -2016, and duration takes its declared default.
            val constructorRef = this.constructorRef ?: OpenHouseSession::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The trailing null fills the marker parameter.
            constructorRef.newInstance(
                uid,
                title,
                description,
                startTime,
                endTime,
                duration,
                state,
                count,
                attendance,
                isUserEnrolled,
                educators,
                mask,
                null
            )
        }
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. Threads that race
     * here may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<OpenHouseSession>? = null

    /**
     * Refuses a null value with NullPointerException, so callers that need to write nulls must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OpenHouseSession?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)

        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)

        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)

        writer.name("status")
        intAdapter.toJson(writer, value_.state)

        writer.name("live_count")
        intAdapter.toJson(writer, value_.count)

        writer.name("attendance")
        intAdapter.toJson(writer, value_.attendance)

        writer.name("is_user_enrolled")
        booleanAdapter.toJson(writer, value_.isUserEnrolled)

        writer.name("educator")
        listOfEducatorAdapter.toJson(writer, value_.educators)

        writer.endObject()
    }
}
