/*
 * Drives the BMI flow through the real UI of a started MainActivity. The first test types values
 * and calculates, then checks the results screen and the saved preference. It reopens the BMI
 * card, and finally switches to imperial units, where an incomplete form shows an error before
 * valid input succeeds. The second test navigates straight to the results screen with fixed
 * strings to check each category boundary.
 */
package com.seltavio.weightlossin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ProfileFormBinding;
import app.ui.results.WorkoutFragmentDirections;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BmiTest {

  private static void click(MainActivity a, int id) {
    a.findViewById(id).performClick();
    AppScreens.idle(0);
  }

  /**
   * setText runs the field's TextWatcher at once, so the view model holds the text without an
   * idle.
   */
  private static void type(MainActivity a, int layoutId, String text) {
    ((TextInputLayout) a.findViewById(layoutId)).getEditText().setText(text);
  }

  /**
   * The form's binding is found from one of its views and its button2 is clicked. idle then runs
   * the navigation that the LiveData observers start.
   */
  private static void calculate(MainActivity a) {
    ((ProfileFormBinding) DataBindingUtil.findBinding(a.findViewById(R.id.heightLayout))).button2.performClick();
    AppScreens.idle(0);
  }

  private static int screen(MainActivity a) {
    return AppScreens.nav(a).getCurrentDestination().getId();
  }

  @Test
  public void bmiCardCalculatesSavesAndShowsTheResult() {
    MainActivity a = AppScreens.start();
    click(a, R.id.bmi_card);
    assertEquals(R.id.userInputs, screen(a));
    type(a, R.id.heightLayout, "180");
    type(a, R.id.weightLayout, "81");
    calculate(a);
    assertEquals(R.id.resultsFragment, screen(a));
    // The texts are read from the whole window, so the value and the category may sit anywhere on
    // the screen.
    assertTrue(AppScreens.texts(a.findViewById(R.id.result_value).getRootView()).containsAll(
        Arrays.asList("25.0", "Overweight")));
    assertEquals("25.0", a.getSharedPreferences("userDetails", Context.MODE_PRIVATE).getString("BmiResult", null));

    // After going back to the Workout tab, a second tap on the BMI card opens the results
    // directly, showing the saved 25.0 rather than the form.
    a.onBackPressed();
    AppScreens.idle(0);
    assertEquals(R.id.navigation_workout, screen(a));
    click(a, R.id.bmi_card);
    assertEquals(R.id.resultsFragment, screen(a));
    assertEquals("25.0", ((TextView) a.findViewById(R.id.result_value)).getText().toString());

    click(a, R.id.againCalculate);
    assertEquals(R.id.userInputs, screen(a));
    // Imperial mode hides the metric height field and shows ageLayout, which takes the
    // feet-and-inches digits.
    click(a, R.id.imperialRadio);
    assertEquals(View.GONE, a.findViewById(R.id.heightLayout).getVisibility());
    assertEquals(View.VISIBLE, a.findViewById(R.id.ageLayout).getVisibility());
    type(a, R.id.ageLayout, "511");
    calculate(a);
    // With the weight still empty, the calculation fails: the screen stays on the form, and the
    // imperial fields get the error.
    assertEquals(R.id.userInputs, screen(a));
    assertEquals("Enter a valid number", ((TextInputLayout) a.findViewById(R.id.goalLayout)).getError().toString());
    type(a, R.id.goalLayout, "160");
    calculate(a);
    assertEquals(R.id.resultsFragment, screen(a));
    // 511 and 160 give 22.3, which is below 25 and so shows Normal.
    assertEquals("22.3", ((TextView) a.findViewById(R.id.result_value)).getText().toString());
    assertEquals("Normal", ((TextView) a.findViewById(R.id.status_tv)).getText().toString());
  }

  @Test
  public void resultShowsTheCategoryOfEachRange() {
    MainActivity a = AppScreens.start();
    // Each value sits on one side of a category boundary. Because the strings are passed in as
    // results, only the category choice is tested here, not the arithmetic.
    String[][] cases = {{"18.4", "Underweight"}, {"18.5", "Normal"}, {"24.9", "Normal"}, {"25.0", "Overweight"},
        {"29.9", "Overweight"}, {"30.0", "Obese"}};
    for (String[] c : cases) {
      AppScreens.nav(a).navigate(WorkoutFragmentDirections.actionNavigationWorkoutToResultsFragment(c[0]));
      AppScreens.idle(0);
      assertEquals(c[1], ((TextView) a.findViewById(R.id.status_tv)).getText().toString());
      // Popping after each case returns to the Workout tab, so every navigation starts from the
      // same place.
      AppScreens.nav(a).popBackStack();
      AppScreens.idle(0);
    }
  }
}
