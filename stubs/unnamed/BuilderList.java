// Stands for the standard library's list builder (kotlin.collections.builders.ListBuilder, made by
// buildList/createListBuilder, internal there): a list the code adds to, then reads.
package unnamed;

public final class BuilderList extends java.util.ArrayList<Object> {
}
