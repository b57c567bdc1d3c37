/*
 * Draws the home card for a booked class: a greeting with the user's name, the class view, and a
 * header and footer that both follow the class state. The holder looks up the child views once,
 * and bind fills them from bookedClassData and wires the caller's lambdas. The lateinit lambdas
 * and bookedClassData must be set before bind runs, or the first access throws. When the class
 * view reports a new state, the model stores it in its config and binds itself again on the same
 * holder. On each bind where the class is not yet marked as notified, the model also reports the
 * class's uid.
 */
package com.quadator.unacademyhome.bookClass.model

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.bookClass.ui.BookClassHomeFooter
import com.quadator.unacademyhome.bookClass.ui.BookClassHomeHeader
import com.quadator.unacademyhome.bookClass.ui.BookClassView
import com.quadator.unacademyhome.bookClass.viewConfig.BookClassHomeModelViewConfig
import com.quadator.unacademyhome.presubscription.helper.TextHelper

abstract class BookClassHomeModel : EpoxyModelWithHolder<BookClassHomeModel.BookClassModelHolder>() {

    var user: PrivateUser? = null

    lateinit var gotoBookClassLandingScreen: ((Int, Int) -> Unit)

    lateinit var gotoBookClassDetailScreen: ((String) -> Unit)

    var updateLastNotifiedBookedClass: ((String) -> Unit)? = null

    lateinit var bookedClassData: BookClassHomeModelViewConfig

    public override fun getDefaultLayout(): Int = R.layout.book_class_home_card

    override fun bind(holder: BookClassModelHolder) {
        super.bind(holder)

        // This is true when the stored last-notified uid equals this class's uid. It is also true
        // when both are null, because Kotlin's == treats two nulls as equal.
        val isNotified = bookedClassData.lastNotifiedBookedClass == bookedClassData.bookClassViewConfig.uid

        val userName = TextHelper.getFullName(user?.firstName, user?.lastName)

        holder.userGreetingView.findViewById<TextView>(R.id.tv_user_name_text).text =
            String.format(
                holder.context.getString(R.string.hi_user),
                userName
            )

        // The callback passes a new state. Saving it into bookedClassData and binding again
        // redraws the header and footer from that state on the same holder.
        holder.bookClassView.updateView(bookedClassData.bookClassViewConfig) {
            this.bookedClassData.updateClassState(it)
            this.bind(holder)
        }

        holder.bookClassView.setOnClickListener {
            gotoBookClassDetailScreen.invoke(bookedClassData.bookClassViewConfig.uid)
        }

        holder.bookClassHeader.updateView(bookedClassData.classState)

        holder.bookClassFooter.updateView(bookedClassData.classState, isNotified, object : BookClassHomeFooter.BookClassHomeFooterListener {
            override fun gotoBookClassLandingScreen(clickSource: Int) {
                // The classState is read when the user clicks, not when the card is bound, so it
                // sends the latest state stored by the rebind above.
                this@BookClassHomeModel.gotoBookClassLandingScreen.invoke(clickSource, bookedClassData.classState)
            }
        })

        // The uid is reported only while the stored uid differs from this class's uid. A null uid
        // or an unset callback skips the report.
        if (!isNotified) {
            bookedClassData.bookClassViewConfig.uid?.let {
                updateLastNotifiedBookedClass?.invoke(it)
            }
        }
    }

    inner class BookClassModelHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var bookClassView: BookClassView
        lateinit var bookClassHeader: BookClassHomeHeader
        lateinit var bookClassFooter: BookClassHomeFooter
        lateinit var userGreetingView: LinearLayout

        /**
         * The views are found once for each holder, so later binds only assign data.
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
