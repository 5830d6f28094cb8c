// Compile-time declaration of kotlinx.coroutines.flow.FlowCollector as DatabaseTask2 names it: that
// collector writes emit(value, frame) as transform(value, frame), its frame a Continuation
// (unnamed.Continuation). The build has no class FlowCollector2 of its own (the Kotlin files that use
// the name alias it by import), and a Java file cannot alias a name, so that file imports this one;
// the build renames it (src/main/mapping/AliasFlowCollector2.txt) and drops this declaration.
package unnamed.alias;

public interface FlowCollector2 {
    Object transform(Object value, unnamed.Continuation frame);
}
