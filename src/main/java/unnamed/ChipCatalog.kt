package unnamed

/** Lower-case chip names used to place a device in a performance tier. */
object ChipCatalog {
    /** Matched anywhere in the chip name. */
    val entryLevel: List<String> = listOf(
        "mt6739", "mt6761", "mt6762", "mt6765", "mt8163", "mt8167", "mt8766",
        "sc9863", "t310", "t606", "t610", "t618", "sdm429", "sdm439", "sdm450", "msm8917", "msm8937",
        "rk3326", "rk3566", "allwinner", "h700", "a133",
    )

    /** Matched at the start of the chip name. */
    val flagship: List<String> = listOf(
        "sm8", "sm7", "kalahari", "kona", "lahaina", "taro", "mt689", "mt698", "dimensity 9", "tensor", "gs", "s5e9",
    )
}
