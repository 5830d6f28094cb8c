/*
 * A Runnable whose run method returns immediately without doing anything.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    public NoOpRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
