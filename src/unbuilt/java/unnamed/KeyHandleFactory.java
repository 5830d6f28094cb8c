/*
 * Turns a KeyHolder's serialized template into a checked handle. The type URL selects a key
 * manager from KeyManagerRegistry, which builds a CryptoPrimitive from the key bytes. The output
 * prefix type is then validated and turned into prefix bytes using the template's ID requirement.
 * Any GeneralSecurityException from these steps leaves create.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyHandleFactory implements CryptoPrimitive {
    // Builds the key's primitive and output prefix so invalid keys fail here.
    public static KeyHandleFactory create(KeyHolder keyHolder) throws GeneralSecurityException {
        KeyTemplate keyTemplate = keyHolder.serialization;

        String typeUrl = (String) keyTemplate.typeUrl;

        CryptoPrimitive primitive = (CryptoPrimitive) KeyManagerRegistry.instance
            .getKeyManager(CryptoPrimitive.class, typeUrl)
            .getPrimitive((KeyBytes) keyTemplate.value);

        OutputPrefixType prefixType = (OutputPrefixType) keyTemplate.prefixType;
        OutputPrefixes.validate(prefixType);

        OutputPrefixes.forKey(prefixType, (Integer) keyHolder.serialization.idRequirement).toBytes();

        return new KeyHandleFactory();
    }
}
