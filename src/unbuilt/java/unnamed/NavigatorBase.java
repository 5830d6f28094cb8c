/*
 * Base for navigators that receive a NavigatorState only once attached; before then getState logs
 * an error and returns null. navigate maps a list through a lazy sequence, filters the results and
 * pushes each surviving entry onto the state in list order. popBackStack walks down from the top
 * of the back stack to a given entry and asks the state to pop it. prepareKey and tryPop are open
 * hooks that return the key unchanged and true by default.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public abstract class NavigatorBase {
    public NavigatorState state;
    public boolean attached;

    public abstract NavigationKey createKey();

    public final NavigatorState getState() {
        NavigatorState state = this.state;
        if (state == null) {
            Logger.error("You cannot access the Navigator's state until the Navigator is attached");
            return null;
        }

        return state;
    }

    public NavigationKey prepareKey(NavigationKey key) {
        return key;
    }

    public void navigate(List list, NavigatorOptions options) {
        // The sequence is lazy, so each item is mapped and filtered just before its push rather
        // than all at once.
        ListSequence sequence = new ListSequence(list, (byte) 0);
        DispatchFunction2 dispatch = new DispatchFunction2(this, options);
        MappedSequence mapped = new MappedSequence(sequence, dispatch, (byte) 1);
        EasingCurve filter = new EasingCurve((byte) 9);
        FilteredSequence filtered = new FilteredSequence(mapped, false, filter);
        FilteredIterator iterator = new FilteredIterator(filtered);
        while (iterator.hasNext()) {
            NavigatorEntry entry = (NavigatorEntry) iterator.next();
            getState().push(entry);
        }

    }

    /**
     * With stack [A, B, C] and entry B, the walk visits C then B, stops, and calls pop with B. If
     * tryPop returns false on the first step, last stays null and nothing is popped. An entry not
     * in the stack fails with a message naming the entry and the stack.
     */
    public void popBackStack(NavigatorEntry entry, boolean saveState) {
        List value = (List) getState().backStack.current.getValue();
        boolean contains = value.contains(entry);
        if (contains) {
            NavigatorEntry last;
            ListIterator iterator = value.listIterator(value.size());

            // Walk back from the top until the requested entry is reached
            last = null;
            while (true) {
                if (!tryPop()) break;

                last = ((NavigatorEntry) iterator.previous());
                if (Objects2.areEqual(last, entry)) {
                    break;
                }
            }

            if (last != null) {
                getState().pop(last, saveState);
                return;
            }
        } else {
            Errors.failWith("popBackStack was called with ", entry, " which does not exist in back stack ", value);
        }
    }

    public boolean tryPop() {
        return true;
    }
}
