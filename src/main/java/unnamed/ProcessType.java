/*
 * Names three kinds of process: game, emulator and app.
 */
package unnamed;

public enum ProcessType {

    GAME,

    EMULATOR,

    APP
}
