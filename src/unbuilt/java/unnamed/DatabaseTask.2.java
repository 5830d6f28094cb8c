// The rest of DatabaseTask: kind 0 (loads a scrape_request row by id) and kind 1 (draws the
// two-screen icon in the color held in longArg). The built class is
// src/main/java/unnamed/DatabaseTask.java (the other kinds: the workspec row's schedule_requested_at).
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
                case 1: {
                    ScreenSource position = (ScreenSource) target2;
                    DrawingScope drawScope = (DrawingScope) database;
                    drawScope.getClass();
                    // getSize packs the width's float bits into the high 32 bits and the height's
                    // into the low 32 bits. For a 100×200 size: inset 9, gap 20, itemHeight
                    // (200−20−9)/2 = 85.5.
                    float inset = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.09f;
                    float gap = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.1f;
                    float itemHeight = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - gap - inset) / 2.0f;
                    float cornerSize = 1.2f * inset;
                    long cornerBits = Float.floatToRawIntBits(cornerSize);
                    // Pairs are packed the same way, with x or width high and y or height low.
                    long cornerRadius = Float.floatToRawIntBits(cornerSize) & 0xffffffffL | cornerBits << 32;
                    long topWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset);
                    long topItemSize = Float.floatToRawIntBits(itemHeight) & 0xffffffffL | topWidthBits << 32;
                    // The bottom item is 76% as wide as the top item.
                    long bottomWidthBits = Float.floatToRawIntBits((Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset) * 0.76f);
                    long bottomItemSize = Float.floatToRawIntBits(itemHeight) & 0xffffffffL | bottomWidthBits << 32;
                    float halfInset = inset / 2.0f;
                    int halfInsetX = Float.floatToRawIntBits(halfInset);
                    int halfInsetY = Float.floatToRawIntBits(halfInset);
                    // The smaller bottom item is centered horizontally below the top one
                    long bottomItemTopLeft = (long) Float.floatToRawIntBits((Float.intBitsToFloat((int) (drawScope.getSize() >> 32))
                            - Float.intBitsToFloat((int) (bottomItemSize >> 32))) / 2.0f) << 32
                            | Float.floatToRawIntBits(halfInset + itemHeight + gap) & 0xffffffffL;
                    // The top item sits at (inset/2, inset/2).
                    PackedOffset topOffset = new PackedOffset(halfInsetY & 0xffffffffL | (long) halfInsetX << 32);
                    PackedSize topSize = new PackedSize(topItemSize);
                    Boolean isTop = position == ScreenSource.TOP;
                    ValueTriple top = new ValueTriple(topOffset, topSize, isTop);
                    PackedOffset bottomOffset = new PackedOffset(bottomItemTopLeft);
                    PackedSize bottomSize = new PackedSize(bottomItemSize);
                    boolean isBottom = position == ScreenSource.BOTTOM;
                    ValueTriple[] items = new ValueTriple[2];
                    items[0] = top;
                    Boolean bottomSelected = isBottom;
                    items[1] = new ValueTriple(bottomOffset, bottomSize, bottomSelected);
                    for (ValueTriple item : (List<ValueTriple>) ListUtils.listOf(items)) {
                        long offset = ((PackedOffset) item.first).packed;
                        long size = ((PackedSize) item.second).packed;
                        boolean selected = (Boolean) item.third;
                        float fillAlpha;
                        // In SMART mode both items get a 45% fill. Otherwise only the selected
                        // item is fully filled, and the other gets an outline only.
                        if (position == ScreenSource.SMART) {
                            fillAlpha = 0.45F;
                        } else if (selected) {
                            fillAlpha = 1.0F;
                        } else {
                            fillAlpha = 0.0F;
                        }
                        long color = this.longArg;
                        if (fillAlpha > 0.0F) {
                            DrawingScope.drawRoundRect(drawScope, ColorUtils.copyWithAlpha(ColorUtils.alpha(color) * fillAlpha, color), offset, size, cornerRadius, null, 240);
                        }
                        // The outline is always drawn, with a stroke width of inset.
                        DrawingScope.drawRoundRect(drawScope, color, offset, size, cornerRadius, new StrokeStyle(inset, 0.0F, 0, 0, null, 30), 224);
                    }
                    return Unit.INSTANCE;
                }
*/
