package app.ui.userinput;

import androidx.lifecycle.LiveData;

import f.p.r;
import f.p.y;

import health.bmi.BmiCalculationFactory;

import i.p.c.h_2;

import java.math.BigDecimal;

/**
 * Holds the unit choice, the raw text inputs and the computed BMI for the input screen; metric
 * starts selected, imperial not.
 */
public final class UserInputsViewModel extends y {
    public final r<Boolean> navigateToResults = new r<>();
    public final LiveData<Boolean> getNavigateToResults() {
        return navigateToResults;
    }
    public final r<Boolean> metricSelected = new r<>(true);
    public final r<Boolean> imperialSelected = new r<>(false);
    public final r<Boolean> metricHeightSelected = new r<>(true);
    public final r<Boolean> imperialHeightSelected = new r<>(false);
    public final r<Boolean> heightMetricVisible = new r<>();
    public final r<Boolean> heightImperialVisible = new r<>();
    public final r<Boolean> weightMetricVisible = new r<>();
    public final r<Boolean> weightImperialVisible = new r<>();
    public final r<String> heightText = new r<>();
    public final r<String> heightFeetText = new r<>();
    public final r<String> heightCmText = new r<>();
    public final r<String> heightInchesText = new r<>();
    public final r<String> weightLbText = new r<>();
    public final r<String> weightKgText = new r<>();
    public final r<BigDecimal> bmi = new r<>();

    public UserInputsViewModel() {
        // Visibility flags are seeded from the starting metric choice of true.
        updateHeightVisibility((Boolean) metricSelected.a());
    }

    public final LiveData<BigDecimal> getBmi() {
        return this.bmi;
    }

    /**
     * Each branch passes true to both flags of one pair: the height pair when metric, the weight
     * pair otherwise.
     */
    public final void updateHeightVisibility(boolean z) {
        if (z) {
            this.heightMetricVisible.a(true);
            r<Boolean> rVar = this.heightImperialVisible;
            rVar.a(true);
        } else {
            this.weightMetricVisible.a(true);
            r<Boolean> rVar2 = this.weightImperialVisible;
            rVar2.a(true);
        }
    }

