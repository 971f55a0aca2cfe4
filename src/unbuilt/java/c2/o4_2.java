/*
 * Immutable holder of three longs, taken from the first three of its nine constructor arguments.
 */
package c2;

public final class o4_2 {
    public final long a;
    public final long b;
    public final long c;

    public o4_2(long first, long second, long third, long fourth, long fifth, long sixth, long seventh, long eighth,
            long ninth) {
        this.a = first;
        this.b = second;
        this.c = third;
    }
}
