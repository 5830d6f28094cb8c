package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import kotlin.collections.ArraysKt;

/**
 * This returns the command output, or null on a timeout or any thrown error.
 */
public final class ShellCommandRunner implements CommandRunner {
    /** The root shell program the command is handed to; a setting, so that a run can use this machine's shell. */
    public static volatile String[] program = {"/product/bin/xsu"};

    @Override
    public final String execute(String command) {
        Object value;
        try {
            // Merging stderr into stdout lets one reader collect all output, so a full error pipe
            // cannot stall the process.
            Process process = new ProcessBuilder(ArraysKt.plus(program, command)).redirectErrorStream(true).start();
            InputStream inputStream = process.getInputStream();
            inputStream.getClass();

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Encodings.UTF_8), 8192);
            // The output is read on its own thread so a stalled command cannot block past the
            // timeout. On a timeout or error the process is killed, which closes its streams, and
            // the error is passed on; otherwise the reader is closed normally.
            FutureTask<Object> task = new FutureTask<>(() -> BorderStroke.readText(reader));
            Thread readerThread = new Thread(task);
            readerThread.setDaemon(true);
            readerThread.start();
            try {
                value = task.get(10L, TimeUnit.SECONDS);
            } catch (Throwable error) {
                process.destroyForcibly();
                throw error;
            }
            reader.close();
            // The wait happens only after the output has been read. On a timeout the process is
            // killed and the text is discarded.
            if (!process.waitFor(10L, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                value = null;
            }
        } catch (Throwable e) {
            // Any failure is wrapped in ep4, which the return maps to null.
            value = new ep4(e);
        }
        return (String) (!(value instanceof ep4) ? value : (Object) null);
    }
}
