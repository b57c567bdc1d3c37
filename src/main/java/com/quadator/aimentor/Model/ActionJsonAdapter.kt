/*
 * Reads and writes Action as a JSON object with snake_case keys for Moshi. fromJson matches each
 * key by its index in options, fills local variables, and records in mask which of the two
 * optional fields appeared; toJson writes all six keys in a fixed order. When an optional key is
 * missing, the object is built through Kotlin's default-argument constructor, looked up by
 * reflection once and cached in constructorRef.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
    /**
     * Key order here fixes the indexes that selectName returns and fromJson matches, so reordering
     * keys requires renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("mode_id", "label", "icon", "rank", "quota_type", "greyscale_icon")

    /**
     * Shared by modeId, rank and quotaType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "modeId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "label"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "icon"
    )

    @Volatile
    private var constructorRef: Constructor<Action>? = null

    override fun toString(): String {
        return StringBuilder(28).run {
            append("GeneratedJsonAdapter(").append("Action").append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): Action {
        var modeId: Int? = null
        var label: String? = null
        var icon: String? = null
        var rank: Int? = null
        var quotaType: Int? = null
        var greyScaleIcon: String? = null

        // All 32 bits start set; only bit 0x4 for icon and bit 0x20 for greyscale_icon are ever
        // cleared, each when its key is read, even if its value is null.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    modeId = intAdapter.fromJson(reader)
                    // A JSON null for a required field fails at once, while a missing key is only
                    // caught after the object ends.
                    if (modeId == null) {
                        throw Util.unexpectedNull("modeId", "mode_id", reader)
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    rank = intAdapter.fromJson(reader)
                    if (rank == null) {
                        throw Util.unexpectedNull("rank", "rank", reader)
                    }
                }
                4 -> {
                    quotaType = intAdapter.fromJson(reader)
                    if (quotaType == null) {
                        throw Util.unexpectedNull("quotaType", "quota_type", reader)
                    }
                }
                5 -> {
                    greyScaleIcon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
            }
        }
        reader.endObject()

        // 0xffffffdb is -1 with bits 0x4 and 0x20 cleared, so this holds only when both optional
        // keys appeared and no default is needed.
        if (mask == 0xffffffdb.toInt()) {
            return Action(
                modeId = modeId ?: throw Util.missingProperty("modeId", "mode_id", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                icon = icon,
                rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
                quotaType = quotaType ?: throw Util.missingProperty(
                    "quotaType", "quota_type",
                    reader
                ),
                greyScaleIcon = greyScaleIcon
            )
        } else {
            // Reached when icon or greyscale_icon was absent; for example, reading only icon
            // leaves mask at 0xfffffffb. The constructor taking the six fields plus an int mask
            // and a marker applies defaults for parameters whose bit is still set.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: Action::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .apply { this@ActionJsonAdapter.constructorRef = this }

            // Required fields are still checked here; with bit 0x20 still set, greyScaleIcon gets
            // its declared default of null.
            return constructorRef.newInstance(
                modeId ?: throw Util.missingProperty("modeId", "mode_id", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                icon,
                rank ?: throw Util.missingProperty("rank", "rank", reader),
                quotaType ?: throw Util.missingProperty(
                    "quotaType",
                    "quota_type",
                    reader
                ),
                greyScaleIcon,
                mask,
                null
            )
        }
    }

    /**
     * A null Action is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Action?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("mode_id")
        intAdapter.toJson(writer, value.modeId)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)

        writer.name("rank")
        intAdapter.toJson(writer, value.rank)

        writer.name("quota_type")
        intAdapter.toJson(writer, value.quotaType)

        writer.name("greyscale_icon")
        nullableStringAdapter.toJson(writer, value.greyScaleIcon)

        writer.endObject()
    }
}
