/*
 * Computes a body mass index in either unit system and returns it as a one-decimal BigDecimal, so
 * callers can display it or compare it as exact text.
 */
package health.bmi;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Body mass index from a height and a weight, rounded half up to one decimal.
 */
public final class BmiCalculationFactory {

    /**
     * Metric takes centimetres and kilograms: kg / m². Imperial takes inches and pounds:
     * 703 × lb / in². A zero height gives an infinite value, which BigDecimal rejects with
     * NumberFormatException.
     */
    public static BigDecimal calculate(double height, double weight, boolean metric) {
        double bmi;
        if (metric) {
            // Example: 180 cm becomes 1.8 m, and 81 kg / 3.24 m² gives exactly 25.0.
            double heightM = height / 100;
            bmi = weight / (heightM * heightM);
        } else {
            // Example: 71 in and 160 lb give 703 × 160 / 5041 = 112480 / 5041 ≈ 22.31, which
            // rounds to 22.3.
            bmi = 703 * weight / (height * height);
        }
        // valueOf starts from the double's shortest decimal string, so the rounding works on that
        // decimal and not on the raw binary value.
        return BigDecimal.valueOf(bmi).setScale(1, RoundingMode.HALF_UP);
    }
}
