// Compile-time declaration of RemoteGame2 (a remote rom with its download state and progress) under the
// name the library rows' download badge takes it by (GameListRows.drawDownloadStatus: state and
// progress); the build renames it (src/main/mapping/DownloadInfo.txt) and drops this declaration.
package unnamed;

public final class DownloadInfo {
    private DownloadInfo() {
    }

    public native DownloadState state();

    public native float progress();
}
