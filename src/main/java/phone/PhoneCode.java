package phone;

/** A country calling code, such as 20 for +20. */
public abstract class PhoneCode {
    public final int callingCode;

    protected PhoneCode(int callingCode) {
        this.callingCode = callingCode;
    }
}
