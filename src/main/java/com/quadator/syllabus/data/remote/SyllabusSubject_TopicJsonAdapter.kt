/*
 * Converts a Topic to and from a JSON object with the keys "courses_available", "title" and "uid",
 * mapping the first key to coursesAvailable. A nullable Boolean adapter and one nullable String
 * adapter, both taken from Moshi, convert the values. fromJson collects the three values and a bit
 * mask of the keys it saw. With all three keys present it calls the constructor directly;
 * otherwise it calls a cached default-argument constructor, so absent properties get their
 * defaults.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusSubject_TopicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyllabusSubject.Topic>() {
    /**
     * The index order is courses_available 0, title 1, uid 2. The bits cleared in fromJson and the
     * constructor argument order follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courses_available",
            "title", "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "coursesAvailable")

    /**
     * The "title" name only labels lookups, since this one adapter reads and writes both title and
     * uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<SyllabusSubject.Topic>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("SyllabusSubject.Topic").append(')')
        }

    override fun fromJson(reader: JsonReader): SyllabusSubject.Topic {
        var coursesAvailable: Boolean? = null
        var uid: String? = null
        var title: String? = null
        // Bits 0, 1 and 2 stand for coursesAvailable, title and uid, even though the locals above
        // are declared in a different order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    coursesAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Keys outside options are dropped together with their values, so extra fields
                    // in the payload do no harm.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits clear. For {"uid":"u"} the mask is 0xfffffffb, so the
        // reflective constructor supplies defaults for coursesAvailable and title.
        if (mask0 == 0xfffffff8.toInt()) {
            return SyllabusSubject.Topic(coursesAvailable, title, uid)
        }
        // The constructor is resolved once and cached. Its parameter list is the three boxed or
        // reference types followed by the int mask and the marker.
        val localConstructor: Constructor<SyllabusSubject.Topic> = this.constructorRef ?:
                SyllabusSubject.Topic::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
               String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The arguments go in the order coursesAvailable, title, uid, then the mask and a null
        // marker.
        return localConstructor.newInstance(coursesAvailable, title, uid, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusSubject.Topic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as they are listed in options.
        writer.beginObject()
        writer.name("courses_available")
        nullableBooleanAdapter.toJson(writer, value_.coursesAvailable)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
