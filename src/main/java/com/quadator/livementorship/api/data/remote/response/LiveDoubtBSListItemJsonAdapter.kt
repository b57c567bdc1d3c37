/*
 * Converts a LiveDoubtBSListItem to and from a JSON object with the keys uid, text and
 * allow_explanation. While reading, fromJson records which keys appeared in a bit mask. If all
 * three appeared, it calls the plain constructor. Otherwise it calls the default-argument
 * constructor, found by reflection and cached in constructorRef, so absent fields take the class
 * defaults. toJson writes each field under its key.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveDoubtBSListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveDoubtBSListItem>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to others. A race only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LiveDoubtBSListItem>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("uid", "text",
        "allow_explanation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "allowExplanation")

    override fun toString(): String = "GeneratedJsonAdapter(" + "LiveDoubtBSListItem" + ')'

    override fun fromJson(reader: JsonReader): LiveDoubtBSListItem {
        var uid: String? = null
        var text: String? = null
        var allowExplanation: Boolean? = null
        // All bits start set, and each key found clears its own bit: bit 0 for uid, bit 1 for
        // text, bit 2 for allow_explanation. A bit still set therefore marks an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    allowExplanation = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present.
        // Example: if only uid and text arrive, the mask is 0xfffffffc, and the default path runs
        // with bit 2 set.
        return if (mask0 == 0xfffffff8.toInt()) {
            LiveDoubtBSListItem(uid, text, allowExplanation)
        } else {
            // The signature is the three properties plus an Int mask and a marker parameter, the
            // form Kotlin uses for constructors with default arguments. A set mask bit makes that
            // parameter take its default.
            val localConstructor: Constructor<LiveDoubtBSListItem> = this.constructorRef ?:
                    LiveDoubtBSListItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot. Values passed for absent keys are ignored,
            // because their mask bits are set.
            localConstructor.newInstance(uid, text, allowExplanation, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, item: LiveDoubtBSListItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, item.uid)
        writer.name("text")
        nullableStringAdapter.toJson(writer, item.text)
        writer.name("allow_explanation")
        nullableBooleanAdapter.toJson(writer, item.allowExplanation)
        writer.endObject()
    }
}
