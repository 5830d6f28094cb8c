// The rest of SwitchLambda (src/main/java/unnamed/SwitchLambda.java builds kinds 0, 4 and the
// default): kinds 1 to 3 of applyPair. See src/unbuilt/reasons.tsv.
/*
    // applyPair, by kind:
            case 1:
                LazyItemsProvider provider = (LazyItemsProvider) p;
                mt1 composer1 = (mt1) first;
                int raw = (Integer) second;
                // Both lazy branches pass bit 0 of second, and whether its low two bits differ
                // from 2, to N; when N returns false, Q is called instead.
                if (composer1.N(raw & 1, (raw & 3) != 2)) {
                    IndexRange range = provider.itemProvider.intervals.get(idx);
                    ComposeGroupWrapper group = ((ListInterval) range.items).content;
                    // index is global; subtracting the interval's startIndex gives the position
                    // inside it, e.g. index 12 in an interval starting at 10 gives 2.
                    Integer localKey = idx - range.startIndex;
                    Integer mod = 6;
                    group.invoke(ListItemScope.INSTANCE, localKey,
                            composer1, mod);
                } else {
                    composer1.Q();
                }
                return unit;
            case 2:
                GridItemsContent captured2 = (GridItemsContent) p;
                mt1 composer2 = (mt1) first;
                int rawInt = (Integer) second;
                if (composer2.N(rawInt & 1, (rawInt & 3) != 2)) {
                    IndexRange range2 = captured2.itemProvider.intervals.get(idx);
                    int localIndex = idx - range2.startIndex;
                    ComposeGroupWrapper group2 = ((GridInterval) range2.items).content;
                    group2.invoke(captured2.scope, localIndex,
                            composer2, 0);
                } else {
                    composer2.Q();
                }
                return unit;
            case 3:
                String jobId = (String) p;
                mt1 composer3 = (mt1) first;
                ((Integer) second).getClass();
                int fixedChanged = CursorUtil.updateChangedFlags(idx | 1);
                Icons.drawUpperCaseLabel(jobId, composer3,
                        fixedChanged);
                return unit;
*/
