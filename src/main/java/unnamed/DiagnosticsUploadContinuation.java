/*
 * Holds the suspended state of DiagnosticsUploader.uploadUsage between suspension points, with the
 * fields keeping its locals across resumes. invokeSuspend stores the resumed value, flags the
 * label and calls uploadUsage again with this object so it resumes where it stopped.
 */
package unnamed;

import android.content.Context;

import com.zenvevio.launcher.diagnostics.DiagnosticsUploader;

public final class DiagnosticsUploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;
    public UploadSettings settings;
    public String deviceName;
    public String versionName;
    public String reportBody;
    public DiagnosticsReport report;
    public String fileName;
    public ReportWriter writer;
    public UploadRequest request;
    public UploadResponse response;
    public int attempt;
    public int index;
    public int total;
    public final DiagnosticsUploader uploader;

    public DiagnosticsUploadContinuation(DiagnosticsUploader diagnosticsUploader, ContinuationImpl continuation) {
        super(continuation);
        this.uploader = diagnosticsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets uploadUsage tell that it is being resumed with its own
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadUsage(null, this);
    }
}
