/*
 * Reads and writes the nested Subscription object as JSON with the three boolean keys cta,
 * with_instant_solutions and upgrade_to_iconic. fromJson clears one bitmask bit per key seen and
 * uses the plain constructor only when all three appeared. Otherwise it calls Subscription's
 * default-argument constructor, found once by reflection and cached, so missing keys take their
 * declared defaults.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution.Subscription
import java.lang.reflect.Constructor

class DoubtSolution_SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
    /**
     * Index order here must match the when branches and the bits 0x1, 0x2 and 0x4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cta",
            "with_instant_solutions", "upgrade_to_iconic")

    /**
     * One adapter serves all three keys.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "cta")

    @Volatile
    private var constructorRef: Constructor<Subscription>? = null

    override fun fromJson(reader: JsonReader): Subscription {
        var cta: Boolean? = null
        var instantSolution: Boolean? = null
        var upgradeToIconic: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cta = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // with_instant_solutions is stored as instantSolution and passed as the
                    // isInstantSolution parameter; toJson writes it back under the same key.
                    instantSolution = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    upgradeToIconic = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits clear, so all three keys were present. Example: JSON
        // with only cta leaves mask0 at 0xfffffffe (-2), so the reflective path uses the defaults
        // for isInstantSolution and upgradeToIconic.
        if (mask0 == 0xfffffff8.toInt()) {
            return Subscription(
                    cta = cta,
                    isInstantSolution = instantSolution,
                    upgradeToIconic = upgradeToIconic
            )
        } else {
            var localConstructorRef = constructorRef
            val constructorRef: Constructor<Subscription> =
                    (localConstructorRef ?: Subscription::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it })
            return constructorRef.newInstance(cta,
                    instantSolution,
                    upgradeToIconic,
                    mask0,
                    null
            )
        }
    }

    /**
     * Rejects null rather than writing JSON null; wrap the adapter with nullSafe to write a
     * missing subscription.
     */
    override fun toJson(writer: JsonWriter, value: Subscription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("cta")
        nullableBooleanAdapter.toJson(writer, value.cta)
        writer.name("with_instant_solutions")
        nullableBooleanAdapter.toJson(writer, value.isInstantSolution)
        writer.name("upgrade_to_iconic")
        nullableBooleanAdapter.toJson(writer, value.upgradeToIconic)
        writer.endObject()
    }

    /**
     * 48 is 21 characters for GeneratedJsonAdapter(, 26 for DoubtSolution.Subscription and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DoubtSolution.Subscription").append(')')
    }
}
