package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The library section's header (LibraryUiKt.sectionContent's header lambda, kind 1; its body is
 * missing from the first commit): at the root of a library tab, the library's tabs over the open
 * folder's state (LibrarySectionParts.libraryTabs) in the section's colour.
 */
public final class SectionHeaderContent implements Function2 {
    public final LibraryTabInfo libraryTab;
    public final long color;
    public final HomeViewModel viewModel;
    public final MutableValue folderState;
    public final byte kind;

    public SectionHeaderContent(LibraryTabInfo libraryTab, long color, HomeViewModel viewModel, MutableValue folderState, byte kind) {
        this.libraryTab = libraryTab;
        this.color = color;
        this.viewModel = viewModel;
        this.folderState = folderState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LibrarySectionParts.libraryTabs(viewModel, libraryTab, folderState.getValue(), color,
                (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
