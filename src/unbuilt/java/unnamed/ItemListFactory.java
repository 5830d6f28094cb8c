/*
 * Creates the layout specs for one line of items. For the line at index, it reads that line's
 * cross-axis size and makes one ItemLayoutSpec for each position below key.size. Each spec gets
 * its own entry from offset, and all of them share one predicate built from the density and
 * parameters.
 */
package unnamed;

public final class ItemListFactory implements ItemFactory {
    public final DensityProvider density;
    public final FactoryParameters parameters;
    public final int[] crossAxisSizes;
    public final boolean isVertical;

    public ItemListFactory(
            DensityProvider density,
            FactoryParameters parameters,
            boolean isVertical,
            int[] crossAxisSizes) {
        this.density = density;
        this.parameters = parameters;
        this.isVertical = isVertical;
        this.crossAxisSizes = crossAxisSizes;
    }

    @Override
    public final ImmutableItemList createItems(
            int index,
            ScoreContext key,
            int[] offset
    ) {
        DensityProvider density = this.density;
        // Dereferences density, so a null one fails here, before anything is built.
        density.getClass();
        FactoryParameters parameters = this.parameters;
        SpatialAudioPredicate predicate = new SpatialAudioPredicate(density, parameters);
        // index must lie within crossAxisSizes, and offset needs at least key.size entries, or the
        // array reads throw.
        int crossAxisSize = this.crossAxisSizes[index];
        ImmutableBuilder builder = ImmutableItemLists.newBuilder();

        for (int i = 0; i < key.size; i++) {
            builder.add(
                    new ItemLayoutSpec(
                            index,
                            key,
                            i,
                            parameters,
                            offset[i],
                            this.isVertical,
                            predicate,
                            crossAxisSize
                    )
            );
        }
        return builder.build();
    }
}
