/*
 * Holds a TtuRepository and defines no members of its own.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.ViewModel

import com.quadator.presubscription.repository.TtuRepository

class TtuViewModel(private val repository: TtuRepository): ViewModel()
