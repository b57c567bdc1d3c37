package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgeGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgeGroup>() {

    /**
     * The index of each name is the selectName result handled in fromJson, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "label",
        "sub_label",
        "is_account_creation_allowed",
        "is_minor",
        "icon"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subLabel"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isAccountCreationAllowed"
    )

    /**
     * Cached on first use; racing threads may each look up the constructor, and any result works.
     */
    @Volatile
    private var constructorRef: Constructor<AgeGroup>? = null
    override fun toString(): String = "GeneratedJsonAdapter(${"AgeGroup"})"

    override fun fromJson(reader: JsonReader): AgeGroup {
        var id: String? = null
        var label: String? = null
        var subLabel: String? = null
        var isAccountCreationAllowed: Boolean? = null
        var isMinor: Boolean? = null
        var icon: String? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Properties without a default reject an explicit JSON null as well as a missing
                // key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id", reader
                )
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label",
                    "label", reader
                )
                2 -> {
                    subLabel = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is sub_label's parameter position; clearing it keeps the parsed value
                    // instead of the default.
                    mask = mask and 0x00000004.inv()
                }
                3 -> isAccountCreationAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isAccountCreationAllowed",
                    "is_account_creation_allowed",
                    reader
                )
                4 -> isMinor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isMinor",
                    "is_minor",
                    reader
                )
                5 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown keys are dropped whole, name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffdb is all bits set except 2 and 5, meaning both sub_label and icon were present,
        // so the plain constructor applies.
        return if (mask == 0xffffffdb.toInt()) {
            AgeGroup(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                subLabel = subLabel,
                isAccountCreationAllowed = isAccountCreationAllowed ?: throw Util.missingProperty(
                    "isAccountCreationAllowed",
                    "is_account_creation_allowed",
                    reader
                ),
                isMinor = isMinor ?: throw Util.missingProperty("isMinor", "is_minor", reader),
                icon = icon
            )
        } else {
            // Otherwise use the defaults constructor: each still-set mask bit makes it ignore the
            // passed argument and take the declared default, e.g. a missing icon leaves bit 5 set.
            val localConstructor = constructorRef
                ?: AgeGroup::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                subLabel,
                isAccountCreationAllowed ?: throw Util.missingProperty(
                    "isAccountCreationAllowed",
                    "is_account_creation_allowed",
                    reader
                ),
                isMinor ?: throw Util.missingProperty("isMinor", "is_minor", reader),
                icon,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AgeGroup?) {
        // A null value must be handled by wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("sub_label")
        nullableStringAdapter.toJson(writer, value_.subLabel)
        writer.name("is_account_creation_allowed")
        booleanAdapter.toJson(writer, value_.isAccountCreationAllowed)
        writer.name("is_minor")
        booleanAdapter.toJson(writer, value_.isMinor)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
