package unnamed;

/**
 * A name with its code (TransformFunction kind 21 writes them as "name (code)"). Missing from the
 * first commit, which gives only the type and these fields.
 */
public final class LabeledCode {
    public final String name;
    public final String code;

    public LabeledCode(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
