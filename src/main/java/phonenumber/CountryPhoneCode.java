package phonenumber;

import phone.PhoneCode;

/** The calling code of one region (ISO 3166 code such as "EG"). */
public final class CountryPhoneCode extends PhoneCode {
    public final String regionCode;

    public CountryPhoneCode(String regionCode, int callingCode) {
        super(callingCode);
        this.regionCode = regionCode;
    }
}
