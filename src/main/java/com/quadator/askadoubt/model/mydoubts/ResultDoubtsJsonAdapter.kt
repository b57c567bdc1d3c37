/*
 * Converts ResultDoubts to and from JSON objects for Moshi. fromJson matches each key against a
 * fixed name table and hands its value to a per-type delegate adapter. It clears one bit of a mask
 * for each property it sees, and the mask then picks either the plain constructor or a cached
 * reflective defaults constructor. toJson writes the six properties back in the same fixed order
 * through the same delegates.
 */
package com.quadator.askadoubt.model.mydoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi `JsonAdapter` for [ResultDoubts].
 */
class ResultDoubtsJsonAdapter(moshi: Moshi) : JsonAdapter<ResultDoubts>() {

    /**
     * Key order fixes the indexes that selectName returns, from attachments at 0 to uid at 5, and
     * each index clears the mask bit of the same number.
     */
    private val options = JsonReader.Options.of("attachments", "state",
        "subject", "tag", "timestamp", "uid")

    private val nullableListOfAttachmentAdapter = moshi.adapter<List<Attachment>?>(Types.newParameterizedType(List::class.java, Attachment::class.java),
        emptySet(), "attachments")

    /**
     * Shared by the state, tag and uid properties, which are all nullable strings.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(), "state")

    private val nullableSubjectAdapter = moshi.adapter<Subject?>(Subject::class.java,
        emptySet(), "subject")

    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<ResultDoubts>? = null

    override fun fromJson(reader: JsonReader): ResultDoubts {
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1

        var attachments: List<Attachment>? = null
        var state: String? = null
        var subject: Subject? = null
        var tag: String? = null
        var timestamp: Long? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mask = mask and 0xfffffffe.toInt()
                    attachments = nullableListOfAttachmentAdapter.fromJson(reader)
                }
                1 -> {
                    mask = mask and 0xfffffffd.toInt()
                    state = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    mask = mask and 0xfffffffb.toInt()
                    subject = nullableSubjectAdapter.fromJson(reader)
                }
                3 -> {
                    mask = mask and 0xfffffff7.toInt()
                    tag = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    mask = mask and 0xffffffef.toInt()
                    timestamp = nullableLongAdapter.fromJson(reader)
                }
                5 -> {
                    mask = mask and 0xffffffdf.toInt()
                    uid = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key has both its name and its value consumed, so the loop moves
                    // on without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With all six keys seen, bits 0 to 5 are clear and the mask is 0xffffffc0, so the plain
        // constructor applies. An object holding only state and uid leaves the mask at 0xffffffdd
        // and takes the other branch.
        return if (mask == 0xffffffc0.toInt()) {
            ResultDoubts(attachments, state, subject, tag, timestamp, uid)
        } else {
            // The synthetic constructor takes the six values, then the int mask and a marker
            // parameter, and uses the default for every parameter whose mask bit is set.
            val t = constructorRef ?: ResultDoubts::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, Subject::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply {
                    constructorRef = this
                }
            t.newInstance(attachments, state, subject, tag, timestamp, uid, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResultDoubts?): Unit = writer.run {
        // A null value is rejected here, so nullable output needs the adapter wrapped with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, value_.attachments)
        name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        name("subject")
        nullableSubjectAdapter.toJson(writer, value_.subject)
        name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResultDoubts)"
}
