package unnamed;
// Compile-time declaration of kotlinx.coroutines.flow.Flow under the name the library's empty state
// casts the container's library stats to (collected with an initial value); bound by
// src/main/mapping/FlowSource.txt and dropped from the output.
public interface FlowSource {
}
