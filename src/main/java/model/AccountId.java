package model;

/**
 * Identifies a payment account. The files only pass it along, keep it in sets and maps and
 * compare it with equals, so it carries nothing else.
 */
public final class AccountId {
}
