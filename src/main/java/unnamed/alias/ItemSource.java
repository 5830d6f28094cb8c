package unnamed.alias;

/**
 * The item SectionBuilder's kind 0 hands off to: its source gives the section's value. Declared
 * nowhere in the first commit, which shows it only through that read; other first-commit lines give
 * the name ItemSource to other things (the tree's ItemSource is a paged list), so SectionBuilder
 * imports this one.
 */
public final class ItemSource {
    public unnamed.fp1 source;
}
