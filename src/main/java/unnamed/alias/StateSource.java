package unnamed.alias;

import unnamed.StateValue;

/**
 * What StateCell implements: a source whose getState() gives the state it holds. Declared nowhere in
 * the first commit, which shows it only through StateCell's override; other first-commit lines give
 * the name StateSource to kotlinx's StateFlow (stubs/unnamed/StateSource.java), which has no
 * getState(), so StateCell imports this one.
 */
public interface StateSource {
    StateValue getState();
}
