/*
 * Reads and writes BrowseMoreResponse.Item JSON and tracks which of the eight defaulted
 * constructor parameters appeared in the input. fromJson clears one bit in a mask for each key it
 * parses. If all eight keys were present, it calls the constructor normally. Otherwise it calls
 * Kotlin's synthetic defaults constructor by reflection and passes the mask, so absent parameters
 * take their declared defaults. The reflective constructor lookup is cached in a volatile field
 * shared across calls, and toJson writes all eight keys in a fixed order through three shared
 * value adapters.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrowseMoreResponse_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrowseMoreResponse.Item>() {
    /**
     * selectName returns a position in this list, so indices 0 to 7 line up with the when branches
     * and with mask bits 0 to 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name",
            "description", "img_url", "block_type", "is_onboarding_done", "is_openhouse_enabled",
            "is_new")

    /**
     * One adapter serves all four string properties: type, name, description and imgUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Uses the boxed Integer type so that a JSON null can be read into the nullable blockType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "blockType")

    /**
     * Shared by the three Boolean flags, which are also boxed so they can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isOnboardingDone")

    @Volatile
    private var constructorRef: Constructor<BrowseMoreResponse.Item>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BrowseMoreResponse.Item").append(')')
    }

    override fun fromJson(reader: JsonReader): BrowseMoreResponse.Item {
        var type: String? = null
        var name: String? = null
        var description: String? = null
        var imgUrl: String? = null
        var blockType: Int? = null
        var isOnboardingDone: Boolean? = null
        var isOpenhouseEnabled: Boolean? = null
        var isNew: Boolean? = null
        // Starts as all ones; bit i is cleared when the key at options index i is read, so a bit
        // that is still set marks a parameter whose default should apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, because an explicit
                    // null still counts as provided and suppresses the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    blockType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isOnboardingDone = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isOpenhouseEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isNew = nullableBooleanAdapter.fromJson(reader)
                    // Bit 7 belongs to the last defaulted parameter; for example, if only "type"
                    // and "is_new" are read, mask0 ends as 0xffffff7e.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed without touching mask0, so they never affect which
                    // constructor is chosen.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xffffff00 only when bits 0 to 7 have all been cleared, that is, when every key
        // was present at least once; the upper bits stay set because no parameter uses them.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BrowseMoreResponse.Item(
                    type = type,
                    name = name,
                    description = description,
                    imgUrl = imgUrl,
                    blockType = blockType,
                    isOnboardingDone = isOnboardingDone,
                    isOpenhouseEnabled = isOpenhouseEnabled,
                    isNew = isNew
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BrowseMoreResponse.Item> =
                this.constructorRef ?:
                BrowseMoreResponse.Item::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The defaults constructor takes the eight values, then the mask as a primitive int,
            // then a marker passed as null; each set mask bit makes it replace that argument with
            // the declared default, so the null placeholders for absent keys are ignored.
            return localConstructor.newInstance(
                    type,
                    name,
                    description,
                    imgUrl,
                    blockType,
                    isOnboardingDone,
                    isOpenhouseEnabled,
                    isNew,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BrowseMoreResponse.Item?) {
        // A null item is refused, while for a real item every key is written on each call,
        // including keys whose value is null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("block_type")
        nullableIntAdapter.toJson(writer, value.blockType)
        writer.name("is_onboarding_done")
        nullableBooleanAdapter.toJson(writer, value.isOnboardingDone)
        writer.name("is_openhouse_enabled")
        nullableBooleanAdapter.toJson(writer, value.isOpenhouseEnabled)
        writer.name("is_new")
        nullableBooleanAdapter.toJson(writer, value.isNew)
        writer.endObject()
    }
}
