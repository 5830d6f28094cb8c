// Compile-time declaration of kotlinx.coroutines.Job under the name ApkInstaller.refresh and
// ClickableNodeBase give the job they cancel (cancel(null)); src/main/mapping/CancellableJob.txt
// renames it and drops this declaration.
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    void cancel(CancellationException cause);
}
