/*
 * Static constants for an HMAC key type, built once at class load: two ig4 descriptors pairing
 * ContentRecord with q90 and zc3, then a symmetric key template, parameters, a format and version
 * 2. l02.F() runs between the descriptors and the template.
 */
package unnamed;

public abstract class HmacKeyRegistry {

   public static final int HMAC_KEY_VERSION;
   public static final KeyFormatParams HMAC_KEY_FORMAT;
   public static final v5 HMAC_KEY_PARAMETERS;
   public static final f33 HMAC_KEY_TEMPLATE;
   public static final ig4 HMAC_KEY_PRIMITIVE;
   public static final ig4 HMAC_KEY_PRIMITIVE_WRAPPER;


   static {
      HMAC_KEY_PRIMITIVE = new ig4(ContentRecord.class, q90.class, new Logger((byte)21));
      HMAC_KEY_PRIMITIVE_WRAPPER = new ig4(ContentRecord.class, zc3.class, new Logger((byte)22));
      l02.F();
      HMAC_KEY_TEMPLATE = new f33("type.googleapis.com/google.crypto.tink.HmacKey", zc3.class, nt2.SYMMETRIC);
      HMAC_KEY_PARAMETERS = new v5();
      HMAC_KEY_FORMAT = new KeyFormatParams((byte)6);
      HMAC_KEY_VERSION = 2;
   }
}
