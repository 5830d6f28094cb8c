package unnamed

// The rest of VariantSuspendLambda: kinds 1, 3 and 5 to 9, whose names the build lacks; kinds 0, 2,
// 4, 10 and any kind above 10 are built in src/main/java/unnamed/VariantSuspendLambda.kt.

        when (kind.toInt()) {
            1 -> it.runWithState(LongSettingChange(SettingValues.longOptions[index].toLong(), 15))
            3 -> it.runWithState(FlagSettingChange(7, index == 1))
            5 -> it.runWithState(IndexSettingChange(index, 7))
            6 -> it.runWithState(IndexSettingChange(index, 9))
            7 -> it.runWithState(IndexSettingChange(index, 10))
            8 -> it.runWithState(IndexSettingChange(index, 8))
            9 -> it.runWithState(FloatSettingChange(SettingValues.floatOptions[index].toFloat(), 1))
        }
