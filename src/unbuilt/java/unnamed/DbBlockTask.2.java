/*
 * Reads recent work specs from the workspec table into a list with one entry per row, and draws a
 * two-colour gradient on a drawing scope. Both read the key field: the query uses it as the lowest
 * last_enqueue_time, and the gradient uses it as the base of its first colour. The cases method
 * picks a branch by the switched value: 16 runs the query, and any other value runs the drawing.
 */
package unnamed;

// The rest of DbBlockTask (src/main/java/unnamed/DbBlockTask.java): its default branch (a Compose
// gradient drawing) and WorkManager's work specs (16),
// with their helpers. They wait here until those types are built; then they move back into
// DbBlockTask's switch (the default branch replacing the one there) and this piece is deleted.
final class DbBlockTaskRest {
    /**
     * Shared by both branches: it is the lower bound for last_enqueue_time in the query and the
     * colour given half alpha for the gradient's first stop.
     */
    final long key = 0L;

    /**
     * Takes the database as an Object and prepares one query. It returns rows with
     * last_enqueue_time at or after key and with state 2, 3 or 5, newest enqueue first, and each
     * row becomes one ei6.
     */
    private final Object loadWorkSpecs(Object o) throws Exception {
        long key = this.key;
        Database database = (Database) o;
        // Calling getClass throws a NullPointerException at once when database is null, before any
        // query is prepared.
        database.getClass();
        DatabaseCursor cursor = database.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
        // Declared outside the try so it can be returned after the finally block has closed the
        // cursor.
        ArrayList list;
        try {
            // This is the query's only placeholder; it is bound inside the try so the cursor is
            // still closed if binding fails.
            cursor.bindLong(1, key);
            // Every col value is computed once here, before the loop, and reused for each row.
            int colId = dk3.k(cursor, "id");
            int colState = dk3.k(cursor, "state");
            int colWorkerClassName = dk3.k(cursor, "worker_class_name");
            int colInputMergerClassName = dk3.k(cursor, "input_merger_class_name");
            int colInput = dk3.k(cursor, "input");
            int colOutput = dk3.k(cursor, "output");
            int colInitialDelay = dk3.k(cursor, "initial_delay");
            int colIntervalDuration = dk3.k(cursor, "interval_duration");
            int colFlexDuration = dk3.k(cursor, "flex_duration");
            int colRunAttemptCount = dk3.k(cursor, "run_attempt_count");
            int colBackoffPolicy = dk3.k(cursor, "backoff_policy");
            int colBackoffDelayDuration = dk3.k(cursor, "backoff_delay_duration");
            int colLastEnqueueTime = dk3.k(cursor, "last_enqueue_time");
            int colMinimumRetentionDuration = dk3.k(cursor, "minimum_retention_duration");
            int colScheduleRequestedAt = dk3.k(cursor, "schedule_requested_at");
            int colRunInForeground = dk3.k(cursor, "run_in_foreground");
            int colOutOfQuotaPolicy = dk3.k(cursor, "out_of_quota_policy");
            int colPeriodCount = dk3.k(cursor, "period_count");
            int colGeneration = dk3.k(cursor, "generation");
            int colNextScheduleTimeOverride = dk3.k(cursor, "next_schedule_time_override");
            int colNextScheduleTimeOverrideGeneration = dk3.k(cursor, "next_schedule_time_override_generation");
            int colStopReason = dk3.k(cursor, "stop_reason");
            int colTraceTag = dk3.k(cursor, "trace_tag");
            int colBackoffOnSystemInterruptions = dk3.k(cursor, "backoff_on_system_interruptions");
            int colRequiredNetworkType = dk3.k(cursor, "required_network_type");
            int colRequiredNetworkRequest = dk3.k(cursor, "required_network_request");
            int colRequiresCharging = dk3.k(cursor, "requires_charging");
            int colRequiresDeviceIdle = dk3.k(cursor, "requires_device_idle");
            int colRequiresBatteryNotLow = dk3.k(cursor, "requires_battery_not_low");
            int colRequiresStorageNotLow = dk3.k(cursor, "requires_storage_not_low");
            int colTriggerContentUpdateDelay = dk3.k(cursor, "trigger_content_update_delay");
            int colTriggerMaxContentDelay = dk3.k(cursor, "trigger_max_content_delay");
            int colContentUriTriggers = dk3.k(cursor, "content_uri_triggers");
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                String id = cursor.getString(colId);
                // Integer columns are read as long and narrowed to int; state, backoff policy,
                // out-of-quota policy and network type then pass through SqlPlaceholders.
                WorkState state = SqlPlaceholders.toState((int) cursor.getLong(colState));
                String workerClassName = cursor.getString(colWorkerClassName);
                String inputMergerClassName = cursor.getString(colInputMergerClassName);
                byte[] input = cursor.getBlob(colInput);
                DataBundle empty = DataBundle.EMPTY;
                // Input and output blobs become DataBundle values through Coroutines.toBundle.
                DataBundle inputData = Coroutines.toBundle(input);
                DataBundle outputData = Coroutines.toBundle(cursor.getBlob(colOutput));
                long initialDelay = cursor.getLong(colInitialDelay);
                long intervalDuration = cursor.getLong(colIntervalDuration);
                long flexDuration = cursor.getLong(colFlexDuration);
                int runAttemptCount = (int) cursor.getLong(colRunAttemptCount);
                ft backoffPolicy = SqlPlaceholders.toBackoffPolicy((int) cursor.getLong(colBackoffPolicy));
                long backoffDelayDuration = cursor.getLong(colBackoffDelayDuration);
                long lastEnqueueTime = cursor.getLong(colLastEnqueueTime);
                long minimumRetentionDuration = cursor.getLong(colMinimumRetentionDuration);
                long scheduleRequestedAt = cursor.getLong(colScheduleRequestedAt);
                // Flags stored as integers are true for any nonzero value: 1 or 2 gives true, and
                // 0 gives false.
                boolean runInForeground = (int) cursor.getLong(colRunInForeground) != 0;
                ExpeditedFallback outOfQuotaPolicy = SqlPlaceholders.toOutOfQuotaPolicy((int) cursor.getLong(colOutOfQuotaPolicy));
                int periodCount = (int) cursor.getLong(colPeriodCount);
                int generation = (int) cursor.getLong(colGeneration);
                long nextScheduleTimeOverride = cursor.getLong(colNextScheduleTimeOverride);
                int nextScheduleTimeOverrideGeneration = (int) cursor.getLong(colNextScheduleTimeOverrideGeneration);
                int stopReason = (int) cursor.getLong(colStopReason);
                // trace_tag stays null when the column is SQL NULL, rather than being read as a
                // string.
                boolean traceTagNull = cursor.isNull(colTraceTag);
                Boolean backoffOnSystemInterruptions = null;
                String traceTag = traceTagNull ? null : cursor.getString(colTraceTag);
                Number number;
                // backoff_on_system_interruptions has three values: NULL gives a null Boolean, 0
                // gives false, and any other number gives true.
                if (cursor.isNull(colBackoffOnSystemInterruptions)) {
                    number = null;
                } else {
                    number = (int) cursor.getLong(colBackoffOnSystemInterruptions);
                }
                if (number != null) {
                    backoffOnSystemInterruptions = number.intValue() != 0;
                }
                vt3 networkType = SqlPlaceholders.toNetworkType((int) cursor.getLong(colRequiredNetworkType));
                NetworkRequestWrapper networkRequest = SqlPlaceholders.toNetworkRequest(cursor.getBlob(colRequiredNetworkRequest));
                boolean requiresCharging = (int) cursor.getLong(colRequiresCharging) != 0;
                boolean requiresDeviceIdle = (int) cursor.getLong(colRequiresDeviceIdle) != 0;
                boolean requiresBatteryNotLow = (int) cursor.getLong(colRequiresBatteryNotLow) != 0;
                boolean requiresStorageNotLow = (int) cursor.getLong(colRequiresStorageNotLow) != 0;
                long triggerContentUpdateDelay = cursor.getLong(colTriggerContentUpdateDelay);
                long triggerMaxContentDelay = cursor.getLong(colTriggerMaxContentDelay);
                LinkedHashSet contentUriTriggers = SqlPlaceholders.toContentUriTriggers(cursor.getBlob(colContentUriTriggers));
                // The nine constraint columns are gathered into one WorkConstraints, which then
                // takes its place among the row's fields.
                WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                list.add(new ei6(id, state, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration,
                        stopReason, traceTag, backoffOnSystemInterruptions));
            }
        } finally {
            // The cursor is closed whether the loop finishes or throws; on a throw, no list is
            // returned.
            cursor.close();
        }
        return list;
    }

    // The cases, as they stood in the switch:
    void cases(Object o) {
        switch (0) {
                case 16:
                    return loadWorkSpecs(o);
                default:
                    {
                        // The drawing branch casts its argument to p51, and getClass fails at once
                        // on null.
                        p51 scope = (p51) o;
                        scope.getClass();
                        // The gradient's size is the scope's packed size in dp cut to 95 %, so 100
                        // dp gives 95.
                        float size = UnitUtils.packedSizeToDp(scope.getPackedSize()) * 0.95F;
                        jc0[] colors = new jc0[2];
                        // There are two stops: key at half alpha first, then the OPAQUE constant,
                        // both wrapped and listed in that order.
                        long first = jc0.withAlpha(0.5F, key);
                        colors[0] = new jc0(first);
                        long second = jc0.OPAQUE;
                        colors[1] = new jc0(second);
                        List list = ListUtils.asList(colors);
                        // The gradient is centred at the scope's center offset and drawn with the
                        // same size; the remaining arguments, 0L and 124, are passed as they
                        // stand.
                        long center = scope.getCenterOffset();
                        p51.draw(scope, new GradientBrush(list, center, size), size, 0L, 124);
                        return unit;
                    }
        }
    }
}
