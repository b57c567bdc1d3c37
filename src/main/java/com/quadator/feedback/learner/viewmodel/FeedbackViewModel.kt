/*
 * Holds a mutable nullable deep-link URI and a flag on a ViewModel.
 */
package com.quadator.feedback.learner.viewmodel

import androidx.lifecycle.ViewModel

class FeedbackViewModel : ViewModel() {

    var deepLinkUri : String? = null
    var isDeepLinkFlag : Boolean = false

}
