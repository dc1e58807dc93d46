/*
 * Value key built from a class and a boolean flag. Two keys are equal only when both the class and
 * the flag match.
 */
package unnamed;

public class TypeKey {
    public final Class<?> type;
    public final boolean flag;

    public TypeKey(Class<?> target, boolean flag) {
        this.type = target;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TypeKey)) {
            return false;
        }
        TypeKey key = (TypeKey) obj;
        if (!key.type.equals(this.type) || key.flag != this.flag) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The class hash is mixed with 1000003 before the flag's hash is XOR-ed in, so keys that
        // differ only in the flag hash differently.
        return ((this.type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.flag).hashCode();
    }
}
