// The rest of FocusNavigation (src/main/java/unnamed/FocusNavigation.java builds its tables,
// stepFor, computeScrollBound, findNextIndex and nextIndexInDirection): mirrorSpans, which packs
// spans through GridBuilder and InputUtils.packRectangles, declared nowhere. See src/unbuilt/reasons.tsv.
/*
    /**
     * When z is set, each pair is swapped and packed against rows. Each packed cell is then
     * rebuilt from column, row, height and width, in that argument order.
     */
    public static ArrayList mirrorSpans(int startAxis, int rows, ArrayList list, boolean z) {
        if (!z) {
            // Ensures GridBuilder is initialised.
            GridBuilder grid = GridBuilder.INSTANCE;
            return InputUtils.packRectangles(startAxis, list);
        }
        ArrayList arrayList = new ArrayList(dc0.W(list, 10));
        for (Object obj : list) {
            s34 span = (s34) obj;
            int first = ((Number) span.k).intValue();
            Integer second = ((Number) span.l).intValue();
            arrayList.add(new s34(second, first));
        }
        GridBuilder grid = GridBuilder.INSTANCE;
        ArrayList packed = InputUtils.packRectangles(rows, arrayList);
        ArrayList arrayList2 = new ArrayList(dc0.W(packed, 10));
        for (Object obj2 : packed) {
            GridCell gridCell = (GridCell) obj2;
            arrayList2.add(new GridCell(gridCell.column, gridCell.row, gridCell.height, gridCell.width));
        }
        return arrayList2;
    }

*/
