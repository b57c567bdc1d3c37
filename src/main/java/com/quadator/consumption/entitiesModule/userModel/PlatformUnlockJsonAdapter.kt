/*
 * Reads and writes PlatformUnlock objects for Moshi by matching the two JSON names itself.
 * fromJson walks the object once, keeping each recognised value and clearing a bit in mask0 for
 * the one field that has a default. After the loop, the mask decides between calling the primary
 * constructor and calling Kotlin's synthetic defaults constructor. That constructor is found by
 * reflection and cached in constructorRef. toJson always writes both names in the same fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlatformUnlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlatformUnlock>() {
  /**
   * selectName returns the index in this list, so 0 is referral_code and 1 is
   * is_platform_unlocked, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referral_code",
      "is_platform_unlocked")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referralCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPlatformUnlocked")

  /**
   * Volatile so a constructor cached by one thread is visible to others; two first calls may each
   * look it up, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<PlatformUnlock>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PlatformUnlock").append(')') }

  override fun fromJson(reader: JsonReader): PlatformUnlock {
    var referralCode: String? = null
    var isPlatformUnlocked: Boolean = false
    // All bits set means every defaulted parameter is still missing; only bit 1
    // (isPlatformUnlocked) is ever cleared, because referralCode has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          referralCode = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null here throws instead of falling back to false; only a missing key keeps the
          // default.
          isPlatformUnlocked = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPlatformUnlocked", "is_platform_unlocked", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFD is -1 with bit 1 cleared, meaning is_platform_unlocked was read and no default is
    // needed.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      PlatformUnlock(
          referralCode = referralCode,
          isPlatformUnlocked = isPlatformUnlocked
      )
    } else {
      // Here bit 1 is still set, so the synthetic constructor uses the declared default and
      // ignores the local false passed for that slot; the trailing null fills the marker
      // parameter.
      val localConstructor: Constructor<PlatformUnlock> = this.constructorRef ?:
          PlatformUnlock::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          referralCode,
          isPlatformUnlocked,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlatformUnlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referral_code")
    nullableStringAdapter.toJson(writer, value_.referralCode)
    writer.name("is_platform_unlocked")
    booleanAdapter.toJson(writer, value_.isPlatformUnlocked)
    writer.endObject()
  }
}
