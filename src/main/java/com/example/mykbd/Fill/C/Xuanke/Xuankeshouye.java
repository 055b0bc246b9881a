/*
 * Home screen for subject-selection queries: it shows a province and a year, lets the user re-pick
 * the province, and opens the query screens with the current choice. onCreate seeds its lists and
 * the leixing code from Intent extras and wires the buttons. Picking a province in the options
 * picker rewrites the shown year and province and replaces leixing with that entry's pattern.
 * Every query button reads the on-screen province and year text plus leixing at click time, so a
 * picker change reaches whichever screen is opened next. The subject-query button uses leixing to
 * choose which of three subject screens to open.
 */
package com.example.mykbd.Fill.C.Xuanke;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun.XuanZeKeMu;
import com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun.XuanZeKeMu3;
import com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun.XuanZeKeMu4;
import com.example.mykbd.Fill.C.ZhuanYeXuanKao.ZhuanYeChaXun;
import com.example.mykbd.Fill.M.XuankeshengfenModel;
import com.example.mykbd.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Xuankeshouye extends AppCompatActivity {
    private RelativeLayout diqubut, daxuexuankaobut, riqibut,xuankaokemuchaxunbut ,zhuanyexuankaobut,zongbuju;
    private TextView city, riqi,shihe1,shihe2,shihe3,biaoti1,biaoti2,biaoti3,xuanzedaxue1,xuanzedaxue2,xuanzedaxue3;
    private ImageView fanhuibut;
    private View zhuangtailanbeijing;
    private OptionsPickerView mAddressPickerView;
    private List<String> aalist = new ArrayList<>();
    private List<String> riqilist = new ArrayList<>();
    private String riqiArr[] = {"2021", "2019"};
    private String shengfenArr[] = {"辽宁", "安徽", "北京", "重庆", "福建", "广东", "广西", "甘肃", "贵州", "河北", "河南", "湖北", "湖南", "黑龙江", "海南", "江苏", "江西", "吉林", "宁夏", "内蒙古", "青海", "上海", "山东", "山西", "陕西", "四川", "天津", "新疆", "云南", "浙江"};
    private List<String> shengfenjihe = new ArrayList<>();
    /**
     * Year list for the picker; after a province pick it holds only that province's single year.
     */
    private List<String> nianfenjihe= new ArrayList<>();
    /**
     * Province entries from the caller; index i here is row i of the province picker, which the
     * picker callback relies on.
     */
    private List<XuankeshengfenModel.DataBean> quanbulist = new ArrayList<>();
    /**
     * Pattern code such as "312", "63" or "73"; set from the Intent first, then overwritten on
     * each province pick.
     */
    private String leixing;

    private int num = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is inflated with AppTheme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.xuankeview);
        setStatusBarFullTransparent();
        // On API 23 and up this sets the same layout-behind-status-bar flags that
        // setStatusBarFullTransparent sets for API 21 and up.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        Intent intent = getIntent();
        String riq = intent.getStringExtra("nianfen");
        String shengfeen = intent.getStringExtra("shengfen");
        leixing=intent.getStringExtra("leixing");
        // Both lists are filled from extras before any picker can read them; the serializable
        // extra must be a Collection of DataBean or the cast fails.
        nianfenjihe.addAll(intent.getStringArrayListExtra("nianfenjihe2"));
        quanbulist.addAll((Collection<XuankeshengfenModel.DataBean>) intent.getSerializableExtra("quanbushuju"));
        //狀態梁背景
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);

        fanhuibut = findViewById(R.id.fanhuibut);
        daxuexuankaobut = findViewById(R.id.daxuexuankaobut);
        zongbuju =findViewById(R.id.zongbuju);
        diqubut = findViewById(R.id.diqubut);
        city = findViewById(R.id.city);
        riqibut = findViewById(R.id.riqibut);
        riqi = findViewById(R.id.riqi);
        zhuanyexuankaobut=findViewById(R.id.zhuanyexuankaobut);
        xuankaokemuchaxunbut = (RelativeLayout) findViewById(R.id.xuankaokemuchaxunbut);


        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //动态设置Status bar的高度
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        // The spacer view gets exactly the system status bar height, so content starts below the
        // transparent bar drawn over the layout.
        zhuangtailanbeijing.setLayoutParams(linearParams);

        //省份
        diqubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAddressOptionPicker();
            }
        });
        //年份
        riqibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //查询大学选考
        daxuexuankaobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Province and year are read from the TextViews at click time, so they reflect any
                // later picker choice, not just the Intent values.
                Intent intent = new Intent(Xuankeshouye.this, ChaxunXuanke.class);
                intent.putExtra("shengfen",city.getText().toString());
                intent.putExtra("nainfen",riqi.getText().toString());
                intent.putExtra("leixing",leixing);
                startActivity(intent);
            }
        });
        //专业选考
        zhuanyexuankaobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Xuankeshouye.this, ZhuanYeChaXun.class);
                intent.putExtra("shengfen",city.getText().toString());
                intent.putExtra("nainfen",riqi.getText().toString());
                intent.putExtra("leixing",leixing);
                startActivity(intent);
            }
        });
        //选考科目查询
        xuankaokemuchaxunbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("msg","leixing"+leixing);
                // leixing "312" opens XuanZeKeMu, "63" opens XuanZeKeMu3, "73" opens XuanZeKeMu4;
                // any other value opens nothing.
                if(leixing.equals("312")){
                    Intent intent =new Intent(Xuankeshouye.this,XuanZeKeMu.class);
                    intent.putExtra("shengfen",city.getText().toString());
                    intent.putExtra("nainfen",riqi.getText().toString());
                    intent.putExtra("leixing",leixing);
                    startActivity(intent);
                }else if(leixing.equals("63")){
                    Intent intent =new Intent(Xuankeshouye.this,XuanZeKeMu3.class);
                    intent.putExtra("shengfen",city.getText().toString());
                    intent.putExtra("nainfen",riqi.getText().toString());
                    intent.putExtra("leixing",leixing);
                    startActivity(intent);
                }else if(leixing.equals("73")){
                    Intent intent =new Intent(Xuankeshouye.this,XuanZeKeMu4.class);
                    intent.putExtra("shengfen",city.getText().toString());
                    intent.putExtra("nainfen",riqi.getText().toString());
                    intent.putExtra("leixing",leixing);
                    startActivity(intent);
                }
            }
        });
        // These Intent values are only the starting display; the province picker overwrites both.
        city.setText(shengfeen);
        riqi.setText(riq);

    }

    /**
     * Builds and shows a one-column province picker and applies the chosen entry to the screen and
     * to leixing.
     */
    private void initAddressOptionPicker() {
        // Rebuilt from quanbulist on every open so picker row indices line up with quanbulist
        // indices even if it was opened before.
        shengfenjihe.clear();

        for(int i=0;i<quanbulist.size();i++){
            shengfenjihe.add(quanbulist.get(i).getProvince());
        }
        // The listener indexes shengfenjihe and quanbulist with the same options1, which holds
        // because both have one item per entry in the same order.
        mAddressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String shengfen = shengfenjihe.get(options1);
                nianfenjihe.clear();
                // For example, choosing row 1 of [A, B] leaves nianfenjihe holding only B's
                // xk_year.
                nianfenjihe.add(quanbulist.get(options1).getXk_year());

                // String.valueOf turns the pattern into the text form that the subject-query
                // button compares against "312", "63" and "73".
                String pattern =String.valueOf(quanbulist.get(options1).getPattern());

                leixing = pattern;

                // Index 0 is the year added just above, so the year label always matches the
                // chosen province.
                riqi.setText(nianfenjihe.get(0));
                city.setText(shengfen);
            }
        })
                .setDecorView(zongbuju)
                .setTitleText("选择省份")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0)
                .build();

        // A single list makes a one-level picker, so only options1 in the callback carries a
        // selection.
        mAddressPickerView.setPicker(shengfenjihe);
        mAddressPickerView.show();
    }
    /**
     * Builds a one-column year picker whose rows come from nianfenjihe; on confirm the entry of
     * riqilist at the chosen index is written to the year label.
     */
    private void initAddressOptionPicker2() {
        mAddressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String riqii = riqilist.get(options1);
                riqi.setText(riqii);
            }
        })
                .setDecorView(zongbuju)
                .setTitleText("选择年份")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0)
                .build();
        // After a province pick this list has one year, so the picker then offers one row.
        mAddressPickerView.setPicker(nianfenjihe);
        mAddressPickerView.show();
    }


    /**
     * Looks up the platform dimension resource "status_bar_height" in the "android" package by
     * name and returns its size in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    //设置全透明的代码
    protected void setStatusBarFullTransparent() {
        // From API 21 the window lays out behind the status bar and paints that bar transparent;
        // on API 19 and 20 only the translucent-status flag is available, and below 19 nothing
        // changes.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            // The translucent flag is cleared because it would draw its own tint instead of the
            // transparent color set below.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor only has an effect while the window draws system bar backgrounds,
            // so this flag is added first.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


}
