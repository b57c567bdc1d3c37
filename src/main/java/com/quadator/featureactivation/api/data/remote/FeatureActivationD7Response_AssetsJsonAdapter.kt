/*
 * Reads and writes FeatureActivationD7Response.Assets as a JSON object with seven snake_case keys:
 * one string list and six strings. Only two delegate adapters are needed, because a single String
 * adapter serves every text key. Keys may arrive in any order, and unknown keys are skipped. A
 * seven-bit mask decides between the direct constructor and the default-argument one, so any key
 * that never appears falls back to the class's default value. Output always lists the keys in the
 * order of the options list.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureActivationD7Response_AssetsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureActivationD7Response.Assets>() {
    @Volatile
    private var constructorRef: Constructor<FeatureActivationD7Response.Assets>? = null
    /**
     * The branch indices 0 through 6 in fromJson follow this order. Inserting a key in the middle
     * would shift the indices of every later key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner_image", "checklist",
            "cta_message", "description", "title", "learners_count", "onboarding_time")
    /**
     * This one adapter decodes banner_image, cta_message, description, title, learners_count and
     * onboarding_time. A non-string JSON value for any of them makes the read fail.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "bannerImage")
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
            "checklist")

    /**
     * 56 is the exact length of the result: a 21-character prefix, the 34-character type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("FeatureActivationD7Response.Assets").append(')')
            }

    override fun fromJson(reader: JsonReader): FeatureActivationD7Response.Assets {
        var bannerImage: String? = null
        var checklist: List<String>? = null
        var ctaMessage: String? = null
        var description: String? = null
        var title: String? = null
        var learnersCount: String? = null
        var onboardingTime: String? = null
        // Bits 0 to 6 stand for the seven keys in options order. For example, if only title and
        // checklist are missing, bits 4 and 1 stay set and the mask is -128 + 16 + 2 = -110.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bannerImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    checklist = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    ctaMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    learnersCount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    onboardingTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, which is reached only when all seven keys were read
        // at least once.
        if (mask0 == -128) {
            // All parameters were set, invoke the constructor directly
            return FeatureActivationD7Response.Assets(bannerImage, checklist, ctaMessage, description,
                    title, learnersCount, onboardingTime)
        } else {
            // Reflectively invoke constructor if all parameters are not set and there are default
            // values
            val localConstructor: Constructor<FeatureActivationD7Response.Assets> = this.constructorRef ?:
                FeatureActivationD7Response.Assets::class.java.getDeclaredConstructor(String::class.java,
                        MutableList::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The cached constructor takes the seven fields, then the int mask, then the
                    // marker, and is reused on every later partial read.
                    this.constructorRef = it
                }
            // The mask is passed whole; only its low seven bits correspond to parameters.
            return localConstructor.newInstance(bannerImage, checklist, ctaMessage, description, title,
                    learnersCount, onboardingTime, mask0, null)
        }
    }

    /**
     * The keys are written in the same order and under the same snake_case names that fromJson
     * accepts, so output read back by this adapter restores the same fields.
     */
    override fun toJson(writer: JsonWriter, value_: FeatureActivationD7Response.Assets?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner_image")
        stringAdapter.toJson(writer, value_.bannerImage)
        writer.name("checklist")
        stringListAdapter.toJson(writer, value_.checklist)
        writer.name("cta_message")
        stringAdapter.toJson(writer, value_.ctaMessage)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("learners_count")
        stringAdapter.toJson(writer, value_.learnersCount)
        writer.name("onboarding_time")
        stringAdapter.toJson(writer, value_.onBoardingTime)
        writer.endObject()
    }
}
