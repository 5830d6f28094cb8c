// Compile-time declaration of the tree's ConsoleLogoCache under the name ContinuationWrapper2 (the frame
// of its warmUp, the load of the logos on disk) gives it; src/main/mapping/Library.txt renames it and
// drops this declaration.
package unnamed;

public final class Library {
    public native Object warmUp(kotlin.coroutines.Continuation<Object> continuation);
}
