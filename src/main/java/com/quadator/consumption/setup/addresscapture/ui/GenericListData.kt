/*
 * Holds a titled list of string pairs, an optional selection and a type.
 */
package com.quadator.consumption.setup.addresscapture.ui

data class GenericListData(val title:String,val selectedItem:Int?=null,val list: List<Pair<String,String?>>,private val originalList:List<Any>?,val type:String)
