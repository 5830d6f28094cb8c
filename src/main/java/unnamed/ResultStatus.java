package unnamed;

/** What a connection test said (OkResult and the failures); missing from the first commit, written from its implementers. */
public interface ResultStatus {
}
