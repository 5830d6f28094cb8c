package unnamed;

/**
 * How an emulator definition hands the game file over: as a file path or as a content URI (serial
 * names file and content). The definitions name it PathMode.
 */
public enum SourceKind {
    FILE_PATH,
    CONTENT_URI
}
