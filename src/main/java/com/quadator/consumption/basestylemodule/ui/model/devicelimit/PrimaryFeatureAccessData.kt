/*
 * A sealed Parcelable base whose type integer tags each feature-access payload.
 */
package com.quadator.consumption.basestylemodule.ui.model.devicelimit

import android.os.Parcelable

sealed class PrimaryFeatureAccessData(val type: Int) : Parcelable
