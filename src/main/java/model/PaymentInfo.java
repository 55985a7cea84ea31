package model;

/** The payment a screen follows. */
public interface PaymentInfo {
}
