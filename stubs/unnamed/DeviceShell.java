// A small local stand-in for the device's root shell (the xsu program ShellCommandRunner runs),
// which can't be had here: this machine's sh with stand-ins for the device's id, dumpsys and am
// (stubs/shell) first on its PATH, over a state folder: "running" lists the packages running,
// "commands.log" what the shell was asked to run.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Collections;
import java.util.List;

public final class DeviceShell {
    public final File state;

    private DeviceShell(File state) {
        this.state = state;
    }

    /** Points ShellCommandRunner at this stand-in over the state folder [state]. */
    public static DeviceShell install(File state) {
        state.mkdirs();
        File commands = new File("stubs/shell").getAbsoluteFile();
        ShellCommandRunner.program = new String[] {
            "/usr/bin/env", "PATH=" + commands + ":/usr/bin:/bin", "DEVICE_STATE=" + state.getAbsolutePath(), "sh", "-c",
        };
        return new DeviceShell(state);
    }

    /** The package now runs on the device (its activity is listed). */
    public void running(String packageName) throws IOException {
        Files.write(new File(state, "running").toPath(), Collections.singletonList(packageName), StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /** The package's process ended. */
    public void stopped(String packageName) {
        try {
            List<String> left = running();
            left.remove(packageName);
            Files.write(new File(state, "running").toPath(), left, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public List<String> running() throws IOException {
        File file = new File(state, "running");
        return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new java.util.ArrayList<>();
    }

    /** What the shell ran (dumpsys and am calls), in order. */
    public List<String> commands() throws IOException {
        File file = new File(state, "commands.log");
        return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new java.util.ArrayList<>();
    }
}
