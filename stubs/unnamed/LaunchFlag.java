package unnamed;

// Compile-time declaration of the tree's IntentFlags (clear_task, clear_top, no_history,
// new_document) under the name LocalDefaultProvider kind 17, its serializer, gives it. Bound by
// src/main/mapping/LaunchFlag.txt and dropped from the output.
public enum LaunchFlag {
}
