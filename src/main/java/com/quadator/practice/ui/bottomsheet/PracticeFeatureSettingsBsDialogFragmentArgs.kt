/*
 * Rebuilds this sheet's navigation arguments from a Bundle. The optional "settings_data" entry is
 * read as PracticeSettingsBsData when the key is present and is null otherwise.
 */
package com.quadator.practice.ui.bottomsheet

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.quadator.practice.data.models.PracticeSettingsBsData

import java.io.Serializable

data class PracticeFeatureSettingsBsDialogFragmentArgs(
  val settingsData: PracticeSettingsBsData? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PracticeFeatureSettingsBsDialogFragmentArgs {
      // The class loader is needed so the Bundle can unmarshal the app's own
      // PracticeSettingsBsData class.
      bundle.classLoader = PracticeFeatureSettingsBsDialogFragmentArgs::class.java.classLoader
      val __settingsData : PracticeSettingsBsData?
      if (bundle.containsKey("settings_data")) {
        // This is checked at runtime. A type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException instead of being read.
        if (Parcelable::class.java.isAssignableFrom(PracticeSettingsBsData::class.java) ||
            Serializable::class.java.isAssignableFrom(PracticeSettingsBsData::class.java)) {
          // The cast is to a nullable type, so a key stored with a null value yields null rather
          // than an exception.
          __settingsData = bundle.get("settings_data") as PracticeSettingsBsData?
        } else {
          throw UnsupportedOperationException(PracticeSettingsBsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __settingsData = null
      }
      return PracticeFeatureSettingsBsDialogFragmentArgs(__settingsData)
    }
  }
}
