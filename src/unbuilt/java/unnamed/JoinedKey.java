/*
 * A value pair of a non-null Integer and any object, with equality, hashing and text. An enum on
 * the right contributes its ordinal to the hash.
 */
package unnamed;

public final class JoinedKey {

	public final Integer left;
	public final Object right;

	public JoinedKey(Integer left, Object right)
	{
		this.left = left;
		this.right = right;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this != obj) {
			if (!(obj instanceof JoinedKey)) {
				return false;
			}
			JoinedKey other = (JoinedKey) obj;
			if (!left.equals(other.left)) {
				return false;
			}
			if (!Objects2.areEqual(right, other.right)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// For example, left 2 with right null gives 2*31 + 0 = 62.
		int result = left.hashCode() * 31;
		Object value = right;
		if (value instanceof Enum) {
			// enums contribute their ordinal
			result = result + ((Enum) value).ordinal();
			return result;
		} else if (value != null) {
			result = result + value.hashCode();
		} else {
			result = result + 0;
		}
		return result;
	}

	@Override
	public final String toString()
	{
		return "JoinedKey(left=" + left + ", right=" + right + ")";
	}
}
