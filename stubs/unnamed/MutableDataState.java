// Compile-time declaration of kotlinx.coroutines.flow.MutableStateFlow under the name
// ApkInstaller.refresh casts its installFlow to (a state flow made by Coroutines.newStateFlow) and
// reads the value of; src/main/mapping/MutableDataState.txt renames it and drops this declaration.
package unnamed;

public interface MutableDataState {
    Object getValue();
}
