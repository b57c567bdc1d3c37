/*
 * Date-parse failure as a DateTimeParseException with empty parsed text and error index -1.
 */
package com.quadator.discover.helper

import java.time.format.DateTimeParseException

class UnDateParseException : DateTimeParseException {
    constructor(message: String?, cause: Throwable? = null) : super(message, "", -1, cause)

}
