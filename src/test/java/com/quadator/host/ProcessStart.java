package com.quadator.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Starts the app's process as the system does: the manifest's content providers (androidx.startup's initializers
 * among them) are created before the Application's onCreate. Robolectric alone creates them after it.
 */
@Implements(Instrumentation.class)
public class ProcessStart extends ShadowInstrumentation {
    @Implementation
    protected void callApplicationOnCreate(Application application) {
        try {
            ProviderInfo[] providers = application.getPackageManager().getPackageInfo(application.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(application, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("the manifest's providers can't be created", e);
        }
        reflector(InstrumentationReflector.class, realObject).callApplicationOnCreate(application);
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application application);
    }
}
