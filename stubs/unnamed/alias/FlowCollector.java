// Compile-time declaration of kotlinx.coroutines.flow.FlowCollector as StateSyncAction names it:
// that collector writes emit(value, frame) as invoke(value, frame), its frame a Continuation
// (unnamed.alias.ValueChannel). The build has no class FlowCollector of its own, and a Java file
// cannot alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasFlowCollector.txt) and drops this declaration.
package unnamed.alias;

public interface FlowCollector {
    Object invoke(Object value, ValueChannel frame);
}
