/*
 * Lets the networking module trigger app-level reactions without knowing the application class.
 * Each callback forwards to the QuadatorApplication singleton. The relaunch path rebuilds the task
 * from the package's own launch intent.
 */
package com.quadator.consumption.unacademyapp.modelInterfaceImpl;

import android.content.Context;
import android.content.Intent;

import com.mibezo.openhouse.OpenHouseSessionManager;
import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

/**
 * Bridges the networking module's ActionHandlingInterface to the QuadatorApplication singleton.
 */
public class ActionHandlingInterfaceImpl implements ActionHandlingInterface {

    @Override
    public void sendServerNotAvailableBroadcast() {
        QuadatorApplication.getInstance().sendServerNotAvailableBroadcast();
    }

    @Override
    public void logout() {
        // Application logout runs first, then the open-house session is ended using the
        // application context.
        QuadatorApplication.getInstance().logout(null);
        OpenHouseSessionManager.INSTANCE.endSession(QuadatorApplication.getInstance().getApplicationContext());
    }

    @Override
    public void goToLaunchActivity() {
        Context context = QuadatorApplication.getInstance().getApplicationContext();
        Intent i = context.getPackageManager().
                getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and in
        // that case nothing is started.
        if (i != null) {
            // NEW_TASK is required because the start comes from an application context rather than
            // an activity. CLEAR_TASK with CLEAR_TOP leaves the launcher activity as the only
            // screen.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(i);
        }
    }
}
