package hosts;

import di.AccountModule;

import userhost.UserHost;

/** A user's screen that holds the account module its presenters take their parts from. */
public class ComponentHost extends UserHost {
    public AccountModule accountModule;
}
