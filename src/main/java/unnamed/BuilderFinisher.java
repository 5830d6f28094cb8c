package unnamed;

/** Outlined end of the data classes' toString: the last int field and the closing text. */
public final class BuilderFinisher {
    private BuilderFinisher() {
    }

    public static String finishInt(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
