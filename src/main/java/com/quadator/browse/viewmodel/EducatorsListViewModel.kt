/*
 * Defines the starting feed state that EducatorViewModel begins with and resets to.
 */
package com.quadator.browse.viewmodel

val initialData = Resource(null, false, 0, false)
