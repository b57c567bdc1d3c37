/*
 * Enumerates the row kinds of a value-props list as a sealed hierarchy, so a when over this type
 * must cover all fifteen kinds. Each kind carries a String id, and most add a heading, text,
 * height, or list of images or card data.
 */
package com.quadator.subscriptions.data.local

sealed class ValuePropsControllerData {
    class Header(val id : String) : ValuePropsControllerData()
    /**
     * Groups several value-prop cards into one row.
     */
    class ValuePropCard(val id : String, val  data : List<ValuePropCardData>) : ValuePropsControllerData()
    class Divider(val id : String, val height : Float) : ValuePropsControllerData()
    class Spacing(val id : String, val height : Float) : ValuePropsControllerData()
    class TtuData(val id : String, val subHeading : String) : ValuePropsControllerData()
    class CentreHeader(val id : String, val heading : String) : ValuePropsControllerData()
    /**
     * V1 and V2 hold the same list of image strings, so only the type distinguishes them.
     */
    class CentreImageV1(val id : String,val images : List<String>) : ValuePropsControllerData()
    class CentreImageV2(val id : String,val images : List<String>) : ValuePropsControllerData()
    class CentreButton(val id: String) : ValuePropsControllerData()
    /**
     * Same fields as CentreHeader, but a distinct type, so a when branch for one does not match
     * the other.
     */
    class CenterHeader(val id : String, val heading : String) : ValuePropsControllerData()
    class RankersCard(val id : String, val  data : List<String>) : ValuePropsControllerData()
    class GeneralHeading(val id : String, val  heading : String) : ValuePropsControllerData()
    class RankerHeader(val id : String, val heading : String) : ValuePropsControllerData()
    class AccessProps(val id: String, val tv1: String, val tv2: String) :
        ValuePropsControllerData()

    class Faqs(val id: String, val heading: String, val subHeading: String) :
        ValuePropsControllerData()
}
