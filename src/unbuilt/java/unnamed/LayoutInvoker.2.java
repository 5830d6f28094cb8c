// The rest of LayoutInvoker (src/main/java/unnamed/LayoutInvoker.java): applyPair's call to
// GameListRows.drawSelectableItem, which only GameListRows.2 (a first-commit piece that waits)
// declares. See src/unbuilt/reasons.tsv.
/*
    // applyPair, after intArgument2:
        GameListRows.drawSelectableItem(this.dataSource, this.size, this.highlighted, this.focused, this.onClick, this.modifier, this.elevation, this.selected, this.active, this.alpha, this.enabled, composer, intArgument1, intArgument2, this.tag);
*/
