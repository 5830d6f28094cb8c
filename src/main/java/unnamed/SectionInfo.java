package unnamed;

/**
 * What ComposeUiUtils.TitleBlock is given with its item, which its restart block
 * (SwitchableInvoker's kind 1) carries (missing from the first commit, which shows it only as that type).
 */
public interface SectionInfo {
}
