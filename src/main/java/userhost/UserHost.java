package userhost;

import android.app.Activity;

import model.UserInfo;

/** A screen that knows the signed-in user. */
public class UserHost extends Activity {
    public UserInfo user;
}
