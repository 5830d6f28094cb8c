package unnamed;

/**
 * Performance tier chosen in the settings (performance_tier). AUTO follows the detected device tier.
 */
public enum StorageMode {
    AUTO,
    LITE,
    STANDARD,
    RICH
}
