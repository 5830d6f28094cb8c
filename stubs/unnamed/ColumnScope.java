// Stands for androidx.compose.foundation.layout.ColumnScopeInstance, the column scope handed to a
// column's content, under the name the setup's step frame's content box reads it by (instance).
package unnamed;

public final class ColumnScope {
    private ColumnScope() {
    }

    public static final Object instance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
