package unnamed;

// ListEditor's mode 0 and its constructor (src/main/java/unnamed/ListEditor.java builds mode 1):
// it launches ScreenCaptureContinuation kind 7, the list edit, and ScreenCaptureContinuation.kt is
// a waiting file.
/*
    public ListEditor(SettingsViewModel sink, ArrayList items) {
        this.mode = 0;
        this.sink = sink;
        this.items = items;
    }

        switch (b) {
            case 0:
                settingsViewModel.launchCollector(new ScreenCaptureContinuation(list, intValue, null, (byte) 7));
                return unit;
*/
