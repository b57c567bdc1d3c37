/*
 * Converts EnrollmentStatus to and from a JSON object with the boolean keys courses and batches.
 * While reading, a bit mask tracks which keys arrived. When both are present, the public
 * constructor is called. Otherwise the data class's defaults constructor is called, found once by
 * reflection and cached, so missing keys fall back to their declared false. An explicit JSON null
 * for either key throws instead of defaulting. Writing emits both keys.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class EnrollmentStatusJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollmentStatus>() {

    private val options: JsonReader.Options = JsonReader.Options.of("courses", "batches")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enrolledInCourses")

    /**
     * Cached defaults constructor; it stays null until the first read that lacks a key.
     */
    @Volatile
    private var constructorRef: Constructor<EnrollmentStatus>? = null

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("EnrollmentStatus").append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EnrollmentStatus {
        // These starting values are never used for a key that is read; for an absent key, the
        // defaults constructor ignores the value passed because its mask bit is still set.
        var enrolledInCourses: Boolean? = false
        var enrolledInBatches: Boolean? = false
        reader.beginObject()
        // All bits set means every parameter still needs its default; reading key 0 clears bit 0
        // and reading key 1 clears bit 1.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    enrolledInCourses = this.booleanAdapter.fromJson(reader)
                    if (enrolledInCourses == null) {
                        throw Util.unexpectedNull("enrolledInCourses", "courses", reader)
                    }
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    enrolledInBatches = this.booleanAdapter.fromJson(reader)
                    if (enrolledInBatches == null) {
                        throw Util.unexpectedNull("enrolledInBatches", "batches", reader)
                    }
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so it means both keys were read. For
        // example, with only courses present the mask ends as -2 with bit 1 still set, so the
        // defaults constructor runs and batches takes false.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters present, can invoke constructor directly
            return EnrollmentStatus(
                enrolledInCourses!!,
                enrolledInBatches!!
            )
        } else {
            // Some parameters are absent, reflectively invoke default constructor
            val localConstructor: Constructor<EnrollmentStatus> = this.constructorRef ?:
                EnrollmentStatus::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null stands for the DefaultConstructorMarker
            return localConstructor.newInstance(enrolledInCourses, enrolledInBatches, mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: EnrollmentStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courses")
        this.booleanAdapter.toJson(writer, value_.enrolledInCourses)
        writer.name("batches")
        this.booleanAdapter.toJson(writer, value_.enrolledInBatches)
        writer.endObject()
    }
}
