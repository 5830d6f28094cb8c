/*
 * Interface that receives a Looper and listener through initialize, creates sessions from a
 * configuration and format, and rates formats. onAttach and onDetach do nothing by default, and
 * DEFAULT is a shared j61.
 */
package unnamed;

import android.os.Looper;

public interface LooperBoundFactory {

  void initialize(Looper looper, qb4 eventListener);


  ea createSession(h61 configuration, eo1 mediaFormat);


  int supportsFormat(eo1 mediaFormat);

  default void onAttach() {}


  default void onDetach() {}

  public static final j61 DEFAULT = new j61();
}
