/*
 * Converts SubscriptionDetailsBlock to and from a JSON object for Moshi. fromJson matches each key
 * against the options table and reads its value with one shared nullable String adapter. It clears
 * one bit of a mask for each known key it sees. If every bit is cleared, it calls the primary
 * constructor directly. Otherwise it looks up Kotlin's synthetic default-arguments constructor
 * once by reflection, caches it in constructorRef, and passes it the mask so that missing
 * properties take their declared defaults. toJson writes the seven keys in a fixed order.
 */
package com.quadator.presubscription.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionDetailsBlockJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<SubscriptionDetailsBlock>() {

        /**
         * selectName returns a key's index in this list, so the when branches 0 to 6 in fromJson
         * rely on this exact order.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "display_text_suffix",
            "display_text_prefix",
            "description",
            "display_price",
            "light_theme_display_image",
            "currency_image",
            "dark_theme_display_image"
        )

        /**
         * All seven properties are String?, so this one adapter reads and writes every value.
         */
        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "displayTextSuffix")

        @Volatile
        private var constructorRef: Constructor<SubscriptionDetailsBlock>? = null

        override fun toString(): String {
            // The 46 only sizes the builder in advance and does not limit the text.
            return buildString(46) {
                append("GeneratedJsonAdapter(").append("SubscriptionDetailsBlock").append(')')
            }
        }

        override fun fromJson(reader: JsonReader): SubscriptionDetailsBlock {
            var displayTextSuffix: String? = null
            var displayTextPrefix: String? = null
            var description: String? = null
            var displayPrice: String? = null
            var lightThemeDisplayImage: String? = null
            var currencyImage: String? = null
            var darkThemeDisplayImage: String? = null

            reader.beginObject()
            // Starts with all bits set. Bit i stands for the key at index i in options and is
            // cleared once that key appears, even if its value is JSON null.
            var mask = -1
            while (reader.hasNext()) {
                // If a key appears twice, the later value overwrites the earlier one and its bit
                // simply stays cleared.
                when (reader.selectName(options)) {
                    0 -> {
                        displayTextSuffix = nullableStringAdapter.fromJson(reader)
                        // Unset the bit `1.inv()` i.e. 0b11111110
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        displayTextPrefix = nullableStringAdapter.fromJson(reader)
                        // Unset the bit `2.inv()` i.e. 0b11111101
                        mask = mask and 2.inv()
                    }
                    2 -> {
                        description = nullableStringAdapter.fromJson(reader)
                        // Unset the bit `4.inv()` i.e. 0b11111011
                        mask = mask and 4.inv()
                    }
                    3 -> {
                        displayPrice = nullableStringAdapter.fromJson(reader)
                        // Unset the bit `8.inv()` i.e. 0b11110111
                        mask = mask and 8.inv()
                    }
                    4 -> {
                        lightThemeDisplayImage = nullableStringAdapter.fromJson(reader)
                        // Unset the bit `16.inv()` i.e. 0b11101111
                        mask = mask and 16.inv()
                    }
                    5 -> {
                        currencyImage = nullableStringAdapter.fromJson(reader)
                        // Unset the bit `32.inv()` i.e. 0b11011111
                        mask = mask and 32.inv()
                    }
                    6 -> {
                        darkThemeDisplayImage = nullableStringAdapter.fromJson(reader)
                        // Unset the bit `64.inv()` i.e. 0b10111111
                        mask = mask and 64.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Unknown keys are dropped together with their values, including nested
                        // objects or arrays, so extra server fields do not cause a failure.
                        reader.skipValue()
                    }
                }
            }

            reader.endObject()

            @Suppress("UNCHECKED_CAST")
            return if (mask == -128) {
                SubscriptionDetailsBlock(
                    displayTextSuffix = displayTextSuffix,
                    displayTextPrefix = displayTextPrefix,
                    description = description,
                    displayPrice = displayPrice,
                    lightThemeDisplayImage = lightThemeDisplayImage,
                    currencyImage = currencyImage,
                    darkThemeDisplayImage = darkThemeDisplayImage
                )
            } else {
                // The parameter list is seven Strings, then the int mask, then the marker type.
                // The set bits in the mask tell this constructor which arguments to replace with
                // their defaults.
                val localConstructor: Constructor<SubscriptionDetailsBlock> = constructorRef ?:
                SubscriptionDetailsBlock::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
                // The trailing null fills the marker parameter. It exists only to make this
                // constructor's signature distinct.
                localConstructor.newInstance(
                    displayTextSuffix, displayTextPrefix, description, displayPrice, lightThemeDisplayImage,
                    currencyImage, darkThemeDisplayImage,
                    mask, null
                )
            }
        }

        override fun toJson(writer: JsonWriter, value_: SubscriptionDetailsBlock?) {
            // This adapter rejects null input. Callers that need null output must wrap it with
            // nullSafe().
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // Every name is written, even for null values. Whether those null entries appear in
            // the output depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("display_text_suffix")
            nullableStringAdapter.toJson(writer, value_.displayTextSuffix)
            writer.name("display_text_prefix")
            nullableStringAdapter.toJson(writer, value_.displayTextPrefix)
            writer.name("description")
            nullableStringAdapter.toJson(writer, value_.description)
            writer.name("display_price")
            nullableStringAdapter.toJson(writer, value_.displayPrice)
            writer.name("light_theme_display_image")
            nullableStringAdapter.toJson(writer, value_.lightThemeDisplayImage)
            writer.name("currency_image")
            nullableStringAdapter.toJson(writer, value_.currencyImage)
            writer.name("dark_theme_display_image")
            nullableStringAdapter.toJson(writer, value_.darkThemeDisplayImage)
            writer.endObject()
        }
    }
