package unnamed;

// Compile-time declaration of the first commit's Callback2 (the launch result callback: kind 0 marks
// a state true on a launch result, any other kind shows a launch failure's message in it) under the
// name the launcher screen makes it by. Bound by src/main/mapping/LaunchResultCallback.txt and
// dropped from the output.
public final class LaunchResultCallback {
    public LaunchResultCallback(lp3 state, byte code) {
    }
}
