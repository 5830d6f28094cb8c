// Compile-time declaration of kotlinx.coroutines.flow.StateFlow under the name SharedHelpers2.SectionList
// casts the view model's store updates to; renamed by src/main/mapping/StateStream.txt.
package unnamed;

public interface StateStream {
}
