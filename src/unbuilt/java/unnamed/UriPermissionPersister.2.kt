// UriPermissionPersister's guarded run (kind 0) and its constructor and fields: a copy of Compose's
// MutatorMutex.mutate (PriorityGuard is MutatorMutex, RunOwner its Mutator, RunPriority
// MutatePriority, BlockReceiver the block's receiver: library names whose members are private in
// the real library). The built class (src/main/java/unnamed/UriPermissionPersister.kt) holds kind 1,
// the settings' folder pick; the library carries its own mutex.
/*
  val priority: RunPriority?,
  val guard: PriorityGuard?,
  val block: (suspend BlockReceiver.() -> Any?)?,
  val receiver: BlockReceiver?,

  /**
   * Builds the guarded-run variant. Every URI-related field is null here.
   */
  constructor(
    priority: RunPriority,
    guard: PriorityGuard,
    block: suspend BlockReceiver.() -> Any?,
    receiver: BlockReceiver,
  ) : this(0, null, null, null, null, null, priority, guard, block, receiver)

      0 -> {
        val guard = guard!!
        // The scope must carry a Job, or this throws before anything is claimed or locked.
        val owner = RunOwner(priority!!, scope.coroutineContext[Job]!!)
        // The claim is registered before waiting on the mutex.
        guard.claim(owner)
        val mutex = guard.mutex
        mutex.lock()
        try {
          try {
            // The owner is cleared first and the mutex is released last, whether the block returns
            // or throws.
            return block!!.invoke(receiver!!)
          } finally {
            // Only clear the owner if no other run has replaced it meanwhile.
            guard.current.compareAndSet(owner, null)
          }
        } finally {
          mutex.unlock(null)
        }
      }
*/
