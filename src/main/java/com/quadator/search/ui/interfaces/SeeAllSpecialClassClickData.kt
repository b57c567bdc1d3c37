/*
 * Holds the title, url and optional itemType of a see-all click.
 */
package com.quadator.search.ui.interfaces

class SeeAllSpecialClassClickData(val title: String, val url: String, val itemType: String?)
