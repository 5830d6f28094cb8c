package unnamed;

/**
 * The owner of ListMappingContinuation (missing from the first commit): its suspending mapList,
 * which the frame calls again with itself when it resumes. No line shows its body.
 */
public interface ListMapper {
    Object mapList(Object list, Resumable continuation);
}
