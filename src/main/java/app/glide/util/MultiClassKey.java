/*
 * A key of up to three classes, where equals and hashCode cover all three. equals calls first and
 * second directly, so both must be non-null, while third may be null. The fields are mutable, so a
 * key changed after it is put in a map may no longer be found.
 */
package app.glide.util;

import java.util.Objects;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey(Class<?> first, Class<?> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MultiClassKey)) {
            return false;
        }
        MultiClassKey other = (MultiClassKey) o;
        return first.equals(other.first) && second.equals(other.second) && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
