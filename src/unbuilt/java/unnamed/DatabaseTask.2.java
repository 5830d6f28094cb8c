// The rest of DatabaseTask: kind 0 (loads a scrape_request row by id). The built class is
// src/main/java/unnamed/DatabaseTask.java (kind 1, the two-screen icon, and the other kinds: the
// workspec row's schedule_requested_at).
/*
                case 0: {
                    SyncRepository g = (SyncRepository) target2;
                    Database h = (Database) database;
                    h.getClass();
                    // The cursor is closed in finally, even if binding or reading throws.
                    DatabaseCursor k2 = h.prepare("SELECT * FROM scrape_request WHERE id = ?");
                    ScrapeRequest scrapeRequest;
                    try {
                        k2.bindLong(1, longArg2);
                        // Columns are looked up by name, so their order in the table does not
                        // matter.
                        int columnIndex = CursorUtil.columnIndex(k2, "id");
                        int columnIndex2 = CursorUtil.columnIndex(k2, "scope");
                        int columnIndex3 = CursorUtil.columnIndex(k2, "target");
                        int columnIndex4 = CursorUtil.columnIndex(k2, "mode");
                        int columnIndex5 = CursorUtil.columnIndex(k2, "priority");
                        int columnIndex6 = CursorUtil.columnIndex(k2, "askedBy");
                        int columnIndex7 = CursorUtil.columnIndex(k2, "state");
                        int columnIndex8 = CursorUtil.columnIndex(k2, "runWhilePaused");
                        int columnIndex9 = CursorUtil.columnIndex(k2, "total");
                        int columnIndex10 = CursorUtil.columnIndex(k2, "done");
                        int columnIndex11 = CursorUtil.columnIndex(k2, "found");
                        int columnIndex12 = CursorUtil.columnIndex(k2, "missing");
                        int columnIndex13 = CursorUtil.columnIndex(k2, "later");
                        int columnIndex14 = CursorUtil.columnIndex(k2, "createdAt");
                        int columnIndex15 = CursorUtil.columnIndex(k2, "startedAt");
                        int columnIndex16 = CursorUtil.columnIndex(k2, "endedAt");
                        scrapeRequest = null;
                        // When no row matches the id, null is returned.
                        if (k2.moveToFirst()) {
                            long id = k2.getLong(columnIndex);
                            String scopeText = k2.getText(columnIndex2);
                            g.getClass();
                            ScrapeScope scope = SyncRepository.scopeFromString(scopeText);
                            // Only target, startedAt and endedAt are treated as nullable columns.
                            String targetText = k2.isNull(columnIndex3) ? null : k2.getText(columnIndex3);
                            ScrapeMode mode = SyncRepository.modeFromString(k2.getText(columnIndex4));
                            // Integer columns are narrowed from long to int, so stored values
                            // outside the int range wrap.
                            int priority = (int) k2.getLong(columnIndex5);
                            AskedBy askedBy = SyncRepository.askedByFromString(k2.getText(columnIndex6));
                            ScrapeState state = SyncRepository.stateFromString(k2.getText(columnIndex7));
                            // Any nonzero stored value counts as true.
                            boolean runWhilePaused = ((int) k2.getLong(columnIndex8)) != 0;
                            int total = (int) k2.getLong(columnIndex9);
                            int done = (int) k2.getLong(columnIndex10);
                            int found = (int) k2.getLong(columnIndex11);
                            int missing = (int) k2.getLong(columnIndex12);
                            int later = (int) k2.getLong(columnIndex13);
                            long createdAt = k2.getLong(columnIndex14);
                            Long startedAt = k2.isNull(columnIndex15) ? null : Long.valueOf(k2.getLong(columnIndex15));
                            Long endedAt = k2.isNull(columnIndex16) ? null : Long.valueOf(k2.getLong(columnIndex16));
                            scrapeRequest = new ScrapeRequest(id, scope, targetText, mode, priority, askedBy, state, runWhilePaused,
                                total, done, found, missing, later, createdAt, startedAt, endedAt);
                        }
                    } finally {
                        k2.close();
                    }
                    return scrapeRequest;
                }
*/
