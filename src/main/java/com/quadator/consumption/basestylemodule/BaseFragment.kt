package com.quadator.consumption.basestylemodule

import dagger.android.support.DaggerFragment

/**
 * The root of the app's fragments: members are injected when the fragment attaches, before any
 * subclass reads them.
 */
abstract class BaseFragment : DaggerFragment()
