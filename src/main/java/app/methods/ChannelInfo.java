package app.methods;

/** The channel a wallet order is paid through. */
public class ChannelInfo {
    public String code;
}
