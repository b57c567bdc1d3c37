/*
 * Epoxy model for the booked-class home card. bind fills the greeting, the class details, the
 * header and the footer from bookedClassData, and routes clicks to the lambda attributes. The
 * holder looks up its views once in bindView, and bind reads those lateinit fields. Comparing
 * lastNotifiedBookedClass with the class uid decides whether the footer treats the view as already
 * updated, and whether the uid is reported through updateLastNotifiedBookedClass.
 */
package com.quadator.presubscription.bookClass.model

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.R
import com.quadator.presubscription.bookClass.ui.BookClassHomeFooter
import com.quadator.presubscription.bookClass.ui.BookClassHomeHeader
import com.quadator.presubscription.bookClass.ui.BookClassView
import com.quadator.presubscription.bookClass.viewConfig.BookClassHomeModelViewConfig
import com.quadator.presubscription.helper.TextHelper

@EpoxyModelClass
abstract class BookClassHomeModel : EpoxyModelWithHolder<BookClassHomeModel.BookClassModelHolder>() {

    @EpoxyAttribute
    var user: PrivateUser? = null

    @EpoxyAttribute
    lateinit var bookedClassData: BookClassHomeModelViewConfig

    @EpoxyAttribute
    lateinit var gotoBookClassDetailScreen: ((String?) -> Unit)

    @EpoxyAttribute
    lateinit var gotoBookClassLandingScreen: ((Int, Int) -> Unit)

    /**
     * DoNotHash keeps this lambda out of Epoxy's change check, so a new lambda instance alone does
     * not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var updateLastNotifiedBookedClass: ((String) -> Unit)? = null

    override fun bind(holder: BookClassModelHolder) {
        super.bind(holder)
        // With a last notified uid "a" and a current uid "b" this is false, so "b" is reported at
        // the end of bind. Two null uids count as equal and give true.
        val isViewUpdated = bookedClassData.lastNotifiedBookedClass == bookedClassData.bookClassViewConfig.uid
        val name = TextHelper.getFullName(user?.firstName, user?.lastName)
        val greeting = holder.userGreetingView
            .findViewById<TextView>(R.id.tv_user_name_text)
        greeting.text = String.format(holder.context.getString(R.string.hi_user), name)
        holder.bookClassView.updateView(
            bookedClassData.bookClassViewConfig,
            {
                // A state change from the class view is stored in bookedClassData, and then bind
                // reruns on the same holder, so the header and footer pick up the new classState.
                bookedClassData.updateClassState(it)
                bind(holder)
            }
        )
        holder.bookClassView.setOnClickListener {
            gotoBookClassDetailScreen.invoke(bookedClassData.bookClassViewConfig.uid)
        }
        holder.bookClassHeader.updateView(bookedClassData.classState)
        holder.bookClassFooter.updateView(
            bookedClassData.classState,
            isViewUpdated,
            object : BookClassHomeFooter.BookClassHomeFooterListener {
                // The footer supplies only the goal hint, and the current classState is added as
                // the second argument.
                override fun gotoBookClassLandingScreen(goalHint: Int) {
                    this@BookClassHomeModel.gotoBookClassLandingScreen.invoke(
                        goalHint,
                        bookedClassData.classState
                    )
                }
            }
        )
        // The uid is reported only when it differs from the last notified one and is not null.
        // This model never changes lastNotifiedBookedClass itself.
        if (!isViewUpdated) {
            bookedClassData.bookClassViewConfig.uid?.let {
                updateLastNotifiedBookedClass?.invoke(it)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.book_class_home_card

    inner class BookClassModelHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var userGreetingView: LinearLayout
        lateinit var bookClassView: BookClassView
        lateinit var bookClassHeader: BookClassHomeHeader
        lateinit var bookClassFooter: BookClassHomeFooter

        /**
         * Runs before bind and fills every lateinit field that bind reads.
         */
        override fun bindView(itemView: View) {
            context = itemView.context
            bookClassView = itemView.findViewById(R.id.class_detail_view)
            bookClassHeader = itemView.findViewById(R.id.header)
            bookClassFooter = itemView.findViewById(R.id.home_footer)
            userGreetingView = itemView.findViewById(R.id.user_greeting_header)
        }
    }
}
