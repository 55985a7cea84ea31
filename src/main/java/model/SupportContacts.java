package model;

/** How to reach the support: each field may be empty. */
public class SupportContacts {
    public String phone;
    public String email;
    public String whatsapp;
    public String telegram;
    public String viber;
    public String website;
    public String facebook;
    public String instagram;
    public String twitter;
    public String skype;
    public String supportUrl;
}
