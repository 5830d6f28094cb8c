// Compile-time declaration of compose-ui's SemanticsPropertyReceiver (a node's semantics as a
// semantics block writes them) under the name the code uses, with the members it calls. Bound by
// src/main/mapping/SemanticsScope.txt and dropped from the output.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public interface SemanticsScope {
    void set(SemanticsPropertyKey key, Object value);
}
