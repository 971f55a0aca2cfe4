/*
 * A stateless marker: every instance equals every other, all share one constant hash, and toString
 * returns the class name.
 */
package app.ui.compose;

public final class PrimaryNotEditable {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PrimaryNotEditable;
    }

    @Override
    public final int hashCode() {
        return 1790663445;
    }

    @Override
    public final String toString() {
        return "PrimaryNotEditable";
    }
}
