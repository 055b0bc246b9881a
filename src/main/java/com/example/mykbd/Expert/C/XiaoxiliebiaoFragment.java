/*
 * Fragment that inflates R.layout.xiaoxiliebiaoview and binds its ListView to an XiaoxiAdapter
 * over this fragment's list.
 */
package com.example.mykbd.Expert.C;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.mykbd.Expert.Adapter.XiaoxiAdapter;
import com.example.mykbd.R;

import java.util.ArrayList;
import java.util.List;

public class XiaoxiliebiaoFragment extends Fragment {
    private ListView listview;
    private XiaoxiAdapter xiaoxiAdapter;
    /**
     * The list is created empty with the fragment and given to the adapter in onCreateView. Rows
     * come from what this list holds.
     */
    private List<String> list = new ArrayList<>();



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xiaoxiliebiaoview, container, false);
        listview = (ListView) view.findViewById(R.id.listview);

        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        xiaoxiAdapter = new XiaoxiAdapter(getActivity(), list);
        listview.setAdapter(xiaoxiAdapter);


        return view;
    }
}
