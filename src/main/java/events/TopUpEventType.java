/*
 * The input type of a TopUpEvent; SET_CVV is its only constant.
 */
package events;

public enum TopUpEventType {
    SET_CVV
}
