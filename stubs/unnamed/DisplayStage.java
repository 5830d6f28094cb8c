package unnamed;

// Compile-time declaration of the tree's ItemScope (which part a display plays: STAGE or CONSOLE)
// under the name the launcher screen and DisplayState.stageOf use for it. Bound by
// src/main/mapping/DisplayStage.txt and dropped from the output.
public enum DisplayStage {
    STAGE,
    CONSOLE
}
