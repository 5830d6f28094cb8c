// The rest of ResumableStep (src/main/java/unnamed/ResumableStep.java builds kind 1, a settings row's
// number input): kind 0 (the wallpaper blur), kind 2 (a scroll to an item) and kind 3 with the
// default branch (a move in a scroll), with the import they need. See src/unbuilt/reasons.tsv.
/*
import java.util.List;

    // applyPair, by kind:
            case 0: {
                CoroutineScope scope = (CoroutineScope) value;
                // Only kind 0 returns the body's result. The other kinds discard their result and
                // return Unit.
                return ((ResumableStep) create((ValueChannel) completion, scope)).invokeSuspend(unit);
            }
            case 2: {
                ScrollScope scrollScope = (ScrollScope) value;
                ((ResumableStep) create((ValueChannel) completion, scrollScope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ScrollScope scrollScope = (ScrollScope) value;
                ((ResumableStep) create((ValueChannel) completion, scrollScope)).invokeSuspend(unit);
                return unit;
            }

    // create, by kind:
            case 0: return new ResumableStep((Bitmap2) payload, label, completion, (byte) 0);
            case 2: return new ResumableStep((IntPair) payload, label, completion, (byte) 2);
            // Any kind other than 0, 1 or 2 is treated as kind 3, with an IntRange payload.
            default: return new ResumableStep((IntRange) payload, label, completion, (byte) 3);

    // invokeSuspend, by kind:
            case 0: {
                // A failed result is rethrown before any body work starts.
                ResultKt.throwOnFailure(result);
                List keywords = WallpaperCache.keywords;
                Bitmap2 bitmap = (Bitmap2) payload;
                int param = label;
                DialogHost dialogHost = WallpaperState.dialogHost;
                return WallpaperCache.blurWithCache(bitmap, param, WallpaperState.settings);
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                IntPair ut = (IntPair) payload;
                int param = label;
                ScrollPosition position = ut.position;
                // The item cache is reset only when the position is not already (param, 0). Index
                // 4 with offset 0 and param 4 keeps the cache.
                if (((IntStateHolder) position.index).getIntValue() != param
                        || ((IntStateHolder) position.scrollOffset).getIntValue() != 0) {
                    ItemCache cache = ut.cache;
                    cache.reset();
                    cache.current = null;
                }
                // The position is always rewritten and lastKey cleared, even when the cache was
                // kept.
                position.update(param, 0);
                position.lastKey = null;
                Remeasurement remeasure = ut.remeasure;
                if (remeasure != null) {
                    remeasure.forceRemeasure();
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                ((IntRange) payload).moveTo(label);
                return Unit.INSTANCE;
            }
*/
