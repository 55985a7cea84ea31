package main;

import android.app.Activity;

/** The launcher screen: the root of the screens, holding the app info and the screen component. */
public class MainScreen extends Activity {
    public config.AppInfo appInfo;
    public components.ScreenComponent screenComponent;
}
