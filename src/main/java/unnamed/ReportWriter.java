package unnamed;

/**
 * The writer the usage upload keeps across its suspension (DiagnosticsUploadContinuation). Missing
 * from the first commit; its users show no member, so it is only the type.
 */
public interface ReportWriter {
}
