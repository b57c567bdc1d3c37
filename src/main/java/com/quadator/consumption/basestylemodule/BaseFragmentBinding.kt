/*
 * Gives fragments a view binding that lives only between onCreateView and onDestroyView.
 * Subclasses build it in getBinding, and the base stores it for use while the view exists.
 */
package com.quadator.consumption.basestylemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment

abstract class BaseFragmentBinding<VB : ViewBinding> : UnAnalyticsFragment() {

    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB
}
