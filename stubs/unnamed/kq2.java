package unnamed;

// Compile-time declaration of kotlinx.coroutines.Job under R8's name kq2: the job a coroutine
// context holds under Job's key (ClickableNodeBase), cancelled with f(null) and watched with
// H(handler) elsewhere; ResourceHolder keeps one. Bound by src/main/mapping/kq2.txt and dropped from
// the output.
public interface kq2 {
}
