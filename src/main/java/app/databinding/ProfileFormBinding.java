/*
 * Declares the abstract holder for a profile form bound to a UserInputsViewModel. It keeps button2
 * and the height, weight, age and goal input layouts, passes the binding component, root and local
 * field count to ViewDataBinding, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.userinput.UserInputsViewModel;

@SuppressWarnings("unchecked")
public abstract class ProfileFormBinding extends ViewDataBinding {

	@NonNull
	public final TextInputLayout ageLayout;
	@NonNull
	public final MaterialButton button2;
	@NonNull
	public final TextInputLayout goalLayout;
	@NonNull
	public final TextInputLayout heightLayout;
	/**
	 * Not final and not set here, so it stays null until a subclass assigns a model.
	 */
	public UserInputsViewModel viewModel;
	@NonNull
	public final TextInputLayout weightLayout;

	public ProfileFormBinding(
			Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button2,
			RadioGroup radioGroupGender, RadioGroup radioGroupLevel, ScrollView scrollView,
			TextInputLayout ageLayout, MaterialTextView textView5, TextInputLayout heightLayout,
			TextInputLayout weightLayout, TextInputLayout weightPerfectLayout,
			MaterialTextView weightTypeText, TextInputLayout ageLayout2, TextInputLayout goalLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button2 = button2;
		this.heightLayout = heightLayout;
		this.weightLayout = weightLayout;
		this.ageLayout = ageLayout;
		this.goalLayout = goalLayout;
	}

	public abstract void setViewModel(@Nullable UserInputsViewModel viewModel);
}
