/*
 * Suspension frame for ScrapeSync.syncGame; its fields hold that method's locals between calls.
 * invokeSuspend stores the resumed result in pageArg, sets the top bit of label, then re-enters
 * syncGame with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FetchContinuation extends ContinuationFrame {
  public int label;
  public SyncStats pageCursor;
  public String pageToken;
  public Long pageId;
  public GameRecord pageState;
  public Map pageMap;
  public List pageItems;
  public Iterator pageIterator;
  public GameArtRow pageRequest;
  public PlanKind pageKind;
  public SystemDef pageSource;
  public GameEntity pageResult;
  public long pageOffset;
  public Object pageArg;
  public final ScrapeSync outer;

  public FetchContinuation(ScrapeSync outer, ContinuationFrame completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    pageArg = result;
    label |= -2147483648;
    return outer.syncGame(null, this);
  }
}
