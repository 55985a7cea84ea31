package model;

/**
 * Identifies a payment account. Ids are passed along, kept in sets and maps and compared with
 * equals; an id carries nothing else.
 */
public final class AccountId {
}
