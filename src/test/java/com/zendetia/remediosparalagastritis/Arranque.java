/*
 * Runnable entry that finds the launcher activity in the manifest, starts it fully and prints the
 * text of every TextView on screen, one per line, in view tree order.
 */
package com.zendetia.remediosparalagastritis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a launcher does, from the manifest's MAIN/LAUNCHER intent, and
 * prints what the first screen shows. Not a test: README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so another installed launcher activity cannot
        // be picked.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity gives null when no activity declares MAIN/LAUNCHER, which ends the run
        // with a NullPointerException.
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        // setup drives create, start, postCreate, resume and visible, so the layout is attached
        // before printing.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher)
                .setup().get();
        System.out.println("Started " + name + ":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Checked before ViewGroup so Buttons, being TextViews, print their label; other leaf
        // views such as images print nothing.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
