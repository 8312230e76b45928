/*
 * Checks the BMI arithmetic on its own and through UserInputsViewModel. It covers the factory in
 * both unit systems, the view model's reading of imperial height text, and the path it takes when
 * an input cannot be used. The Robolectric runner lets the view model's LiveData be set from the
 * test thread, which counts as the main thread.
 */
package com.seltavio.weightlossin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.ui.userinput.UserInputsViewModel;
import health.bmi.BmiCalculationFactory;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BmiCalculationTest {

  @Test
  public void unitRulesOfBmiCalculationFactory() {
    // 180 cm and 81 kg land exactly on 25.0, the lower edge of the overweight range.
    assertEquals(new BigDecimal("25.0"), BmiCalculationFactory.calculate(180, 81, true));
    assertEquals(new BigDecimal("22.3"), BmiCalculationFactory.calculate(71, 160, false));
  }

  private static UserInputsViewModel imperial(String height, String weight) {
    UserInputsViewModel model = new UserInputsViewModel();
    model.selectImperialUnits();
    model.heightInchesText.setValue(height);
    model.weightLbText.setValue(weight);
    model.calculateBmi();
    return model;
  }

  @Test
  public void calculateBmiParsesFeetAndInchesAndTakesItsErrorPath() {
    // "511" is read as 5 ft 11 in = 71 in, which matches the factory case above. "5" alone is read
    // as 5 ft = 60 in, giving 703 × 160 / 3600 ≈ 31.24, or 31.2.
    assertEquals(new BigDecimal("22.3"), imperial("511", "160").getBmi().getValue());
    assertEquals(new BigDecimal("31.2"), imperial("5", "160").getBmi().getValue());
    // An empty height and a height with a space both fail the same way: no BMI, navigateToResults
    // false, and showResultEvent never set.
    for (String bad : new String[] {"", "5 11"}) {
      UserInputsViewModel model = imperial(bad, "160");
      assertNull(model.getBmi().getValue());
      assertFalse(model.getNavigateToResults().getValue());
      assertNull(model.getShowResultEvent().getValue());
    }
    // A height with no weight takes the same failure path.
    UserInputsViewModel metric = new UserInputsViewModel();
    metric.heightCmText.setValue("180");
    metric.calculateBmi();
    assertNull(metric.getBmi().getValue());
    assertFalse(metric.getNavigateToResults().getValue());
  }
}
