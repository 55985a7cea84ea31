/*
 * The input type of a ConfirmationEvent; SET_CVV is its only constant.
 */
package events;

public enum ConfirmationEventType {
    SET_CVV
}
