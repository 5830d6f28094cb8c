package unnamed;

/**
 * Stands for the compiler's outlined StringBuilder appends under an obfuscated name: u starts a
 * builder with five values, C appends four, q appends two and returns the text, n appends a number
 * to a text and returns it. R8 put two of Compose's outlined steps under the same name: w sets a
 * layout node's compound key hash when it is new or changed (the inline body of Compose's Layout), f
 * makes the FocusRequester a remember block stores. x ends an inlined withTransform
 * (DrawAdapters.restoreSize).
 */
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

public final class e14 {
    private e14() {
    }

    public static StringBuilder u(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void C(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String q(StringBuilder builder, Object a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String n(String a, int b) {
        return a + b;
    }

    @SuppressWarnings("unchecked")
    public static void w(int hash, mt composer, qf0 block, mt applier) {
        Composer real = (Composer) (Object) composer;
        if (real.getInserting() || !Integer.valueOf(hash).equals(real.rememberedValue())) {
            real.updateRememberedValue(hash);
            ((Composer) (Object) applier).apply(hash, (kotlin.jvm.functions.Function2) (Object) block);
        }
    }

    public static Object f(mt composer) {
        FocusRequester requester = new FocusRequester();
        ((Composer) (Object) composer).updateRememberedValue(requester);
        return requester;
    }

    public static void x(tk context, long size) {
        DrawAdapters.restoreSize((androidx.compose.ui.graphics.drawscope.DrawContext) (Object) context, size);
    }
}
