package chat;

import mvp.StatefulPresenter;

/** The presenter of the chat with the driver; sending while a message is on its way. */
public final class ChatPresenter extends StatefulPresenter {
    public boolean sending;
}
