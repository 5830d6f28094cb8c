/*
 * Resume frame for DiagnosticsUploader.upload. invokeSuspend stores the resumed value in result,
 * marks label as resumed, and calls upload again with this same frame, so upload can read result
 * and label to continue its work.
 */
package unnamed;

import com.zenvevio.launcher.diagnostics.DiagnosticsUploader;

public final class UploadContinuationFrame extends ContinuationImpl {

    public final DiagnosticsUploader uploader;

    public Object result;

    public int label;

    public UploadContinuationFrame(DiagnosticsUploader diagnosticsUploader, ContinuationImpl continuation) {
        super(continuation);
        this.uploader = diagnosticsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.upload(this);
    }
}
