package phone;

import java.util.LinkedHashMap;
import java.util.Map;

import phonenumber.CountryPhoneCode;
import phonenumber.PhoneNumber;

/**
 * The calling codes of the regions the app serves, one object per region, so codes compare by
 * identity. The default code is the one of the locale's country, or the first region's.
 */
public final class PhoneCodeRegistry {
    private static final String[] REGIONS = {"EG", "20", "BR", "55", "KE", "254", "GH", "233", "UG", "256",
            "NG", "234", "CM", "237", "CI", "225", "ZA", "27", "RW", "250", "TZ", "255", "MA", "212",
            "SA", "966", "AE", "971", "US", "1", "GB", "44", "FR", "33", "DE", "49"};

    public final Map<String, CountryPhoneCode> codes = new LinkedHashMap<>();
    public final CountryPhoneCode defaultCode;

    public PhoneCodeRegistry(config.Locale locale) {
        for (int i = 0; i < REGIONS.length; i += 2) {
            codes.put(REGIONS[i], new CountryPhoneCode(REGIONS[i], Integer.parseInt(REGIONS[i + 1])));
        }
        CountryPhoneCode own = codes.get(locale.value.getCountry());
        defaultCode = own != null ? own : codes.get(REGIONS[0]);
    }

    public PhoneCode defaultCode() {
        return defaultCode;
    }

    /**
     * Reads "+20 100 123 4567" (any spaces, dashes or brackets) into code and national number;
     * null when blank, not international, with an unknown code, or too short.
     */
    public PhoneNumber parse(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.replaceAll("[\\s()-]", "");
        if (!digits.matches("\\+\\d+")) {
            return null;
        }
        // Calling codes are prefix-free, so at most one matches.
        for (CountryPhoneCode code : codes.values()) {
            String prefix = "+" + code.callingCode;
            if (digits.startsWith(prefix)) {
                return build(code, digits.substring(prefix.length()));
            }
        }
        return null;
    }

    /** The number of a code and national digits (a leading trunk 0 dropped); null when invalid. */
    public PhoneNumber build(PhoneCode code, String nationalNumber) {
        if (code == null || nationalNumber == null) {
            return null;
        }
        String national = nationalNumber.replaceAll("[\\s()-]", "");
        if (national.startsWith("0")) {
            national = national.substring(1);
        }
        if (!national.matches("\\d{6,12}")) {
            return null;
        }
        return new PhoneNumber(code, national);
    }
}
