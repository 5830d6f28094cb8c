/*
 * Declares three constants, SYNCHRONIZED, PUBLICATION and NONE, with no other members.
 */
package unnamed;

public enum LazyThreadSafety {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
