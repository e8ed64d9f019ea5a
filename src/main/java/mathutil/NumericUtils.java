/*
 * Static helpers divide integers and take base-2 logarithms under a chosen RoundingMode, and build
 * an interface proxy. Static window-manager and overlay fields sit alongside them, and the
 * abstract methods carry no shared logic here; each subclass supplies them.
 */
package mathutil;

import android.graphics.Typeface;
import android.view.WindowManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.RoundingMode;

import app.ui.binding.CallerIdViewBinding;


public abstract class NumericUtils {
    public static CallerIdViewBinding interpolator;
    public static WindowManager.LayoutParams layoutParams;
    public static boolean overlayShown;
    public static float screenHeight;
    public static float screenWidth;
    public static WindowManager windowManager;
    public static int xScale;
    public static int yScale;

    /**
     * Returns null for a null handler instead of building a proxy; the proxy uses this class's
     * loader and implements only cls.
     */
    public static Object newProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(NumericUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    public static int divideRounded(int dividend, int divisor, RoundingMode roundingMode) {
        // Forces a NullPointerException on a null mode before any division happens.
        roundingMode.getClass();
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so this is already the DOWN result: -7/2 gives -3
        // with remainder -1.
        int quotient = dividend / divisor;
        int remainder = dividend - (divisor * quotient);
        if (remainder == 0) {
            return quotient;
        }
        // -1 when the signs differ, else 0; with "| 1" it becomes the sign of the exact result
        int signBits = (dividend ^ divisor) >> 31;
        boolean increment = true;
        switch (roundingMode) {
            case UNNECESSARY:
                if (remainder == 0) {
                    return quotient;
                }
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case UP:
                // Moves one step away from zero: -7/2 gives -3 + (-1) = -4, and 7/2 gives 3 + 1 =
                // 4.
                return quotient + (signBits | 1);
            case DOWN:
                return quotient;
            case CEILING:
                // Steps up only when the exact result is positive: 7/2 gives 4, while -7/2 stays
                // -3.
                if ((signBits | 1) > 0) {
                    quotient += 1;
                }
                return quotient;
            case FLOOR:
                // Steps down only when the exact result is negative: -7/2 gives -4, while 7/2
                // stays 3.
                if (signBits < 0) {
                    quotient--;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int abs = Math.abs(remainder);
                // Compares the remainder with the distance to the next multiple: negative below
                // half, zero at exactly half, positive above. For 7/2, 1-(2-1)=0 is a tie; for
                // 7/3, 1-(3-1)=-1 keeps the truncated 2.
                int halfwayCompare = abs - (Math.abs(divisor) - abs);
                if (halfwayCompare != 0) {
                    if (halfwayCompare <= 0) {
                        increment = false;
                    }
                } else if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (quotient & 1) == 0)) {
                    increment = false;
                }
                return increment ? quotient + (signBits | 1) : quotient;
            default:
                throw new AssertionError();
        }
    }

    public static int log2Rounded(int value, RoundingMode roundingMode) {
        // Zero and negative input throw, since the logarithm is undefined there.
        if (value <= 0) {
            throw new IllegalArgumentException(new StringBuilder(27).append("x (").append(value).append(") must be > 0").toString());
        }
        int numberOfLeadingZeros = Integer.numberOfLeadingZeros(value);
        // -1257966797 is 0xB504F333, the bits of sqrt(2), which mark the halfway point between two powers of two
        int halfwayDiff = (-1257966797 >>> numberOfLeadingZeros) - value;
        // 1 when value lies above the shifted halfway mark, that is, when the difference is
        // negative.
        int roundUp = halfwayDiff >>> 31;
        // Subtracting 1 keeps exact powers of two at their own log: 8 gives 32-29=3, while 9 gives
        // 32-28=4.
        int ceilLog2 = 32 - Integer.numberOfLeadingZeros(value - 1);
        switch (roundingMode) {
            case UNNECESSARY:
                // Only a power of two, with a single set bit, passes; it then falls through to the
                // floor result, which is exact for it.
                if (!((value > 0) & ((value + (-1)) & value) == 0)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
            case DOWN:
            case FLOOR:
                // Floor of log2: 9 has 28 leading zeros, so 31-28=3.
                return 31 - numberOfLeadingZeros;
            case UP:
            case CEILING:
                return ceilLog2;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // For 9 the shifted mark is 11, so 11-9 is positive and the result stays 3; for 12
                // the difference is -1 and the result is 4.
                return (31 - numberOfLeadingZeros) + roundUp;
            default:
                throw new AssertionError();
        }
    }

    public abstract void fillDerivatives(double t, double[] out);

    public abstract void fillFloats(double t, float[] out);

    public abstract void fillValues(double t, double[] out);

    public abstract double[] getKnots();

    public abstract void setFont(Typeface typeface, boolean flag);

    public abstract void setOrder(int order);

    public abstract double valueAt(double t);
}
