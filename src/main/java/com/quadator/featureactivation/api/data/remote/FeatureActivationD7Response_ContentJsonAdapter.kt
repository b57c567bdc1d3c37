/*
 * Maps a FeatureActivationD7Response.Content to and from a JSON object with the keys assets,
 * state, tag and type. The nested assets object goes through Moshi's adapter for Assets, state
 * goes through a boxed Int adapter, and tag and type share one String adapter. Unknown keys are
 * discarded. A four-bit mask tracks which keys appeared, so omitted ones receive the constructor's
 * defaults.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureActivationD7Response_ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureActivationD7Response.Content>() {
    @Volatile
    private var constructorRef: Constructor<FeatureActivationD7Response.Content>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("assets", "state", "tag", "type")
    private val assetsAdapter: JsonAdapter<FeatureActivationD7Response.Assets?> =
            moshi.adapter(FeatureActivationD7Response.Assets::class.java, emptySet(),  "assets")
    /**
     * The boxed Integer type lets a JSON null for state become null instead of failing as a
     * primitive int would.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),  "state")
    /**
     * The name says tag, but this adapter also decodes and encodes type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tag")

    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("FeatureActivationD7Response.Content").append(')')
            }

    override fun fromJson(reader: JsonReader): FeatureActivationD7Response.Content {
        var assets: FeatureActivationD7Response.Assets? = null
        var state: Int? = null
        var tag: String? = null
        var type: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assets = assetsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    state = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    tag = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the four low bits cleared. Input holding only tag and type, for example,
        // leaves bits 0 and 1 set and gives -13, which routes to the reflective path.
        if (mask0 == -16) {
            // All parameters were set, invoke the constructor directly
            return FeatureActivationD7Response.Content(assets, state, tag, type)
        } else {
            // Reflectively invoke constructor if all parameters are not set and there are default
            // values
            val localConstructor: Constructor<FeatureActivationD7Response.Content> =
                    this.constructorRef ?: FeatureActivationD7Response.Content::class.java.getDeclaredConstructor(
                    FeatureActivationD7Response.Assets::class.java,
                    java.lang.Integer::class.java, String::class.java, String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The lookup lists java.lang.Integer for state, because that parameter is
                        // nullable, and Integer.TYPE for the mask; swapping them would find no
                        // matching constructor.
                        this.constructorRef = it
                    }
            // Fields that were absent are passed as null here, but their set mask bits make the
            // constructor ignore those nulls and apply the defaults.
            return localConstructor.newInstance(assets, state, tag, type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureActivationD7Response.Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assets")
        assetsAdapter.toJson(writer, value_.assets)
        writer.name("state")
        // A null state goes to the boxed adapter as null, not as a primitive zero.
        intAdapter.toJson(writer, value_.state)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
