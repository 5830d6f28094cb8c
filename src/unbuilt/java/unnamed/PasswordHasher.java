package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;

public abstract class PasswordHasher {
    public static final SecureRandom random = new SecureRandom();

    public static String hash(String str, String str2) {
        try {
            str2.getClass();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = CommonUtils.concatThreeStrings(str2, ":", str).getBytes(TextEncoding.CHARSET);
            bytes.getClass();
            byte[] digest = messageDigest.digest(bytes);
            digest.getClass();
            return ArrayUtils.joinToString(digest, "", new TransformFunction((byte) 26), 30);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static boolean verify(String str, String str2, String str3) {
        if (str2 != null && str2.length() != 0 && str3 != null && str3.length() != 0) {
            String hash = hash(str, str2);
            Charset charset = TextEncoding.CHARSET;
            byte[] bytes = hash.getBytes(charset);
            bytes.getClass();
            byte[] bytes2 = str3.getBytes(charset);
            bytes2.getClass();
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
