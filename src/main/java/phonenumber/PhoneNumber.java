package phonenumber;

import phone.PhoneCode;

/** A phone number split into its calling code and its national number (digits only). */
public final class PhoneNumber {
    public final PhoneCode code;
    private final String national;

    public PhoneNumber(PhoneCode code, String national) {
        this.code = code;
        this.national = national;
    }

    public String nationalNumber() {
        return national;
    }

    /** The number in international form, "+20 1001234567". */
    public String formatted() {
        return "+" + code.callingCode + " " + national;
    }
}
