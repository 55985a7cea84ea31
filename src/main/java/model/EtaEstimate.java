package model;

/** How long until a driver arrives, in seconds. */
public class EtaEstimate {
    public Long time;
}
