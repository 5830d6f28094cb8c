package unnamed

import androidx.lifecycle.Lifecycle

/** Stands for androidx.lifecycle.Lifecycle.State under R8's name h73 (the states the code names). */
object h73 {
    @JvmField
    val CREATED: Lifecycle.State = Lifecycle.State.CREATED

    @JvmField
    val STARTED: Lifecycle.State = Lifecycle.State.STARTED
}
