/*
 * Resumes a suspended resume call on its owning ResumeSource: invokeSuspend stores the resumed
 * value, sets the sign bit of label and passes itself back into resume.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSuspension extends ContinuationImpl {
    public Object value;
    public int label;
    public Object savedObject;
    public ResultRef savedRef;
    public Serializable savedSerializable;
    public boolean savedFlag;
    public int savedIndex;
    public final ResumeSource owner;

    public ResumeSuspension(ResumeSource resumeSource, ContinuationImpl completion) {
        super(completion);
        this.owner = resumeSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        // Passes false as the first argument and hands the owner's result straight back to the
        // caller.
        return this.owner.resume(false, this);
    }
}
