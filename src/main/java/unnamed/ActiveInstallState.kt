package unnamed

/**
 * An add-on install state while an install runs, as ApkInstaller.refresh tests the install state
 * for it. Declared nowhere in the first commit and used only as a type, so it has no members.
 */
interface ActiveInstallState

/**
 * An add-on install state once an install has completed, as ApkInstaller.refresh tests the install
 * state for it. Declared nowhere in the first commit and used only as a type, so it has no members.
 */
interface CompletedInstallState
