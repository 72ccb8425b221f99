// Stand-in for the runtime's bit functions (Common.Bit).
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int And(int a, int b) {
        return a & b;
    }

    public static int Or(int a, int b) {
        return a | b;
    }

    public static int Not(int a) {
        return ~a;
    }

    public static int ShiftLeft(int value, int bits) {
        return value << bits;
    }

    public static int ShiftRight(int value, int bits) {
        return value >> bits;
    }

    public static String ToBinaryString(int value) {
        return Integer.toBinaryString(value);
    }
}
