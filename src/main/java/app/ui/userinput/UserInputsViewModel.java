/*
 * Holds the state of a BMI input form as LiveData and turns the entered height and weight into a
 * BMI value. The unit selectors set metricSelected and imperialSelected and then call
 * updateUnitVisibility, which sets the four visibility flags. calculateBmi reads metricSelected
 * and the text fields, parses them, stores the result in bmi and sets showResultEvent; on any
 * exception it sets navigateToResults to false instead. triggerNavigateToResults then clears
 * showResultEvent and sets navigateToResults to true.
 */
package app.ui.userinput;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import health.bmi.BmiCalculationFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.math.BigDecimal;

public final class UserInputsViewModel extends ViewModel {
    /**
     * Has no value until calculateBmi fails (false) or triggerNavigateToResults runs (true).
     */
    public final MutableLiveData<Boolean> navigateToResults = new MutableLiveData<>();
    public final LiveData<Boolean> getNavigateToResults() {
        return navigateToResults;
    }
    /**
     * The form starts in metric units, and each selector sets this pair to opposite values.
     */
    public final MutableLiveData<Boolean> metricSelected = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> imperialSelected = new MutableLiveData<>(false);
    /**
     * The height-only unit pair is changed by selectMetricHeight and selectImperialHeight;
     * calculateBmi does not read it.
     */
    public final MutableLiveData<Boolean> metricHeightSelected = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> imperialHeightSelected = new MutableLiveData<>(false);
    /**
     * The four visibility flags stay empty until the constructor calls updateUnitVisibility.
     */
    public final MutableLiveData<Boolean> heightMetricVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> heightImperialVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> weightMetricVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> weightImperialVisible = new MutableLiveData<>();
    /**
     * calculateBmi reads heightCmText and weightKgText in metric mode and heightInchesText and
     * weightLbText otherwise; it reads neither heightText nor heightFeetText.
     */
    public final MutableLiveData<String> heightText = new MutableLiveData<>();
    public final MutableLiveData<String> heightFeetText = new MutableLiveData<>();
    public final MutableLiveData<String> heightCmText = new MutableLiveData<>();
    public final MutableLiveData<String> heightInchesText = new MutableLiveData<>();
    public final MutableLiveData<String> weightLbText = new MutableLiveData<>();
    public final MutableLiveData<String> weightKgText = new MutableLiveData<>();
    /**
     * Holds the last value computed by calculateBmi; a failed calculation keeps the previous one.
     */
    public final MutableLiveData<BigDecimal> bmi = new MutableLiveData<>();

    public UserInputsViewModel() {
        // Field initializers run before this body, so metricSelected is already true here and the
        // metric fields start visible.
        updateUnitVisibility(metricSelected.getValue());
    }

    public final LiveData<BigDecimal> getBmi() {
        return this.bmi;
    }

    /**
     * Each branch shows the height and weight fields of the chosen units and hides the others.
     */
    public final void updateUnitVisibility(boolean metric) {
        if (metric) {
            this.heightMetricVisible.setValue(true);
            this.heightImperialVisible.setValue(false);
            this.weightMetricVisible.setValue(true);
            this.weightImperialVisible.setValue(false);
        } else {
            this.weightMetricVisible.setValue(false);
            this.weightImperialVisible.setValue(true);
            this.heightMetricVisible.setValue(false);
            this.heightImperialVisible.setValue(true);
        }
    }

