package unnamed;

/** Stands for okhttp3.MediaType.Companion under its obfuscated name (ri3.c). */
public final class rm4 {
}
