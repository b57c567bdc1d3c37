/*
 * Reads and writes the JSON form of ClassFeedbackDetailResponse with Moshi. fromJson matches each
 * key against the options list by index and hands the value to a per-type nullable adapter. It
 * also clears one bit of an int mask for each of the eight keys it finds, and skips unknown keys.
 * If all eight keys were read, the plain constructor runs; otherwise a reflective constructor that
 * takes the values plus the mask is looked up once, cached in constructorRef, and fills in
 * defaults for absent keys. toJson writes all eight keys in a fixed order through the same
 * adapters.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassFeedbackDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClassFeedbackDetailResponse>() {
    /**
     * Volatile so a constructor cached by one thread is visible to others; two threads racing here
     * only repeat the lookup and store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<ClassFeedbackDetailResponse>? = null

    /**
     * The position of each name is the index selectName returns, which the when branches and the
     * mask bits in fromJson rely on, so reordering here requires changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author",
        "rank",
        "name",
        "uid",
        "programme",
        "live_at",
        "video_duration",
        "slides_pdf"
    )

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(
        Author::class.java, emptySet(), "author"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "rank"
    )

    /**
     * One string adapter is shared by name, uid and liveAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    private val nullableProgrammeAdapter: JsonAdapter<Programme?> = moshi.adapter(
        Programme::class.java, emptySet(), "programme"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "duration"
    )

    private val nullableSlidesPdfAdapter: JsonAdapter<SlidesPdf?> = moshi.adapter(
        SlidesPdf::class.java, emptySet(), "slidesPdf"
    )

    override fun fromJson(reader: JsonReader): ClassFeedbackDetailResponse {
        reader.beginObject()
        // Each cleared bit marks a property present in the JSON
        var mask = -1
        var author: Author? = null
        var rank: Int? = null
        var name: String? = null
        var uid: String? = null
        var programme: Programme? = null
        var liveAt: String? = null
        var duration: Long? = null
        var slidesPdf: SlidesPdf? = null
        while (reader.hasNext()) {
            // A key read twice overwrites the earlier value, and its bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: both name and value must be skipped so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is an explicit null, so null is
                    // passed through instead of the property's default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    programme = nullableProgrammeAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    liveAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    slidesPdf = nullableSlidesPdfAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }

        reader.endObject()
        // Each of the low eight bits is cleared once its key is seen, so with every key present
        // mask is 0xFFFFFF00, that is -256. Example: JSON missing only rank leaves bit 2 set, mask
        // is -254, and the defaults path below runs.
        if (mask == -256) {
            return ClassFeedbackDetailResponse(
                author, rank, name, uid, programme, liveAt, duration, slidesPdf
            )
        }
        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor = this.constructorRef
            ?: ClassFeedbackDetailResponse::class.java.getDeclaredConstructor(
                Author::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Programme::class.java,
                String::class.java,
                Long::class.javaObjectType,
                SlidesPdf::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes the eight values, the mask telling which ones to replace with defaults, and null
        // for the marker parameter.
        return localConstructor.newInstance(
            author, rank, name, uid, programme, liveAt, duration, slidesPdf, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ClassFeedbackDetailResponse?) {
        // Rejects a null value; callers wanting JSON null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether null entries reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value.programme)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("video_duration")
        nullableLongAdapter.toJson(writer, value.duration)
        writer.name("slides_pdf")
        nullableSlidesPdfAdapter.toJson(writer, value.slidesPdf)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClassFeedbackDetailResponse)"
    }
}
