/*
 * Wraps one mutable int count whose equality and hash follow its current value.
 */
package app.delta;

public final class DeltaCounter {
    /**
     * Public and unsynchronised; changing it after the counter sits in a hash set alters its hash.
     */
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter deltaCounter = (DeltaCounter) other;
        return this.count == deltaCounter.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + this.count + ")";
    }
}