    public final void calculateBmi() {
        // Stays 0 in metric mode or when the inches text is null.
        int heightInches = 0;
        if (!h_2.a(this.metricSelected.a(), true)) {
            // Keeps digits and spaces. This parsing runs before the try block, so an empty result
            // or a remaining space throws out of calculateBmi.
            i.t.a regex = new i.t.a("[^0-9 ]");
            if (this.heightInchesText.a() != null) {
                String heightInput = (String) this.heightInchesText.a();
                if (heightInput != null) {
                    h_2.a((Object) heightInput, "_heightIEditTextContent.value!!");
                    String digits = regex.m.matcher((CharSequence) heightInput).replaceAll("");
                    h_2.a((Object) digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    // The first digit counts as feet, every following digit is added as inches.
                    heightInches = Integer.parseInt(String.valueOf(digits.charAt(0))) * 12;
                    // "511" gives 5 * 12 + 1 + 1 = 62 inches.
                    int lastIndex = digits.length() - 1;
                    for (int index = 1; index <= lastIndex; index++) {
                        heightInches += Integer.parseInt(String.valueOf(digits.charAt(index)));
                    }
                } else {
                    h_2.a();
                    throw null;
                }
            }
        }
        // The metric branch reads the cm and kg text; the imperial branch uses the inches total
        // and the lb text.
        try {
            boolean isMetric = h_2.a(this.metricSelected.a(), true);
            if (isMetric) {
                r<BigDecimal> metricBmi = this.bmi;
                String heightCm = (String) this.heightCmText.a();
                if (heightCm != null) {
                    h_2.a((Object) heightCm, "(_heightEditTextContent.value!!)");
                    // Non-numeric text throws NumberFormatException; a null text ends in throw
                    // null, a NullPointerException. The catch below takes both.
                    double height = Double.parseDouble(heightCm);
                    String weightKg = (String) this.weightKgText.a();
                    if (weightKg != null) {
                        h_2.a((Object) weightKg, "(_weightEditTextContent.value!!)");
                        double weight = Double.parseDouble(weightKg);
                        Object metricValue = this.metricSelected.a();
                        if (metricValue != null) {
                            h_2.a(metricValue, "_metricSelected.value!!");
                            metricBmi.a(BmiCalculationFactory.calculate(height, weight, ((Boolean) metricValue).booleanValue()));
                        } else {
                            h_2.a();
                            throw null;
                        }
                    } else {
                        h_2.a();
                        throw null;
                    }
                } else {
                    h_2.a();
                    throw null;
                }
            } else {
                r<BigDecimal> imperialBmi = this.bmi;
                double height = (double) heightInches;
                String weightLb = (String) this.weightLbText.a();
                if (weightLb != null) {
                    h_2.a((Object) weightLb, "(_weightIEditTextContent.value!!)");
                    double weight = Double.parseDouble(weightLb);
                    Object metricValue = this.metricSelected.a();
                    if (metricValue != null) {
                        h_2.a(metricValue, "_metricSelected.value!!");
                        imperialBmi.a(BmiCalculationFactory.calculate(height, weight, ((Boolean) metricValue).booleanValue()));
                    } else {
                        h_2.a();
                        throw null;
                    }
                } else {
                    h_2.a();
                    throw null;
                }
            }
        } catch (Exception e) {
            // On failure navigateToResults receives false, and bmi keeps its previous value
            // because it is never handed a new one.
            this.navigateToResults.a(false);
        }
        // The result event is raised whether or not the calculation succeeded.
        this.showResultEvent.a(true);
    }

    /**
     * Declared after calculateBmi but initialised with the other fields before the constructor
     * body runs, so it is never null when calculateBmi runs.
     */
    public final r<Boolean> showResultEvent = new r<>();

    public final LiveData<Boolean> getShowResultEvent() {
        return this.showResultEvent;
    }

    /**
     * Passes false to showResultEvent, then true to navigateToResults, in that order.
     */
    public final void triggerNavigateToResults() {
        this.showResultEvent.a(false);
        this.navigateToResults.a(true);
    }

    /**
     * The two unit flags are always set as opposites, then visibility is refreshed from the new
     * metric value.
     */
    public final void selectMetricUnits() {
        this.metricSelected.a(true);
        this.imperialSelected.a(false);
        updateHeightVisibility((Boolean) this.metricSelected.a());
    }

    public final void selectImperialUnits() {
        this.metricSelected.a(false);
        this.imperialSelected.a(true);
        updateHeightVisibility((Boolean) this.metricSelected.a());
    }

    /**
     * Height-unit flags are kept as opposites but, unlike the unit selectors, do not refresh
     * visibility and are not read by calculateBmi.
     */
    public final void selectImperialHeight() {
        this.metricHeightSelected.a(false);
        this.imperialHeightSelected.a(true);
    }

    public final void selectMetricHeight() {
        this.metricHeightSelected.a(true);
        this.imperialHeightSelected.a(false);
    }

    public final LiveData<Boolean> getImperialSelected() {
        return this.imperialSelected;
    }

    public final LiveData<Boolean> getMetricSelected() {
        return this.metricSelected;
    }

    public final LiveData<Boolean> getMetricHeightSelected() {
        return this.metricHeightSelected;
    }

    public final LiveData<Boolean> getImperialHeightSelected() {
        return this.imperialHeightSelected;
    }

    public final LiveData<Boolean> getHeightImperialVisible() {
        return this.heightImperialVisible;
    }

    public final LiveData<Boolean> getHeightMetricVisible() {
        return this.heightMetricVisible;
    }

    public final LiveData<Boolean> getWeightImperialVisible() {
        return this.weightImperialVisible;
    }

    public final LiveData<Boolean> getWeightMetricVisible() {
        return this.weightMetricVisible;
    }

    /**
     * The text getters return the r type itself, not LiveData like the other getters.
     */
    public final r<String> getHeightText() {
        return this.heightText;
    }

    public final r<String> getHeightFeetText() {
        return this.heightFeetText;
    }

    public final r<String> getHeightCmText() {
        return this.heightCmText;
    }

    public final r<String> getHeightInchesText() {
        return this.heightInchesText;
    }

    public final r<String> getWeightLbText() {
        return this.weightLbText;
    }

    public final r<String> getWeightKgText() {
        return this.weightKgText;
    }
}
