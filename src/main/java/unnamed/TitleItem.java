package unnamed;

/**
 * The item ComposeUiUtils.TitleBlock draws, which its restart block (SwitchableInvoker's kind 1)
 * carries (missing from the first commit, which shows it only as that type).
 */
public interface TitleItem {
}
