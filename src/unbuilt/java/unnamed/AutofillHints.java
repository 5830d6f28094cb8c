/*
 * Builds autofill hint objects through Closer.autofillHint for a fixed list of hint names. It
 * keeps three of them (password, email address and phone number) in static fields. INSTANCE is the
 * only instance created here.
 */
package unnamed;

public final class AutofillHints {

    public final static AutofillHints INSTANCE = new AutofillHints();
    public final static AutofillHint passwordHint;
    public final static AutofillHint emailAddressHint;
    public final static AutofillHint phoneNumberHint;

    static {
        // Runs once at class initialization. Closer.autofillHint is called for every name in the
        // order listed, including those whose result is not stored, so any effect of that call
        // happens for all of them.
        Closer.autofillHint("username");
        passwordHint = Closer.autofillHint("password");
        emailAddressHint = Closer.autofillHint("emailAddress");
        Closer.autofillHint("newUsername");
        Closer.autofillHint("newPassword");
        Closer.autofillHint("postalAddress");
        Closer.autofillHint("postalCode");
        Closer.autofillHint("creditCardNumber");
        Closer.autofillHint("creditCardSecurityCode");
        Closer.autofillHint("creditCardExpirationDate");
        Closer.autofillHint("creditCardExpirationMonth");
        Closer.autofillHint("creditCardExpirationYear");
        Closer.autofillHint("creditCardExpirationDay");
        Closer.autofillHint("addressCountry");
        Closer.autofillHint("addressRegion");
        Closer.autofillHint("addressLocality");
        Closer.autofillHint("streetAddress");
        Closer.autofillHint("extendedAddress");
        Closer.autofillHint("extendedPostalCode");
        Closer.autofillHint("personName");
        Closer.autofillHint("personGivenName");
        Closer.autofillHint("personFamilyName");
        Closer.autofillHint("personMiddleName");
        Closer.autofillHint("personMiddleInitial");
        Closer.autofillHint("personNamePrefix");
        Closer.autofillHint("personNameSuffix");

        // phoneNumber is requested after the person-name entries, so the call order differs from
        // the field order.
        phoneNumberHint = Closer.autofillHint("phoneNumber");

        Closer.autofillHint("phoneNumberDevice");
        Closer.autofillHint("phoneCountryCode");
        Closer.autofillHint("phoneNational");
        Closer.autofillHint("gender");
        Closer.autofillHint("birthDateFull");
        Closer.autofillHint("birthDateDay");
        Closer.autofillHint("birthDateMonth");
        Closer.autofillHint("birthDateYear");
        Closer.autofillHint("smsOTPCode");
    }

}
