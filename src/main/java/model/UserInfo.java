package model;

/** The signed-in user as the host screen knows them. */
public class UserInfo {
    public String phoneNumber;
}
