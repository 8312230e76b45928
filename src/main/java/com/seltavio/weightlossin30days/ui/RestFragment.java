/*
 * Inflates the rest screen from fragment_rest and hooks its OK button and toolbar navigation icon
 * to RestFragmentClickListener, where indices 0 and 1 both navigate up one destination;
 * onDestroyView then clears viewCache when it is set.
 */
package com.seltavio.weightlossin30days.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashMap;

/**
 * Rest screen; the OK button and the toolbar navigation icon
 * trigger the same navigation action.
 */
public final class RestFragment extends Fragment {



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
    , Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rest, container, false);
        Button okButton = view.findViewById(R.id.ok_rest_button);
        // The found view is cast to MaterialToolbar, so the toolbar id in the layout must be that
        // type or the cast throws.
        Toolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
        // The index picks the branch in RestFragmentClickListener.onClick; only 0 and 1 are
        // handled there.
        okButton.setOnClickListener(new RestFragmentClickListener(0, this));
        toolbar.setNavigationOnClickListener(new RestFragmentClickListener(1, this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }


    public HashMap viewCache;
}
