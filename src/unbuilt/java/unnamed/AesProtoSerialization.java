/*
 * Moves AES keys and AES parameter sets between object form and Tink protobuf form, and builds
 * primitives from keys; the constructor's variant byte is the only state. Going by the type URLs,
 * CMAC uses variants 4 to 7, CTR-HMAC 9 to 12, EAX 14 to 17 and GCM 19 to 22, in the order g
 * serializes parameters, e parses them, a serializes a key and b parses one. c builds primitives
 * for 1, 2, 3, 8, 13 and 18. Any variant without a case label in the called method falls into that
 * method's default branch, which outside c handles GCM-SIV.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ConcurrentModificationException;

// Tink AES key/parameters serializers, parsers and primitive constructors, plus a
// horizontal alignment; the behaviour is picked by variant.
public final class AesProtoSerialization implements jg4, y44, w44, du2, bu2, pm {
    /**
     * Variant 0 matches no case label in a, b, c, e or g, so each of those takes its default
     * branch on this instance; d ignores the variant.
     */
    public static final AesProtoSerialization INSTANCE = new AesProtoSerialization((byte) 0);
    public final byte variant;

    public AesProtoSerialization(byte variant) {
        this.variant = variant;
    }

    /**
     * Always throws ConcurrentModificationException and never returns.
     */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Serializes a key: casts it to the family's key class, copies its parameters into a protobuf
     * builder, adds the raw secret bytes, and returns os.d with the type URL, the proto's f()
     * bytes, j5.I, a mapped outputPrefixType and the key's o field.
     */
    @Override
    public os a(ps0 key) throws GeneralSecurityException {
        switch (this.variant) {
            case 6:
                {
                    e5 cmacKey = (e5) key;
                    c5 keyProtoBuilder = d5.C();
                    k5 parameters = cmacKey.l;
                    l5 paramsBuilder = m5.A();
                    // Only parameters.b goes into the nested m5 message; b later recovers the key
                    // size from the length of the secret bytes set below.
                    paramsBuilder.h(parameters.b);
                    keyProtoBuilder.i((m5) paramsBuilder.b());
                    // The secret is read through m.l as e50 and wrapped whole, offset 0 to its
                    // length, by c50.d.
                    byte[] keyBytes = ((e50) cmacKey.m.l).b();
                    keyProtoBuilder.h(c50.d(keyBytes, 0, keyBytes.length));
                    // The type URL given here is the same string variant 7 compares against in b,
                    // so this record passes that check.
                    return os.d("type.googleapis.com/google.crypto.tink.AesCmacKey", ((d5) keyProtoBuilder.b()).f(), j5.I,
                            fp2.f0(cmacKey.l.c), cmacKey.o);
                }
            case 11:
                {
                    // The proto nests two keys: the AES-CTR part built from l.c and the first
                    // secret m, and the HMAC part built from ul3.u on the parameters and the
                    // second secret n.
                    s5 ctrHmacKey = (s5) key;
                    p5 keyProtoBuilder = r5.C();
                    b6 aesCtrKeyBuilder = c6.C();
                    f6 aesCtrParamsBuilder = g6.A();
                    aesCtrParamsBuilder.h(ctrHmacKey.l.c);
                    aesCtrKeyBuilder.i((g6) aesCtrParamsBuilder.b());
                    byte[] aesKeyBytes = ((e50) ctrHmacKey.m.l).b();
                    aesCtrKeyBuilder.h(c50.d(aesKeyBytes, 0, aesKeyBytes.length));
                    keyProtoBuilder.h((c6) aesCtrKeyBuilder.b());
                    k02 hmacKeyBuilder = l02.D();
                    y5 parameters = ctrHmacKey.l;
                    hmacKeyBuilder.i(ul3.u(parameters));
                    byte[] hmacKeyBytes = ((e50) ctrHmacKey.n.l).b();
                    hmacKeyBuilder.h(c50.d(hmacKeyBytes, 0, hmacKeyBytes.length));
                    keyProtoBuilder.i((l02) hmacKeyBuilder.b());
                    return os.d("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", ((r5) keyProtoBuilder.b()).f(), j5.I,
                            ul3.Q(parameters.e), ctrHmacKey.p);
                }
            case 16:
                {
                    k6 eaxKey = (k6) key;
                    i6 keyProtoBuilder = j6.C();
                    keyProtoBuilder.i(ek4.A(eaxKey.l));
                    byte[] keyBytes = ((e50) eaxKey.m.l).b();
                    keyProtoBuilder.h(c50.d(keyBytes, 0, keyBytes.length));
                    return os.d("type.googleapis.com/google.crypto.tink.AesEaxKey", ((j6) keyProtoBuilder.b()).f(), j5.I,
                            ek4.R(eaxKey.l.d), eaxKey.o);
                }
            case 21:
                {
                    x6 gcmKey = (x6) key;
                    // ss4.i0 runs on the parameters before any key bytes are read.
                    ss4.i0(gcmKey.l);
                    wt1 keyProtoBuilder = w6.A();
                    byte[] keyBytes = ((e50) gcmKey.m.l).b();
                    a50 keyValue = c50.d(keyBytes, 0, keyBytes.length);
                    // Unlike the other families, the key value is written with D on the builder's
                    // l message after calling e(), not through a builder setter.
                    keyProtoBuilder.e();
                    ((w6) keyProtoBuilder.l).D(keyValue);
                    return os.d("type.googleapis.com/google.crypto.tink.AesGcmKey", ((w6) keyProtoBuilder.b()).f(), j5.I,
                            ss4.e0(gcmKey.l.d), gcmKey.o);
                }
            default:
                {
                    // Every variant except 6, 11, 16 and 21, including 0, takes this branch; only
                    // the key bytes enter the proto, and the parameters contribute just the
                    // outputPrefixType via u36.i0.
                    g7 gcmSivKey = (g7) key;
                    e7 keyProtoBuilder = f7.B();
                    byte[] keyBytes = ((e50) gcmSivKey.m.l).b();
                    keyProtoBuilder.h(c50.d(keyBytes, 0, keyBytes.length));
                    return os.d("type.googleapis.com/google.crypto.tink.AesGcmSivKey", ((f7) keyProtoBuilder.b()).f(), j5.I,
                            u36.i0(gcmSivKey.l.b), gcmSivKey.o);
                }
        }
    }

    /**
     * Parses an os record: a must equal the expected type URL, b is decoded as the family's proto,
     * version fields must be 0, parameters are rebuilt from the proto and from d, and the key is
     * built from the secret bytes and e as an Integer. If m30.q or m30.k returns, the method
     * returns null.
     */
    @Override
    public ps0 b(os serialization) throws GeneralSecurityException {
        byte variant = this.variant;
        ps0 key = null;
        switch (variant) {
            case 7:
                if (((String) serialization.a).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        d5 keyProto = d5.D((c50) serialization.b, me1.a());
                        // A non-zero version field stops parsing with a GeneralSecurityException.
                        if (keyProto.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        tk parametersBuilder = k5.b();
                        // The key size comes from the stored key length, so a 16-byte key gives
                        // Q(16).
                        parametersBuilder.Q(keyProto.z().size());
                        parametersBuilder.T(keyProto.A().z());
                        parametersBuilder.n = fp2.h0((j5) serialization.d);
                        k5 parameters = parametersBuilder.n();
                        la3 keyBuilder = new la3((byte) 1);
                        keyBuilder.R(parameters);
                        byte[] keyBytes = keyProto.z().h();
                        keyBuilder.O(new ye4(e50.a(keyBytes), (byte) 6));
                        // e is cast to Integer, so any other type there throws ClassCastException
                        // before the key is built.
                        keyBuilder.P((Integer) serialization.e);
                        key = keyBuilder.s();
                    } catch (pp2 | IllegalArgumentException ex) {
                        m30.q("Parsing AesCmacKey failed");
                    }
                } else {
                    // A mismatched type URL reaches m30.k without decoding anything.
                    m30.k("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                }
                return key;
            case 12:
                if (((String) serialization.a).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    try {
                        r5 keyProto = r5.D((c50) serialization.b, me1.a());
                        if (keyProto.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Three separate version fields must all be 0: the outer key, the inner
                        // AES-CTR key and the inner HMAC key.
                        if (keyProto.z().B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
                        }
                        if (keyProto.A().C() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
                        }
                        x5 parametersBuilder = y5.b();
                        // Both key sizes are taken from the stored byte lengths, so a 16-byte AES
                        // part and a 32-byte HMAC part give b(16) and c(32).
                        parametersBuilder.b(keyProto.z().z().size());
                        parametersBuilder.c(keyProto.A().A().size());
                        parametersBuilder.d(keyProto.z().A().z());
                        parametersBuilder.e(keyProto.A().B().A());
                        parametersBuilder.e = ul3.P(keyProto.A().B().z());
                        parametersBuilder.f = ul3.S((j5) serialization.d);
                        y5 parameters = parametersBuilder.a();
                        q5 keyBuilder = new q5((byte) 0);
                        keyBuilder.n(parameters);
                        // The AES secret comes from z().z() and the HMAC secret from A().A(), each
                        // wrapped in ye4 with the same byte 6.
                        byte[] aesKeyBytes = keyProto.z().z().h();
                        keyBuilder.g(new ye4(e50.a(aesKeyBytes), (byte) 6));
                        byte[] hmacKeyBytes = keyProto.A().A().h();
                        keyBuilder.j(new ye4(e50.a(hmacKeyBytes), (byte) 6));
                        keyBuilder.k((Integer) serialization.e);
                        key = keyBuilder.a();
                    } catch (pp2 ex) {
                        m30.q("Parsing AesCtrHmacAeadKey failed");
                    }
                } else {
                    m30.k("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                }
                return key;
            case 17:
                if (((String) serialization.a).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        j6 keyProto = j6.D((c50) serialization.b, me1.a());
                        if (keyProto.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        o6 parametersBuilder = p6.b();
                        // The EAX key size is the length of the stored key, so 32 bytes gives
                        // z(32).
                        parametersBuilder.z(keyProto.z().size());
                        parametersBuilder.y(keyProto.A().z());
                        parametersBuilder.A();
                        parametersBuilder.o = ek4.T((j5) serialization.d);
                        p6 parameters = parametersBuilder.h();
                        la3 keyBuilder = new la3((byte) 2);
                        keyBuilder.S(parameters);
                        byte[] keyBytes = keyProto.z().h();
                        keyBuilder.Q(new ye4(e50.a(keyBytes), (byte) 6));
                        keyBuilder.P((Integer) serialization.e);
                        key = keyBuilder.t();
                    } catch (pp2 ex) {
                        m30.q("Parsing AesEaxKey failed");
                    }
                } else {
                    m30.k("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
                }
                return key;
            case 22:
                if (((String) serialization.a).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    try {
                        w6 keyProto = w6.B((c50) serialization.b, me1.a());
                        if (keyProto.z() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        o6 parametersBuilder = b7.b();
                        parametersBuilder.z(keyProto.y().size());
                        parametersBuilder.x();
                        parametersBuilder.A();
                        parametersBuilder.o = ss4.g0((j5) serialization.d);
                        b7 parameters = parametersBuilder.k();
                        // A tk is filled field by field: l gets the parameters, m the secret, n
                        // the Integer from e, and then o() builds the key.
                        tk keyBuilder = new tk((byte) 2, false);
                        keyBuilder.m = null;
                        keyBuilder.n = null;
                        keyBuilder.l = parameters;
                        byte[] keyBytes = keyProto.y().h();
                        keyBuilder.m = new ye4(e50.a(keyBytes), (byte) 6);
                        keyBuilder.n = (Integer) serialization.e;
                        key = keyBuilder.o();
                    } catch (pp2 ex) {
                        m30.q("Parsing AesGcmKey failed");
                    }
                } else {
                    m30.k("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
                }
                return key;
            default:
                // Any variant other than 7, 12, 17 and 22 ends here, so this branch accepts only
                // the GCM-SIV type URL.
                if (((String) serialization.a).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        f7 keyProto = f7.C((c50) serialization.b, me1.a());
                        if (keyProto.A() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        k7 parametersBuilder = l7.b();
                        parametersBuilder.J(keyProto.z().size());
                        parametersBuilder.m = u36.m0((j5) serialization.d);
                        l7 parameters = parametersBuilder.e();
                        la3 keyBuilder = new la3((byte) 3);
                        keyBuilder.T(parameters);
                        byte[] keyBytes = keyProto.z().h();
                        keyBuilder.Q(new ye4(e50.a(keyBytes), (byte) 6));
                        keyBuilder.P((Integer) serialization.e);
                        key = keyBuilder.u();
                    } catch (pp2 ex) {
                        m30.q("Parsing AesGcmSivKey failed");
                    }
                } else {
                    m30.k("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
                }
                return key;
        }
    }

    /**
     * Builds a primitive from a key: variants 1, 8, 13 and the default delegate straight to a
     * factory, while 2, 3 and 18 first check sizes. Any unlisted variant, such as 0, treats the
     * key as g7 for c7.c.
     */
    @Override
    public Object c(ps0 key) throws GeneralSecurityException {
        byte variant = this.variant;
        Object primitive = null;
        switch (variant) {
            case 1:
                // Variant 1 passes the key, cast to n33, to n70.e with no size check.
                return n70.e((n33) key);
            case 2:
                {
                    e5 cmacKey = (e5) key;
                    // The CMAC size read from l.a must be exactly 32; any other value, such as 16,
                    // goes to m30.q, and null is returned if that call returns.
                    if (cmacKey.l.a == 32) {
                        primitive = p90.b(cmacKey);
                    } else {
                        m30.q("AesCmacKey size wrong, must be 32 bytes");
                    }
                    return primitive;
                }
            // Same 32-byte check as variant 2, but the primitive comes from eg4.b instead of
            // p90.b.
            case 3:
                {
                    e5 cmacKey = (e5) key;
                    if (cmacKey.l.a == 32) {
                        primitive = eg4.b(cmacKey);
                    } else {
                        m30.q("AesCmacKey size wrong, must be 32 bytes");
                    }
                    return primitive;
                }
            case 8:
                // Variants 8 and 13 hand CTR-HMAC and EAX keys to z91.c and h6.c without any check
                // here.
                return z91.c((s5) key);
            case 13:
                return h6.c((k6) key);
            case 18:
                {
                    x6 gcmKey = (x6) key;
                    b7 parameters = gcmKey.l;
                    int ivSize = parameters.b;
                    int tagSize = parameters.c;
                    // Only a 12-byte IV and a 16-byte tag pass; either mismatch throws
                    // GeneralSecurityException with the text and the received size passed to
                    // e14.n.
                    if (ivSize != 12) {
                        throw new GeneralSecurityException(e14.n("Expected IV Size 12, got ", parameters.b));
                    }
                    if (tagSize != 16) {
                        throw new GeneralSecurityException(e14.n("Expected tag Size 16, got ", tagSize));
                    }
                    // The s6 primitive gets the raw secret bytes and the key's n field.
                    return new s6(((e50) gcmKey.m.l).b(), gcmKey.n);
                }
            default:
                return c7.c((g7) key);
        }
    }

    // Bias of -1 for left-to-right layouts and 1 otherwise.
    @Override
    public int d(int size, jy2 layoutDirection) {
        // size is halved as a float, so odd sizes stay exact: size 7 gives round(2 * 3.5) = 7
        // outside Ltr and round(0 * 3.5) = 0 for Ltr.
        return Math.round((1.0F + (layoutDirection == jy2.Ltr ? -1.0F : 1.0F)) * (size / 2.0F));
    }

    /**
     * Parses a tk back into parameters: m is the type URL, l the format bytes, and n the j5 value
     * passed to the family's mapper. Unlike b, a protobuf decode error here is rethrown as
     * GeneralSecurityException carrying the cause.
     */
    @Override
    public u44 e(tk serialization) throws GeneralSecurityException {
        byte variant = this.variant;
        u44 parameters = null;
        switch (variant) {
            case 5:
                {
                    String typeUrl = (String) serialization.m;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                        g5 format;
                        try {
                            // me1.a() is the second argument of every protobuf decode in this
                            // class.
                            format = g5.B((c50) serialization.l, me1.a());
                        } catch (pp2 ex) {
                            throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", ex);
                        }
                        tk parametersBuilder = k5.b();
                        parametersBuilder.Q(format.y());
                        parametersBuilder.T(format.z().z());
                        parametersBuilder.n = fp2.h0((j5) serialization.n);
                        parameters = parametersBuilder.n();
                    } else {
                        // The offending type URL is passed with the message to uj5.f before m30.k
                        // is called.
                        m30.k(uj5.f("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ", typeUrl));
                    }
                    return parameters;
                }
            case 10:
                {
                    String typeUrl = (String) serialization.m;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                        u5 format;
                        try {
                            format = u5.B((c50) serialization.l, me1.a());
                        } catch (pp2 ex) {
                            throw new GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", ex);
                        }
                        // Only format.z() is version-checked; a non-zero value goes to m30.q, and
                        // null is returned if that call returns.
                        if (format.z().B() == 0) {
                            x5 parametersBuilder = y5.b();
                            parametersBuilder.b(format.y().z());
                            parametersBuilder.c(format.z().z());
                            parametersBuilder.d(format.y().A().z());
                            parametersBuilder.e(format.z().A().A());
                            parametersBuilder.e = ul3.P(format.z().A().z());
                            parametersBuilder.f = ul3.S((j5) serialization.n);
                            parameters = parametersBuilder.a();
                        } else {
                            m30.q("Only version 0 keys are accepted");
                        }
                    } else {
                        m30.k(uj5.f("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: ", typeUrl));
                    }
                    return parameters;
                }
            case 15:
                {
                    String typeUrl = (String) serialization.m;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                        m6 format;
                        try {
                            format = m6.B((c50) serialization.l, me1.a());
                        } catch (pp2 ex) {
                            throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", ex);
                        }
                        o6 parametersBuilder = p6.b();
                        parametersBuilder.z(format.y());
                        parametersBuilder.y(format.z().z());
                        parametersBuilder.A();
                        parametersBuilder.o = ek4.T((j5) serialization.n);
                        parameters = parametersBuilder.h();
                    } else {
                        m30.k(uj5.f("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ", typeUrl));
                    }
                    return parameters;
                }
            case 20:
                {
                    String typeUrl = (String) serialization.m;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                        z6 format;
                        try {
                            format = z6.B((c50) serialization.l, me1.a());
                        } catch (pp2 ex) {
                            throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", ex);
                        }
                        // A non-zero format version is rejected through m30.q.
                        if (format.z() == 0) {
                            o6 parametersBuilder = b7.b();
                            parametersBuilder.z(format.y());
                            parametersBuilder.x();
                            parametersBuilder.A();
                            parametersBuilder.o = ss4.g0((j5) serialization.n);
                            parameters = parametersBuilder.k();
                        } else {
                            m30.q("Only version 0 parameters are accepted");
                        }
                    } else {
                        m30.k(uj5.f("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ", typeUrl));
                    }
                    return parameters;
                }
            // Variants other than 5, 10, 15 and 20, including 0, land here and accept only the
            // GCM-SIV type URL.
            default:
                {
                    String typeUrl = (String) serialization.m;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                        i7 format;
                        try {
                            format = i7.B((c50) serialization.l, me1.a());
                        } catch (pp2 ex) {
                            throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", ex);
                        }
                        if (format.z() == 0) {
                            k7 parametersBuilder = l7.b();
                            parametersBuilder.J(format.y());
                            parametersBuilder.m = u36.m0((j5) serialization.n);
                            parameters = parametersBuilder.e();
                        } else {
                            m30.q("Only version 0 parameters are accepted");
                        }
                    } else {
                        m30.k(uj5.f("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ", typeUrl));
                    }
                    return parameters;
                }
        }
    }

    /**
     * Serializes parameters into a tk via tk.s with the type URL, an outputPrefixType mapped from
     * the family's prefix field, and the f() bytes of a format proto. Each format carries the size
     * field a and, for CMAC and CTR-HMAC, nested parameter messages.
     */
    @Override
    public tk g(u44 parameters) throws GeneralSecurityException {
        switch (this.variant) {
            case 4:
                {
                    k5 cmacParameters = (k5) parameters;
                    // The outputPrefixType is computed from c before any proto is built.
                    j5 outputPrefixType = fp2.f0(cmacParameters.c);
                    f5 formatBuilder = g5.A();
                    l5 paramsBuilder = m5.A();
                    paramsBuilder.h(cmacParameters.b);
                    formatBuilder.i((m5) paramsBuilder.b());
                    formatBuilder.h(cmacParameters.a);
                    return tk.s("type.googleapis.com/google.crypto.tink.AesCmacKey", outputPrefixType, ((g5) formatBuilder.b()).f());
                }
            case 9:
                {
                    y5 ctrHmacParameters = (y5) parameters;
                    j5 outputPrefixType = ul3.Q(ctrHmacParameters.e);
                    t5 formatBuilder = u5.A();
                    // The CTR-HMAC format nests two formats: AES-CTR from c and a, and HMAC from
                    // ul3.u on the parameters and b.
                    d6 aesCtrFormatBuilder = e6.B();
                    f6 aesCtrParamsBuilder = g6.A();
                    aesCtrParamsBuilder.h(ctrHmacParameters.c);
                    aesCtrFormatBuilder.i((g6) aesCtrParamsBuilder.b());
                    aesCtrFormatBuilder.h(ctrHmacParameters.a);
                    formatBuilder.h((e6) aesCtrFormatBuilder.b());
                    n02 hmacFormatBuilder = o02.C();
                    hmacFormatBuilder.i(ul3.u(ctrHmacParameters));
                    hmacFormatBuilder.h(ctrHmacParameters.b);
                    formatBuilder.i((o02) hmacFormatBuilder.b());
                    return tk.s("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", outputPrefixType, ((u5) formatBuilder.b()).f());
                }
            case 14:
                {
                    p6 eaxParameters = (p6) parameters;
                    j5 outputPrefixType = ek4.R(eaxParameters.d);
                    l6 formatBuilder = m6.A();
                    formatBuilder.i(ek4.A(eaxParameters));
                    formatBuilder.h(eaxParameters.a);
                    return tk.s("type.googleapis.com/google.crypto.tink.AesEaxKey", outputPrefixType, ((m6) formatBuilder.b()).f());
                }
            case 19:
                {
                    b7 gcmParameters = (b7) parameters;
                    // ss4.i0 is applied before anything is mapped, as in the GCM branch of a.
                    ss4.i0(gcmParameters);
                    j5 outputPrefixType = ss4.e0(gcmParameters.d);
                    y6 formatBuilder = z6.A();
                    formatBuilder.h(gcmParameters.a);
                    return tk.s("type.googleapis.com/google.crypto.tink.AesGcmKey", outputPrefixType, ((z6) formatBuilder.b()).f());
                }
            // Any variant other than 4, 9, 14 and 19, including 0, serializes as GCM-SIV and casts
            // the parameters to l7.
            default:
                {
                    l7 gcmSivParameters = (l7) parameters;
                    j5 outputPrefixType = u36.i0(gcmSivParameters.b);
                    h7 formatBuilder = i7.A();
                    formatBuilder.h(gcmSivParameters.a);
                    return tk.s("type.googleapis.com/google.crypto.tink.AesGcmSivKey", outputPrefixType, ((i7) formatBuilder.b()).f());
                }
        }
    }
}
