package unnamed;

// The art kind, the click and the art picker as kind 1 names them: compile-time declarations of the
// tree's ArtKind, Kotlin's Function0 and CoverArtPicker (see their files in stubs/unnamed/alias).
import unnamed.alias.CoverArtPicker;
import unnamed.alias.SourceKind;
import unnamed.alias.fp1;

/**
 * type picks the target: 0 is sa.a with painter and modifier, 1 is CoverArtPicker.ArtEditor, 2 is
 * ArrowButton. Each constructor ignores its trailing int.
 */
public final class ComposableLambdaWrapper implements vp1 {
    public final byte type;
    public final long value;
    public final Object content;
    public final Object parameter;

    public ComposableLambdaWrapper(long j, SourceKind sourceKind, fp1 function0, int i) {
        this.type = 1;
        this.value = j;
        this.content = sourceKind;
        this.parameter = function0;
    }

    public ComposableLambdaWrapper(String str, long j, fp1 function0, int i) {
        this.type = 2;
        this.content = str;
        this.value = j;
        this.parameter = function0;
    }

    @Override
    public final Object j(Object a, Object b) {
        switch (this.type) {
            case 1 -> {
                CoverArtPicker.ArtEditor(this.value, (SourceKind) this.content, (fp1) this.parameter, (mt1) a, dk3.B(1));
                return e66.a;
            }
            // Kind 0 (and its constructor) waits in ComposableLambdaWrapper.2.java.
            case 0 -> {
                return e66.a;
            }
            default -> {
                // 55 here equals 54 | 1. SelectionDialogContent passes 54 directly to the same
                // call.
                ContentLayoutCall.ArrowButton((String) this.content, this.value, (fp1) this.parameter, (mt1) a, dk3.B(55));
                return e66.a;
            }
        }
    }
}
