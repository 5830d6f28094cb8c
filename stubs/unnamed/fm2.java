package unnamed;

import okhttp3.FormBody;

/** Stands for okhttp3.FormBody.Builder under its obfuscated name: a is add, e is build. */
public final class fm2 {
    private final FormBody.Builder builder = new FormBody.Builder();

    public fm2(byte kind) {
    }

    public fm2 a(String name, String value) {
        builder.add(name, value);
        return this;
    }

    public FormBody e() {
        return builder.build();
    }
}
