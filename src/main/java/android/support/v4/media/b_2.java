package android.support.v4.media;

/** String concatenation outline. */
public final class b_2 {
    private b_2() {
    }

    public static String d(String prefix, Object value) {
        return prefix + value;
    }
}
