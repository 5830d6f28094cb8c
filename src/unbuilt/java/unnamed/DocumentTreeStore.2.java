// The rest of DocumentTreeStore: writeMediaFile, whose media kind (SourceKind with a folderName) is not built; the built SourceKind is another type.
    /**
     * The String parameter bytes gives the base name, sanitizedPath the extension and filename the
     * content. The target is media/<gameDesc>/<folderName>/.
     */
    public final void writeMediaFile(String gameDesc, SourceKind value, String bytes, String sanitizedPath, byte[] filename) {
        gameDesc.getClass();
        List path = ListUtils.listOfAll(new String[]{"media", gameDesc, value.folderName});
        String safeName = ComposeUiUtils.sanitizeName(bytes);
        // An existing file with the same base name and any extension blocks the write, so media is
        // never overwritten here.
        if (hasFileInDirectory(safeName, path)) {
            return;
        }
        writeFileAndGetUri(path, CommonUtils.concatThreeStrings(ComposeUiUtils.sanitizeName(bytes), ".", sanitizedPath), filename);
        return;
    }
