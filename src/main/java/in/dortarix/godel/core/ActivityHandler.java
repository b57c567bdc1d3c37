/*
 * Both the constructor and init have empty bodies and do nothing.
 */
package in.dortarix.godel.core;

import android.app.Activity;

public class ActivityHandler {
    
    public ActivityHandler(Activity activity, PaymentState paymentState){}

    public void init(){}
}
