package androidx.compose.foundation.text;

public final class k1_2 {

    public static void k(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
