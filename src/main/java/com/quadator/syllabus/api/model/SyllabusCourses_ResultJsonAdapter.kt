/*
 * Converts SyllabusCourses.Result to and from a JSON object holding programme and uid, passing the
 * nested programme object to the adapter Moshi supplies for that type. fromJson clears a mask bit
 * for each key it reads, then either calls the constructor directly or calls a cached reflective
 * constructor that supplies defaults for absent keys. toJson always writes both keys in the same
 * order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for model class SyllabusCourses.Result
 */
class SyllabusCourses_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusCourses.Result>() {

    /**
     * The index of each name here selects the matching when branch in fromJson, and -1 means the
     * key is not listed.
     */
    private val options = JsonReader.Options.of(
        "programme",
        "uid"
    )

    private val nullableProgrammeAdapter = moshi.adapter<SyllabusCourses.Result.Programme?>(SyllabusCourses.Result.Programme::class.java, emptySet(), "programme")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<SyllabusCourses.Result>? = null

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(SyllabusCourses.Result)")
        }
    }

    override fun fromJson(reader: JsonReader): SyllabusCourses.Result {
        var programme: SyllabusCourses.Result.Programme? = null
        var uid: String? = null
        // Bit 1 stands for programme and bit 2 for uid; a bit that is still set at the end makes
        // that property fall back to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    programme = nullableProgrammeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    // The values of unrecognised keys are consumed and dropped so the reader stays
                    // positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 means both bits were cleared. A payload with only uid leaves mask at -1 & ~2 = -3, so
        // the reflective path runs and programme takes its default.
        return if (mask == -4) {
            SyllabusCourses.Result(
                programme = programme,
                uid = uid
            )
        } else {
            // The two trailing parameter types accept the mask and a null marker and must stay in
            // step with the arguments below.
            val localConstructor = constructorRef ?:
                SyllabusCourses.Result::class.java.getDeclaredConstructor(SyllabusCourses.Result.Programme::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                programme,
                uid,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusCourses.Result?) {
        // A null value fails at once; wrap the adapter with nullSafe to allow null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value_.programme)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
