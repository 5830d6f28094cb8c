/*
 * Builds an AES-GCM-SIV AEAD from key material, using the key bytes and the params' IV, only when
 * the cipher reports support for the algorithm. Otherwise it logs an error and returns null, which
 * callers must check.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivAeadFactory implements AeadSource {
    public static final AeadFactorySelector FACTORY = new AeadFactorySelector((byte) 2);

    public static AesGcmSivAead create(AesGcmSivKeyMaterial keyMaterial) throws GeneralSecurityException {
        CipherVariant cipherVariant = new CipherVariant((byte) 4);
        byte[] bytes = AesGcmSivAead.DEFAULT_BYTES;
        if (AesGcmSivAead.isSupported(CipherVariant.getAlgorithmName())) {
            return new AesGcmSivAead(((KeyWrapper) keyMaterial.key.value).getKeyBytes(), keyMaterial.params.getIv(), cipherVariant);
        }
        AppLog.error("Cipher does not implement AES GCM SIV.");
        return null;
    }
}
