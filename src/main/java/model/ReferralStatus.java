package model;

/** The outcome of a referral. */
public enum ReferralStatus {
    SUCCEEDED
}
