/*
 * Fragment that only inflates R.layout.wodehaoyouview, not attached to the container, and returns
 * it. It holds no state and binds no views or listeners.
 */
package com.example.mykbd.Expert.C;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.mykbd.R;

public class WodehaoyouFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wodehaoyouview, container, false);
        return view;
    }
}
