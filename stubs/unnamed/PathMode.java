package unnamed;

// Compile-time declaration of the tree's SourceKind (how an emulator definition hands the game file
// over: FILE_PATH, CONTENT_URI, serial names file and content) under the name TypeProvider's enum
// serializer gives it, PathMode. Bound by src/main/mapping/PathMode.txt and dropped from the output.
public enum PathMode {
}
