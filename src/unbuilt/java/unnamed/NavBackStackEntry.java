/*
 * Holds one of three layouts picked by the kind byte, and id, destinationId, args and savedState
 * are reused by each. Kind 1 is a back-stack record that is saved to or restored from a Bundle.
 * Kind 0 is a path stack: args holds descriptors or keys, savedState holds element indices, and
 * destinationId is the top index. Kind 2 groups a flow, a shared buffer and a parent scope.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class NavBackStackEntry {
    public final byte kind;
    public final Object id;
    public int destinationId;
    public Object args;
    public Object savedState;

    public NavBackStackEntry(Bundle bundle) {
        this.kind = 1;
        bundle.getClass();
        // Every key is read as required, so a restored Bundle must carry the id, destination id,
        // args and saved state.
        this.id = SharedHelpers.getRequiredString("nav-entry-state:id", bundle);
        this.destinationId = SharedHelpers.getRequiredInt("nav-entry-state:destination-id", bundle);
        this.args = SharedHelpers.getRequiredBundle("nav-entry-state:args", bundle);
        this.savedState = SharedHelpers.getRequiredBundle("nav-entry-state:saved-state", bundle);
    }

    public NavBackStackEntry(JsonContext jsonContext) {
        this.kind = 0;
        this.id = jsonContext;
        // The path stack starts with room for 8 levels, every index at -1 and the top at -1, which
        // means empty.
        this.args = new Object[8];
        int[] iArr = new int[8];
        for (int i = 0; i < 8; i++) {
            iArr[i] = -1;
        }
        this.savedState = iArr;
        this.destinationId = -1;
    }

    public NavBackStackEntry(NavigatorEntry navigatorEntry, int destinationId) {
        this.kind = 1;
        this.id = navigatorEntry.id;
        this.destinationId = destinationId;
        this.args = navigatorEntry.arguments();
        Pair2[] pairs = new Pair2[0];
        Bundle bundle = Layout2.bundleOf(Arrays.copyOf(pairs, 0));
        this.savedState = bundle;
        // The entry writes its saved state into the newly made empty bundle.
        navigatorEntry.savedStateController.performSave(bundle);
    }

    public NavBackStackEntry(int i, SharedBuffer sharedBuffer, ParentScope parentScope, Flow2 flow2) {
        this.kind = 2;
        this.id = flow2;
        this.destinationId = i;
        this.args = sharedBuffer;
        this.savedState = parentScope;
    }

    public String describePath() {
        StringBuilder sb = new StringBuilder("$");
        // Walks levels 0 to destinationId. For example, a class level at an element named "items"
        // followed by a list level at index 3 gives "$.items[3]".
        int i3 = this.destinationId + 1;
        for (int i4 = 0; i4 < i3; i4++) {
            Object obj = ((Object[]) this.args)[i4];
            if (obj instanceof Type) {
                Type type = (Type) obj;
                boolean isList = ArtworkUtilsKt.areEqual(type.getKind(), CollectionKinds.LIST);
                int[] indices = (int[]) this.savedState;
                if (isList) {
                    // An index of -1 means no element has been entered yet, so that level prints
                    // nothing.
                    if (indices[i4] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.savedState)[i4]);
                        sb.append("]");
                    }
                } else {
                    int i6 = indices[i4];
                    if (i6 >= 0) {
                        sb.append(".");
                        sb.append(type.getElementName(i6));
                    }
                }
            } else if (obj == PathUtils.DISABLED_MARKER) {
                sb.append("[<debug info disabled>]");
            } else if (obj != ComposeKeys.EMPTY_SLOT) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    public void growArrays() {
        // The new capacity is twice destinationId, so 7 gives 14; index slots not filled from the
        // old array stay at -1.
        int i = this.destinationId * 2;
        this.args = Arrays.copyOf((Object[]) this.args, i);
        int[] iArr = new int[i];
        for (int i2 = 0; i2 < i; i2++) {
            iArr[i2] = -1;
        }
        ArrayHelpers.copyInto(0, 0, 14, (int[]) this.savedState, iArr);
        this.savedState = iArr;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return describePath();
            default:
                return super.toString();
        }
    }
}
