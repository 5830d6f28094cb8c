package unnamed;
// Compile-time declaration of kotlinx.coroutines.flow.StateFlow under the name the library's section
// content casts the open folder's state to (HomeViewModel.folderState's value, collected as state);
// bound by src/main/mapping/StateSource.txt and dropped from the output.
public interface StateSource {
}
