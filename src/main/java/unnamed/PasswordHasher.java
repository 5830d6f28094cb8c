/*
 * Hashes a string with a second string in front using SHA-256, and checks a string against a
 * stored lowercase hex digest.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

public abstract class PasswordHasher {
    public static final SecureRandom random = new SecureRandom();

    /**
     * The input is str2, a colon, then str, encoded as UTF-8. A null str2 fails on getClass, and a
     * null str becomes the text null.
     */
    public static String hash(String str, String str2) {
        try {
            str2.getClass();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = (str2 + ":" + str).getBytes(StandardCharsets.UTF_8);
            bytes.getClass();
            byte[] digest = messageDigest.digest(bytes);
            digest.getClass();
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each of the 32 digest bytes gives two lowercase hex digits, 64 in all; a byte of
                // -1 prints as ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Throwable th) {
            // Errors, including the checked one from getInstance, pass out of hash without being
            // declared.
            throw sneakyThrow(th);
        }
    }

    public static boolean verify(String str, String str2, String str3) {
        // A null or empty str2 or str3 gives false without hashing.
        if (str2 != null && str2.length() != 0 && str3 != null && str3.length() != 0) {
            String hash = hash(str, str2);
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = hash.getBytes(charset);
            bytes.getClass();
            byte[] bytes2 = str3.getBytes(charset);
            bytes2.getClass();
            // The comparison is byte for byte and case-sensitive, so a stored digest written in
            // uppercase hex never matches.
            return MessageDigest.isEqual(bytes, bytes2);
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
