/*
 * Abstract base holding the list screen's RecyclerView, start button and toolbar as public final
 * fields for code that drives them directly; the int argument goes to the superclass unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView listRecyclerView;
    public final Button startbutton;
    public final MaterialToolbar toolbar;

    public ListBaseBinding(Object component, View root, int i, RecyclerView listRecyclerView, Button startbutton, MaterialToolbar toolbar) {
        super(component, root, i);
        this.listRecyclerView = listRecyclerView;
        this.startbutton = startbutton;
        this.toolbar = toolbar;
    }

}
