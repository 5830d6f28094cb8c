/*
 * A single-method interface that resumes work with a continuation frame and returns the result.
 */
package unnamed;

public interface Resumable {
   Object resume(ChildScopeBase c);
}
