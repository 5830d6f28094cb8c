package unnamed;

/** Outlined toString step of the data classes: two int fields, each followed by its label. */
public final class FieldAppender {
    private FieldAppender() {
    }

    public static void appendTwo(int first, int second, String firstLabel, String secondLabel, StringBuilder sb) {
        sb.append(first);
        sb.append(firstLabel);
        sb.append(second);
        sb.append(secondLabel);
    }
}
