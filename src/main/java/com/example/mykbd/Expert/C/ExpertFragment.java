/*
 * Inflates the expertfragment layout as this fragment's view, and separately inflates a headview
 * layout that is held in vHead without being added to any view.
 */
package com.example.mykbd.Expert.C;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Expert.Adapter.JiangzheAdapter;
import com.example.mykbd.Expert.Adapter.ListViewAdapter;
import com.example.mykbd.Expert.Adapter.ZhuanjiaAdapter;
import com.example.mykbd.Expert.M.Person;
import com.example.mykbd.Expert.M.RemenModel;
import com.example.mykbd.Expert.M.TuijianModel;
import com.example.mykbd.Expert.M.ZhuanjiaxinxiModel;
import com.example.mykbd.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpertFragment extends Fragment {
    private List<TuijianModel.data> tuijianlist=new ArrayList<>();
    private List<RemenModel.data> remenlist=new ArrayList<>();
    private ZhuanjiaAdapter tuijianadapter;
    private JiangzheAdapter remenadapter;
    private List<Person> persons = null;
    private List<Person> newPersons = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private HashMap<String, Integer> selector;
    private LinearLayout layoutIndex;
    private TextView tv_show;
    private int height;
    private ListView listView;
    private ListViewAdapter adapter;
    private RelativeLayout shurukuang;
    private boolean flag = false;
    /**
     * The index letters A to Z in alphabetical order, 26 entries, fixed for every instance.
     */
    private static final String[] indexStr = {
            "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"
    };
    private View zhuangtailanbeijing;
    private View vHead;
    private TextView lianxizhuanjia;
    private TextView zhuanjiashu;
    private TextView ruzhushu;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private List<ZhuanjiaxinxiModel.data> zhuanjialeilist=new ArrayList<>();
    private RefreshLayout refreshLayout;
    private TextView benzhouruzhu;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters, and the fragment
        // framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.expertfragment, container, false);
        // listView has not been assigned at this point, so the header is inflated with a null
        // parent and returned detached; vHead is the only reference kept to it.
        vHead = LayoutInflater.from(getActivity()).inflate(R.layout.headview, listView, false);//获取头部视图
        return view;
    }
}
