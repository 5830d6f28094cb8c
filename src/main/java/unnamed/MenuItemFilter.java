package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Filters a list of {@link DataFetcher} entries, optionally restricted to a single id and
 * preceded by the active entry.
 */
public final class MenuItemFilter {

  /**
   * Constructs the filter.
   *
   * @param targetEntry the entries to filter
   * @param spec lookup from a key to the id the entries are restricted to
   * @param defaultEntry the active entry, or null
   * @param store the string store
   * @param selectTarget the selection callback
   */
  public MenuItemFilter(
      ArrayList targetEntry,
      Map spec,
      CurrentDataFetcher defaultEntry,
      StringStore store,
      Function0 selectTarget) {
    // Parameter names differ from the fields they fill: store goes to activeTarget and
    // selectTarget goes to platformIds.
    this.activeTargets = targetEntry;
    this.preferredTargets = spec;
    this.activeData = defaultEntry;
    this.activeTarget = store;
    this.platformIds = selectTarget;
  }

  /**
   * Filters {@link #activeTargets}.
   *
   * <ul>
   *   <li>Looks up an id for the given key.</li>
   *   <li>If some entry has that id, only entries with that id are kept.</li>
   *   <li>The active entry is put in front when {@code removeEmulator} is set.</li>
   *   <li>Only entries accepted by {@code includeAll} are returned.</li>
   * </ul>
   *
   * @param activeTarget the lookup key
   * @param removeEmulator whether to put the active entry in front
   * @param includeAll predicate applied to every entry
   */
  public final ArrayList filterItems(
      String activeTarget,
      boolean removeEmulator,
      Transformer includeAll) {
    // A missing key yields null, and then no narrowing happens.
    String resolvedTargetId = (String) preferredTargets.get(activeTarget);

    // Null when there is no id, the list is empty, or no entry carries the id; in each of these
    // cases every entry stays a candidate.
    DataFetcher resolvedTarget = (resolvedTargetId != null && !activeTargets.isEmpty())
        ? (DataFetcher) activeTargets.stream()
            .filter(it -> Objects2.equalValues(((DataFetcher) it).getId(), resolvedTargetId))
            .findFirst()
            .orElse(null)
        : null;

    // Without a match the candidates are activeTargets itself; with one, they are a new list of
    // every entry with that id, in list order.
    ArrayList candidates =
        (resolvedTarget == null) ? activeTargets : new ArrayList<>(
            activeTargets.stream()
                .filter(it -> Objects2.equalValues(((DataFetcher) it).getId(), resolvedTargetId))
                .toList()
        );

    // The active entry is only offered when requested.
    DataFetcher preferredDownload = (activeData != null && removeEmulator) ? activeData : null;
    // The active entry goes ahead of the candidates and passes through includeAll like any other
    // entry.
    ArrayList withCurrent =
        CollectionUtils.combine(
            ListUtils.listOf(preferredDownload),
            candidates);

    // includeAll must return a Boolean, since a null result fails on unboxing. The returned list
    // is always new.
    return new ArrayList<>(
        withCurrent.stream()
            .filter(it -> (Boolean) includeAll.transform(it))
            .toList()
    );
  }

  public FunctionReferenceAdapter callback;
  public final ArrayList activeTargets;
  public final Map preferredTargets;
  public final DataFetcher activeData;
  public final StringStore activeTarget;
  public final Function0 platformIds;

  public static final Set RESERVED_NAMES = ListBuilder.of(new String[] {"saved", "cocoon", "esde"});
}
