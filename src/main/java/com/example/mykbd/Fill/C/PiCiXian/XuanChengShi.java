/*
 * Builds a three-column grid of provinces from the shared list, marks the one equal to the current
 * province, and on a tap returns that province's name, id and pattern to the caller. Both lists
 * are filled in the same loop, so a grid position indexes both the chip list and the province
 * beans.
 */
package com.example.mykbd.Fill.C.PiCiXian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.PiCiXian.Adapter.XuanPiCiAdapter;
import com.example.mykbd.Fill.C.PiCiXian.Model.XuanPiCiModel;
import com.example.mykbd.Fill.M.TianBaoShengFenModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省份: the provinces the caller put in Quanjubianliang.tianbaoshengfenjihe, the current one
 * (Quanjubianliang.tianbaocity) marked. A tap returns "shengfenname", "shengfenid" and
 * "shengfenleixing" (the province's subject pattern).
 */
public class XuanChengShi extends AppCompatActivity {
    private ImageView fanhuibut;
    private RecyclerView recyclerView;
    /**
     * Kept in step with list, so onClick can look up the bean by adapter position.
     */
    private List<TianBaoShengFenModel.DataBean.ProvinceBean> shengfenlist = new ArrayList<>();
    private List<XuanPiCiModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_xuanchengshi);
        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes without setResult, so the caller receives RESULT_CANCELED and no
                // extras.
                finish();
            }
        });
        for (Object o : Quanjubianliang.tianbaoshengfenjihe) {
            // Every element of the shared collection must be a ProvinceBean, or this cast throws
            // ClassCastException.
            TianBaoShengFenModel.DataBean.ProvinceBean bean = (TianBaoShengFenModel.DataBean.ProvinceBean) o;
            shengfenlist.add(bean);
            // The third argument is 0 for the province equal to Quanjubianliang.tianbaocity and 1
            // for all others; the second argument is always 1.
            list.add(new XuanPiCiModel(bean.getProvince(), 1, bean.getProvince().equals(Quanjubianliang.tianbaocity) ? 0 : 1));
        }
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        XuanPiCiAdapter adapter = new XuanPiCiAdapter(this);
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new XuanPiCiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("shengfenname", shengfenlist.get(position).getProvince());
                intent.putExtra("shengfenid", shengfenlist.get(position).getId());
                intent.putExtra("shengfenleixing", shengfenlist.get(position).getPattern());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
