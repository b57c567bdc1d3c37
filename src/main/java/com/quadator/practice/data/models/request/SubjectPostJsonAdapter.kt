/*
 * Reads and writes SubjectPost as a JSON object with keys concept_uids, goal_uid and language.
 * fromJson fills local variables key by key and clears one mask bit per key seen. It then picks
 * the direct constructor, or a reflected defaults constructor if any key was missing. toJson emits
 * the three keys in declaration order.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubjectPostJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectPost>() {

    @Volatile
    private var constructorRef: Constructor<SubjectPost>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("concept_uids", "goal_uid", "language")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "conceptUids")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "language")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SubjectPost").append(')')
    }

    override fun fromJson(reader: JsonReader): SubjectPost {
        // Bits 0, 1 and 2 stand for conceptUids, goalUid and language; each stays set until its
        // key is read.
        var mask0 = -1
        var conceptUids: String? = null
        var goalUid: String? = null
        var language: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a key not in options; its name and value are skipped, leaving all locals
            // unchanged.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    conceptUids = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // -8 means the low three bits are clear, so every key was present. A body lacking only
        // language starts at -1 and has bits 0 and 1 cleared, giving -4, so language takes its
        // default.
        return if (mask0 == -8) {
            SubjectPost(
                conceptUids = conceptUids,
                goalUid = goalUid,
                language = language
            )
        } else {
            val localConstructor: Constructor<SubjectPost> =
                this.constructorRef ?: SubjectPost::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes the mask so the constructor substitutes defaults for set bits; the marker
            // argument is always null.
            localConstructor.newInstance(
                conceptUids,
                goalUid,
                language,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubjectPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("concept_uids")
        nullableStringAdapter.toJson(writer, value_.conceptUids)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
