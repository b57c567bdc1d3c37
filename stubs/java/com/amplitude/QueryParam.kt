// Stand-in for QueryParam of Amplitude's session-replay Android SDK (not served by any registry):
// one name/value pair appended to an upload URL.
package com.amplitude

internal data class QueryParam(val name: String, val value: String)
