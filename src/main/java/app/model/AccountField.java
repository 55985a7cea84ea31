package app.model;

/** The fields of a payment account that can be updated. */
public enum AccountField {
    PHONE_NUMBER,
    DNI_TYPE,
    DNI,
    EMAIL,
    CARD_HOLDER_NAME
}
