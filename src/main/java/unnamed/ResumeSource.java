package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of ResumeSuspension (missing from the first commit): its suspending resume, which the
 * frame calls again with itself when it resumes. No line shows its body.
 */
public interface ResumeSource {
    Object resume(boolean flag, Continuation continuation);
}
