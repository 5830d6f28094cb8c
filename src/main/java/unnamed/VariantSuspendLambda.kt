package unnamed

// ValueSettingChange is DispatchFunction2, the enum setting's edit (its value, then the setting's
// number: 23 the grid direction, 29 the home start), as SettingsExporter's setters hand it to runWithState
import unnamed.DispatchFunction2 as ValueSettingChange
// Orientation here is the grid direction that setting 23 stores (VERTICAL, then HORIZONTAL)
import unnamed.FlowMode as Orientation

// Applies one settings change, chosen by kind, for the option at index.
class VariantSuspendLambda(val index: Int, val kind: Byte) : suspend (SettingsExporter) -> Unit
{
    /** The launch form EventForwarder makes: the index, an unused completion, the kind. */
    constructor(index: Int, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(index, kind)

    override suspend fun invoke(it: SettingsExporter)
    {
        // Kinds 1, 2, 9 and any kind above 10 look up index in an option list, so index must lie
        // within it.
        when (kind.toInt()) {
            // Only index 1 passes true; kind 3 uses the same test.
            0 -> it.setUsageReports(index == 1)
            2 -> it.runWithState(ValueSettingChange(Surface2.all[index], 29))
            4 -> it.runWithState(ValueSettingChange(if (index == 1) Orientation.HORIZONTAL else Orientation.VERTICAL, 23))
            // Index 0 picks TOP; any other index picks BOTTOM.
            10 -> it.setProfile(if (index == 0) Alignment.TOP else Alignment.BOTTOM)
            // Kinds 1, 3 and 5 to 9 wait in VariantSuspendLambda.2.kt.
            1, 3, 5, 6, 7, 8, 9 -> throw UnsupportedOperationException("VariantSuspendLambda kind $kind is not built")
            else -> it.setMode(LayoutStyle.all[index].toLayoutType())
        }
    }
}
