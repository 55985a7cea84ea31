package main;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start in the host: Robolectric, standing in for the device, launches the app and its main
 * screen, and this prints what the screen shows. Run it with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
        System.out.println("Main menu of " + screen.appInfo.name + ":");
        for (int i = 0; i < screen.list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) screen.list.getChildAt(i)).getText());
        }
    }
}
