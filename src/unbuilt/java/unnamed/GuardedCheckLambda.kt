/*
 * Runs a caller's transaction body against a database connection inside a coroutine, as a
 * resumable state machine. invoke makes a fresh copy per call, holding the connection, and then
 * drives invokeSuspend. invokeSuspend checks inTransaction, may sync the change tracker, runs the
 * body through withTransaction in IMMEDIATE mode, checks inTransaction again, may call
 * notifyChanged, and returns the body's result. Each step that can suspend first saves what later
 * steps need into the mode, label and holder fields. The two kind values share all of this and
 * differ only in the byte handed to TransactionLambda.
 */
package unnamed

// Compiled suspend block that runs `body` in a transaction, syncing change tracking before it
// and announcing changes after it when no outer transaction is active.
class GuardedCheckLambda(
    val database: DatabaseOwner,
    completion: CompletionHandle?,
    val body: TransactionBody,
    val kind: Byte,
) : CoroutineLambda(2, completion), TwoArgFunction {

    /**
     * Mode to pass to withTransaction. It is saved across suspension at labels 1 and 2 and cleared
     * before the transaction step, after which it is not read again.
     */
    var mode: TransactionKind? = null
    /**
     * Resume point: 0 is the first entry, 1 follows the first inTransaction check, 2 follows sync,
     * 3 follows withTransaction, and 4 follows the second inTransaction check.
     */
    var label: Byte = 0
    /**
     * Holds the connection through labels 0 to 3. It then holds the body's result while the second
     * inTransaction check may suspend, so that result survives the suspension.
     */
    var holder: Any? = null

    /**
     * Each call runs on its own copy made by create, so label, mode and holder are never shared
     * between runs. Both kind branches do the same thing.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val connection = value as DatabaseConnection
        val continuation = completion as CompletionHandle
        return when (kind.toInt()) {
            0 -> (create(continuation, connection) as GuardedCheckLambda).invokeSuspend(unit)
            else -> (create(continuation, connection) as GuardedCheckLambda).invokeSuspend(unit)
        }
    }

    /**
     * The copy keeps database, body and kind, stores the connection in holder, and starts at label
     * 0.
     */
    override fun create(completion: CompletionHandle, value: Any?): CompletionHandle {
        when (kind.toInt()) {
            0 -> {
                val body = this.body
                val copy = GuardedCheckLambda(database, completion, body, 0.toByte())
                copy.holder = value
                return copy
            }
            else -> {
                val body = this.body
                val copy = GuardedCheckLambda(database, completion, body, 1.toByte())
                copy.holder = value
                return copy
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The local mode is set to IMMEDIATE on every entry. Resumes at labels 1 and 2 overwrite
        // it from the saved field.
        var mode: TransactionKind? = TransactionKind.IMMEDIATE
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val database = this.database
        val body = this.body
        when (kind.toInt()) {
            0 -> {
                var outcome: Any? = result
                lateinit var connection: DatabaseConnection
                var previous: Any? = null
                var stage: Int
                when (label.toInt()) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(outcome)
                        connection = holder as DatabaseConnection
                        holder = connection
                        this.mode = mode
                        label = 1
                        // First inTransaction check. At stage 1, its Boolean decides whether the
                        // tracker is synced before the body runs.
                        val active = connection.inTransaction(this)
                        if (active === suspended) {
                            return suspended
                        }
                        outcome = active
                        stage = 1
                    }
                    1 -> {
                        mode = this.mode
                        connection = holder as DatabaseConnection
                        CoroutineSupport.throwOnFailure(outcome)
                        stage = 1
                    }
                    2 -> {
                        mode = this.mode
                        connection = holder as DatabaseConnection
                        CoroutineSupport.throwOnFailure(outcome)
                        stage = 2
                    }
                    3 -> {
                        connection = holder as DatabaseConnection
                        CoroutineSupport.throwOnFailure(outcome)
                        stage = 3
                    }
                    4 -> {
                        previous = holder
                        CoroutineSupport.throwOnFailure(outcome)
                        stage = 4
                    }
                    5 -> {
                        CoroutineSupport.throwOnFailure(outcome)
                        return outcome
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (stage == 1) {
                    // Example: the connection reports no open transaction, so the check returns
                    // false and tracker.sync runs under label 2. If sync completes without
                    // suspending, control goes straight on to stage 2.
                    if (!(outcome as Boolean)) {
                        val tracker = database.changes()
                        holder = connection
                        this.mode = mode
                        label = 2
                        if (tracker.sync(this) === suspended) {
                            return suspended
                        }
                    }
                    stage = 2
                }
                if (stage == 2) {
                    // The body is wrapped with this kind's byte. The mode field is cleared before
                    // the call, since only the local value is passed.
                    val work = TransactionLambda(null, body, 0.toByte())
                    holder = connection
                    this.mode = null
                    label = 3
                    // outcome becomes the body's result, which is what this block finally returns.
                    outcome = connection.withTransaction(mode, work, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    stage = 3
                }
                if (stage == 3) {
                    // The body's result is parked in holder before the second check. outcome is
                    // reused for that check's Boolean, and label 4 restores previous from holder.
                    holder = outcome
                    label = 4
                    val active = connection.inTransaction(this)
                    if (active === suspended) {
                        return suspended
                    }
                    previous = outcome
                    outcome = active
                }
                // Example: first check false, body returns 5, second check false, so notifyChanged
                // runs and 5 is returned. With both checks true, 5 is returned with neither sync
                // nor notifyChanged.
                if (!(outcome as Boolean)) {
                    database.changes().notifyChanged()
                }
                return previous
            }
            else -> {
                // Same steps and labels as kind 0. Only the TransactionLambda created at stage 2
                // gets byte 1 instead of 0.
                var outcome: Any? = result
                lateinit var connection: DatabaseConnection
                var previous: Any? = null
                var stage: Int
                when (label.toInt()) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(outcome)
                        connection = holder as DatabaseConnection
                        holder = connection
                        this.mode = mode
                        label = 1
                        val active = connection.inTransaction(this)
                        if (active === suspended) {
                            return suspended
                        }
                        outcome = active
                        stage = 1
                    }
                    1 -> {
                        mode = this.mode
                        connection = holder as DatabaseConnection
                        CoroutineSupport.throwOnFailure(outcome)
                        stage = 1
                    }
                    2 -> {
                        mode = this.mode
                        connection = holder as DatabaseConnection
                        CoroutineSupport.throwOnFailure(outcome)
                        stage = 2
                    }
                    3 -> {
                        connection = holder as DatabaseConnection
                        CoroutineSupport.throwOnFailure(outcome)
                        stage = 3
                    }
                    4 -> {
                        previous = holder
                        CoroutineSupport.throwOnFailure(outcome)
                        stage = 4
                    }
                    5 -> {
                        CoroutineSupport.throwOnFailure(outcome)
                        return outcome
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (stage == 1) {
                    if (!(outcome as Boolean)) {
                        val tracker = database.changes()
                        holder = connection
                        this.mode = mode
                        label = 2
                        if (tracker.sync(this) === suspended) {
                            return suspended
                        }
                    }
                    stage = 2
                }
                if (stage == 2) {
                    val work = TransactionLambda(null, body, 1.toByte())
                    holder = connection
                    this.mode = null
                    label = 3
                    outcome = connection.withTransaction(mode, work, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    stage = 3
                }
                if (stage == 3) {
                    holder = outcome
                    label = 4
                    val active = connection.inTransaction(this)
                    if (active === suspended) {
                        return suspended
                    }
                    previous = outcome
                    outcome = active
                }
                if (!(outcome as Boolean)) {
                    database.changes().notifyChanged()
                }
                return previous
            }
        }
    }
}
