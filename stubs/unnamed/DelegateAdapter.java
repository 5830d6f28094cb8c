// Compile-time declaration of kotlin.jvm.internal.FunctionAdapter (kotlin-stdlib) under the name
// RegisterPalettesAction implements (getFunctionDelegate as getRegistration);
// src/main/mapping/DelegateAdapter.txt renames it and drops this declaration.
package unnamed;

import unnamed.alias.Modifier3;

public interface DelegateAdapter {
    Modifier3 getRegistration();
}
