package unnamed;

/**
 * A root shell that runs one command line (missing from the first commit, written from its
 * callers): ShellCommandRunner (the xsu shell), the shell ShellTaskController keeps as its helper.
 * The output, or null when the command could not be run or timed out.
 */
public interface CommandRunner {
    String execute(String command);
}
