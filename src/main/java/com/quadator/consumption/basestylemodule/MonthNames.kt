package com.quadator.consumption.basestylemodule

/** Short month names, indexed by Calendar.MONTH (January is 0). */
val monthNameArr = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
