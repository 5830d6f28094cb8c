// Compile-time declaration of StateLambda2 (kind 0: the restart block of GameListRows.drawDownloadStatus)
// under the name drawDownloadStatus's lines build it by; the build renames it
// (src/main/mapping/DownloadAction.txt) and drops this declaration.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DownloadAction implements Function2 {
    public DownloadAction(byte kind, int changed, DownloadInfo download, Modifier2 modifier, boolean compact) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException();
    }
}
