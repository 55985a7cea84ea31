package app.model;

/** A payment channel as the wallet screen's selection carries it. */
public class ChannelData {
    public String code;
}
