/*
 * Converts between a JSON object with the keys contents, progress and self_study_content and a
 * FeatureActivationD7Response, passing each value to an adapter that Moshi resolves once, when
 * this adapter is built. fromJson accepts the keys in any order and records which ones were seen
 * in a bit mask. When all three are present it calls the plain constructor; otherwise it calls the
 * Kotlin default-argument constructor, so the class's own defaults fill the gaps. toJson writes
 * the three keys back in a fixed order.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureActivationD7ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureActivationD7Response>() {
    @Volatile
    private var constructorRef: Constructor<FeatureActivationD7Response>? = null
    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contents", "progress",
            "self_study_content")
    private val contentsAdapter: JsonAdapter<List<FeatureActivationD7Response.Content?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            FeatureActivationD7Response.Content::class.java), emptySet(),  "contents")
    private val progressAdapter: JsonAdapter<FeatureActivationD7Response.Progress?> =
            moshi.adapter(FeatureActivationD7Response.Progress::class.java, emptySet(),
            "progress")
    private val selfStudyContentAdapter: JsonAdapter<FeatureActivationD7Response.SelfStudyContent?> =
            moshi.adapter(FeatureActivationD7Response.SelfStudyContent::class.java, emptySet(),
            "selfStudyContent")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("FeatureActivationD7Response").append(')') }

    override fun fromJson(reader: JsonReader): FeatureActivationD7Response {
        var contents: List<FeatureActivationD7Response.Content?>? = null
        var progress: FeatureActivationD7Response.Progress? = null
        var selfStudyContent: FeatureActivationD7Response.SelfStudyContent? = null
        // The mask starts with every bit set, and bits 0, 1 and 2 are cleared as each key is read,
        // so a bit still set marks a missing key. A key given as JSON null still clears its bit,
        // and a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contents = contentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    progress = progressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    selfStudyContent = selfStudyContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the low three bits of -1 leaves -8, so any other value means at least one key
        // was absent.
        if (mask0 == -8) {
            // All parameters were set, invoke the constructor directly
            return FeatureActivationD7Response(contents, progress, selfStudyContent)
        } else {
            // Reflectively invoke constructor if all parameters are not set and there are default
            // values
            val localConstructor: Constructor<FeatureActivationD7Response> =
                this.constructorRef
                    ?: FeatureActivationD7Response::class.java.getDeclaredConstructor(MutableList::class.java,
                            FeatureActivationD7Response.Progress::class.java,
                            FeatureActivationD7Response.SelfStudyContent::class.java, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // A set low bit makes Kotlin use that parameter's declared default, while values that
            // were read, nulls included, pass straight through. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(contents, progress, selfStudyContent, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureActivationD7Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        // The key is written even when its value is null; whether it appears in the output then
        // depends on the writer's serializeNulls setting.
        contentsAdapter.toJson(writer, value_.contents)
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.name("self_study_content")
        selfStudyContentAdapter.toJson(writer, value_.selfStudyContent)
        writer.endObject()
    }
}
