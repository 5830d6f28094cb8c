// kotlinx-serialization's UnknownFieldException (internal to Kotlin callers, public in its bytecode)
// for Errors' unknown field index throws.
package unnamed;

import kotlinx.serialization.UnknownFieldException;

final class UnknownFields {
    private UnknownFields() {
    }

    static RuntimeException of(int index) {
        return new UnknownFieldException(index);
    }
}