    /**
     * In imperial mode a null heightInchesText skips the parsing and leaves heightInches at 0,
     * which is then used as the height.
     */
    public final void calculateBmi() {
        int heightInches = 0;
        try {
        // areEqual treats a null metricSelected as not metric, so the imperial path runs and ends
        // in the catch no later than the metricValue null check.
        if (!Intrinsics.areEqual(this.metricSelected.getValue(), true)) {
            // Keeps digits and spaces. This parsing runs inside the try block, so an empty result
            // or a remaining space takes the error path below.
            Regex regex = new Regex("[^0-9 ]");
            if (this.heightInchesText.getValue() != null) {
                String heightInput = this.heightInchesText.getValue();
                if (heightInput != null) {
                    Intrinsics.checkNotNullExpressionValue(heightInput, "_heightIEditTextContent.value!!");
                    // Typed text 5'11 becomes "511" here, the form the example below uses.
                    String digits = regex.replace(heightInput, "");
                    Intrinsics.checkNotNullExpressionValue(digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    // The first digit counts as feet, the digits after it as one number of inches.
                    heightInches = Integer.parseInt(String.valueOf(digits.charAt(0))) * 12;
                    // "511" gives 5 * 12 + 11 = 71 inches.
                    int lastIndex = Math.min(digits.length() - 1, 1);
                    // lastIndex is at most 1, so the loop adds the remaining digits at most once;
                    // a single digit "6" gives lastIndex 0 and 72 inches.
                    for (int index = 1; index <= lastIndex; index++) {
                        heightInches += Integer.parseInt(digits.substring(index));
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
            // The unit flag is read again to choose which fields feed the calculation.
            boolean isMetric = Intrinsics.areEqual(this.metricSelected.getValue(), true);
            if (isMetric) {
                String heightCm = this.heightCmText.getValue();
                if (heightCm != null) {
                    Intrinsics.checkNotNullExpressionValue(heightCm, "(_heightEditTextContent.value!!)");
                    // parseDouble accepts text such as 172.5; empty or non-numeric text throws
                    // NumberFormatException, which the catch handles.
                    double height = Double.parseDouble(heightCm);
                    String weightKg = this.weightKgText.getValue();
                    if (weightKg != null) {
                        Intrinsics.checkNotNullExpressionValue(weightKg, "(_weightEditTextContent.value!!)");
                        double weight = Double.parseDouble(weightKg);
                        Boolean metricValue = this.metricSelected.getValue();
                        if (metricValue != null) {
                            Intrinsics.checkNotNullExpressionValue(metricValue, "_metricSelected.value!!");
                            // isMetric has already proved this value is true, so calculate gets
                            // the metric flag.
                            this.bmi.setValue(BmiCalculationFactory.calculate(height, weight, metricValue));
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    // Each throwNpe branch raises NullPointerException inside the try, so a
                    // missing field value ends in the catch just like a parse failure.
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // Imperial height is the inch count built above, passed on as a double.
                double height = heightInches;
                String weightLb = this.weightLbText.getValue();
                if (weightLb != null) {
                    Intrinsics.checkNotNullExpressionValue(weightLb, "(_weightIEditTextContent.value!!)");
                    double weight = Double.parseDouble(weightLb);
                    Boolean metricValue = this.metricSelected.getValue();
                    if (metricValue != null) {
                        Intrinsics.checkNotNullExpressionValue(metricValue, "_metricSelected.value!!");
                        // metricValue is false here, because a true value would have taken the
                        // metric branch.
                        this.bmi.setValue(BmiCalculationFactory.calculate(height, weight, metricValue));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // The result event is raised only once the calculation has succeeded.
            this.showResultEvent.setValue(true);
        } catch (Exception e) {
            // Any failure, including a missing or unparsable field or an exception from calculate,
            // sets navigateToResults to false and leaves bmi and showResultEvent unchanged.
            this.navigateToResults.setValue(false);
        }
    }

    /**
     * Set true by each successful calculateBmi and false by triggerNavigateToResults; it starts
     * with no value.
     */
    public final MutableLiveData<Boolean> showResultEvent = new MutableLiveData<>();

    public final LiveData<Boolean> getShowResultEvent() {
        return this.showResultEvent;
    }

    public final void triggerNavigateToResults() {
        // Clearing the event first means an observer that later receives the latest value sees
        // false instead of the earlier success.
        this.showResultEvent.setValue(false);
        this.navigateToResults.setValue(true);
    }

    /**
     * The flags are set before updateUnitVisibility reads metricSelected back, so the visibility
     * follows the value just stored.
     */
    public final void selectMetricUnits() {
        this.metricSelected.setValue(true);
        this.imperialSelected.setValue(false);
        updateUnitVisibility(this.metricSelected.getValue());
    }

    public final void selectImperialUnits() {
        this.metricSelected.setValue(false);
        this.imperialSelected.setValue(true);
        updateUnitVisibility(this.metricSelected.getValue());
    }

    /**
     * Unlike the unit selectors, the height selectors change no visibility flags.
     */
    public final void selectImperialHeight() {
        this.metricHeightSelected.setValue(false);
        this.imperialHeightSelected.setValue(true);
    }

    public final void selectMetricHeight() {
        this.metricHeightSelected.setValue(true);
        this.imperialHeightSelected.setValue(false);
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
     * The text getters return the MutableLiveData type itself, not LiveData like the other getters.
     */
    public final MutableLiveData<String> getHeightText() {
        return this.heightText;
    }

    public final MutableLiveData<String> getHeightFeetText() {
        return this.heightFeetText;
    }

    public final MutableLiveData<String> getHeightCmText() {
        return this.heightCmText;
    }

    public final MutableLiveData<String> getHeightInchesText() {
        return this.heightInchesText;
    }

    public final MutableLiveData<String> getWeightLbText() {
        return this.weightLbText;
    }

    public final MutableLiveData<String> getWeightKgText() {
        return this.weightKgText;
    }
}
