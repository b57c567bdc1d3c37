package com.quadator.host;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The README's start command: `mvn -B -ntp test -Dtest=StartOnHost -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the API server stand-in (stubs/server) and the program under Robolectric, prints the activity shown and the texts on its screen, and saves the
 * screen as target/start.png. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class StartOnHost {
    @Test
    public void start() throws Exception {
        AppHost.startServer();
        AppHost host = new AppHost();
        Activity shown = host.start();
        System.out.println("[start] launched: " + String.join(" -> ", host.route()));
        System.out.println("[start] shown: " + shown.getClass().getName());
        for (String text : AppHost.texts(shown)) System.out.println("[start]   " + text);
        File png = AppHost.savePng(shown, new File("target/start.png"));
        System.out.println("[start] screen: " + png.getPath());
    }
}
