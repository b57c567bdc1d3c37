// Stand-in for HttpResponse of Amplitude's session-replay Android SDK (not served by any registry):
// the result of one upload request, filled in by com.amplitude.HttpRequest.
package com.amplitude

internal class HttpResponse {
    /** Bytes of the request body that was sent. */
    var size: Int = 0

    /** HTTP status code; 0 until a response was read. */
    var statusCode: Int = 0

    var body: String? = null
}
