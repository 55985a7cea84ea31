package model;

/** The server's answer to a referral. */
public class ReferralResponse {
    public ReferralStatus status;
}
