package com.quadator.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Build;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import java.util.concurrent.Executor;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Starts the app's process as the system does: the runtime's http.agent property is set, the manifest's (normal)
 * permissions are granted at install, the install has a native library directory, and its content providers (androidx.startup's initializers among them) are
 * created before the Application's onCreate. Robolectric alone does none of this but the providers, after it. And a
 * service that the manifest doesn't declare can't be bound, as on a device (Robolectric connects any).
 */
@Implements(Instrumentation.class)
public class ProcessStart extends ShadowInstrumentation {
    @Implementation
    protected void callApplicationOnCreate(Application application) {
        application.getApplicationInfo().nativeLibraryDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("lib").toString();
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
                + " Build/" + Build.ID + ")");
        try {
            PackageInfo installed = application.getPackageManager().getPackageInfo(application.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA | PackageManager.GET_PERMISSIONS);
            if (installed.requestedPermissions != null) Shadows.shadowOf(application).grantPermissions(installed.requestedPermissions);
            ProviderInfo[] providers = installed.providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(application, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("the manifest's providers can't be created", e);
        }
        reflector(InstrumentationReflector.class, realObject).callApplicationOnCreate(application);
    }

    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        return declared(intent) && super.bindService(intent, connection, flags);
    }

    @Override
    protected boolean bindService(Intent intent, int flags, Executor executor, ServiceConnection connection) {
        return declared(intent) && super.bindService(intent, flags, executor, connection);
    }

    private static boolean declared(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0) != null;
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application application);
    }
}
