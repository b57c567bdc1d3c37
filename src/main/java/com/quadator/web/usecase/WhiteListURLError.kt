/*
 * Stateless failure reported when the repository yields no whitelisted URL patterns.
 */
package com.quadator.web.usecase

import com.quadator.core.Failure

class WhiteListURLError: Failure
