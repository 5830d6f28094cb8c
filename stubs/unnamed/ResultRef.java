// Compile-time declaration of kotlin.jvm.internal.Ref.ObjectRef (kotlin-stdlib), the box a Kotlin
// lambda writes a captured variable into, under the name ResumeSuspension and TreeNode give it; its
// field is result here (element in the library). The build renames it
// (src/main/mapping/ResultRef.txt) and drops this declaration.
package unnamed;

public final class ResultRef {
    public Object result;
}
