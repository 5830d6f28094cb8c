/*
 * Suspend frame for FileTasks.run. invokeSuspend stores the resumed value and sets the top bit of
 * label. It then calls FileTasks.run again with this frame, so run can tell a resume apart from a
 * first call.
 */
package unnamed;

import java.io.File;

public final class FileTaskContinuation extends ContinuationImplBase {
    public File file;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return FileTasks.run(null, null, this);
    }

    public FileTaskContinuation(ContinuationHandle completion) {
        super(completion);
    }
}
