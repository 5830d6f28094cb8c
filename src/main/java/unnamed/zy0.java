package unnamed;

/** DesktopDownload's companion (its Companion field); no line reads a member of it. */
public final class zy0 {
}
