/*
 * Reads and writes LanguageUpdate under the keys "goal_uid" and "language_id". Both constructor
 * parameters have defaults, so fromJson records in a bit mask which keys appeared. When both
 * appear, it calls the normal constructor. Otherwise it uses Kotlin's default-argument
 * constructor, fetched by reflection, so missing fields take their declared defaults. That
 * constructor is looked up once and then cached in constructorRef.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageUpdate>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("goal_uid", "language_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goalUid")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "languageIds")

    @Volatile
    private var constructorRef: Constructor<LanguageUpdate>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LanguageUpdate)"

    override fun fromJson(reader: JsonReader): LanguageUpdate {
        var goalUid: String? = null
        var languageIds: Int? = null
        // Every bit starts set, meaning "use the default". Bit 0 belongs to goalUid and bit 1 to
        // languageIds, and each bit is cleared when its key is read.
        var mask = 0xffffffff.toInt()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    languageIds = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }

        reader.endObject()
        // Both bits cleared means every parameter was supplied, so no defaults are needed. For
        // example, if only "goal_uid" is present, the mask is 0xfffffffe with bit 1 still set, so
        // the path below lets languageIds fall back to its default.
        if (mask == 0xfffffffc.toInt()) {
            return LanguageUpdate(
                goalUid = goalUid,
                languageIds = languageIds
            )
        }

        val localConstructor: Constructor<LanguageUpdate> = constructorRef ?: LanguageUpdate::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the DefaultConstructorMarker slot, and the mask tells the
        // constructor which arguments to replace with their defaults.
        return localConstructor.newInstance(goalUid, languageIds, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: LanguageUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("language_id")
        nullableIntAdapter.toJson(writer, value.languageIds)
        writer.endObject()
    }

}
