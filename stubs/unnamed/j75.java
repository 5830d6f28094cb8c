package unnamed;

/**
 * Stands for merged statics under an obfuscated name: C is kotlin.ResultKt.throwOnFailure, which
 * rethrows a failed result's exception; m is okhttp3.MediaType.get (parse a media type); u is
 * Compose's mutableStateOf(value) with its default (structural equality) policy.
 */
public final class j75 {
    private j75() {
    }

    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static ri3 m(String mediaType) {
        return new ri3(okhttp3.MediaType.get(mediaType));
    }

    public static f54 u(Object value) {
        return (f54) (Object) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
