/*
 * Starts the local server, resolves the app's launcher activity from the package manager and
 * launches it. After a short settle it draws the activity's decor view into an ARGB bitmap and
 * writes that as a PNG. The 411x891 dp xhdpi qualifiers and native graphics mode set the size and
 * rendering of the image.
 */
package com.app.conavisupervision;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Runs the app (README: "Run the app"), not a test: starts the stand-in server, launches the
 * launcher activity as a device would and saves what it shows to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        // Started first, so the server is up before the activity launches.
        AppDriver.startServer();
        Intent launcher = AppDriver.app().getPackageManager().getLaunchIntentForPackage(AppDriver.app().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity shown = AppDriver.launch(type, launcher);
        // The decor view must have been laid out before this point, because createBitmap throws on
        // a zero width or height.
        AppDriver.settle(500);
        View root = shown.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File out = new File("target/screenshot.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // The quality value 100 has no effect for PNG, which is lossless.
            shot.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("The app shows " + type.getSimpleName() + ": " + out.getAbsolutePath());
    }
}
