/*
 * Declares an empty class with no members or behavior.
 */
package com.quadator.consumption.baseRepos

class BaseRemoteSource {

}
