/*
 * Declares an empty class with no members or behaviour.
 */
package com.quadator.unacademyhome.groups.bottomsheets

class OpenGroup
