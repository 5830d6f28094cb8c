// Declares kotlinx.coroutines.BuildersKt.launch$default (CoroutineScope.launch with its defaults'
// mask; R8 dropped its last argument) under R8's name ss4.N, as the home screen's RomM actions call
// it (ClickHandler kind 23); the build binds the call (src/main/mapping/ss4.txt) and drops this class.
package unnamed;

public final class ss4 {
    private ss4() {
    }

    public static native kotlinx.coroutines.Job N(kotlinx.coroutines.CoroutineScope scope, Object context, Object start,
            kotlin.jvm.functions.Function2 block, int mask);

    // d is Color(argb) (ColorKt.Color(long)), bound by src/main/mapping/ss4Color.txt: the
    // libraries' one function from a long to a Color (Color's own constructor-impl takes the packed
    // value and is inlined away), as ControllerButtonKt's fills and label colours call it.
    public static native long d(long argb);

    // j0 is withContext(context, block) (BuildersKt.withContext), bound by src/main/mapping/ss4WithContext.txt:
    // the libraries' one function of (CoroutineContext, Function2, Continuation), as CoroutineTask kind 6
    // runs the palette's save on the IO dispatcher with it.
    public static native Object j0(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation);

    // l is MutableStateFlow(value) (StateFlowKt.MutableStateFlow), bound by
    // src/main/mapping/ss4StateFlow.txt: the libraries' one function from a value to a state flow,
    // as TransitionController makes its state flow with it.
    public static native an5 l(Object value);
}
