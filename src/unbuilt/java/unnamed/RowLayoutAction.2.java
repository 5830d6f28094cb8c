// The rest of RowLayoutAction (src/main/java/unnamed/RowLayoutAction.java): kind 0's call to
// GameListRows.drawBanner, and the default kind's category list (its empty-slot marker and the body
// of its drawing branch). See src/unbuilt/reasons.tsv.
/*
    // applyPair, kind 0, when composer.N(...) is true:
               GameListRows.drawBanner(op, this.timeMillis, action, wrapper, composer, 0, 0);

    // applyPair, the default kind, after stableFlags:
            ComposerKey emptySlot = MiscHelpers.EMPTY;

    // the default kind, when post.N(...) is true:
               LayoutMode2 mode = (LayoutMode2) post.j(GameListRows.mediumShape);
               boolean showCounts = mode == LayoutMode2.ROOMY;
               // The compact layout always uses three columns. Other layouts use one column per
               // category, so five categories give five columns.
               int columns = mode == LayoutMode2.COMPACT ? 3 : SpecialCategory.entries.count();
               ReadOnlyList items = SpecialCategory.entries;
               ArrayList list = new ArrayList<>(CapacityUtils.sizeOrDefault(items, 10));
               for (SpecialCategory category : (Iterable<SpecialCategory>) items) {
                  String label = category.label;
                  // A category missing from the map yields a null count, which is only passed on
                  // in the roomy layout.
                  Integer count = (Integer) ((Map) valued.getValue()).get(category);
                  // Counts are only shown in the roomy layout
                  list.add(new LabeledCount(label, showCounts ? count : null));
               }

               int ordinal = special.ordinal();
               long color = this.timeMillis;
               xf3.i(color);
               long fadedColor = xf3.B(py5.c(color) * 0.93F, 0xff00000000L & color);

               // Callbacks are cached in the composer and recreated when the view model changes
               boolean changed = post.f(viewModel);
               Object cached = post.K();
               if (changed || cached == emptySlot) {
                  cached = new ViewModelTransformer(viewModel, (byte) 19);
                  post.f0(cached);
               }

               Transformer selectAction = (Transformer) cached;
               // The three cached reads must stay in this order. Each one casts what post.K()
               // returns to a different type, so swapping two would break the casts.
               boolean secondChanged = post.f(viewModel);
               Object secondCached = post.K();
               if (secondChanged || secondCached == emptySlot) {
                  secondCached = new ViewModelAction(viewModel, (byte) 4);
                  post.f0(secondCached);
               }

               fp1 secondaryAction = (fp1) secondCached;
               boolean thirdChanged = post.f(viewModel);
               Object thirdCached = post.K();
               if (thirdChanged || thirdCached == emptySlot) {
                  thirdCached = new MenuActionRunner(viewModel, (byte) 21);
                  post.f0(thirdCached);
               }

               // The number of columns follows the layout mode, not the list size, so the list may
               // wrap onto several rows.
               SharedHelpers.NumberedItemList(list, ordinal, fadedColor, selectAction, secondaryAction, (fp1) thirdCached, null, columns, post, 0, 64);
*/
