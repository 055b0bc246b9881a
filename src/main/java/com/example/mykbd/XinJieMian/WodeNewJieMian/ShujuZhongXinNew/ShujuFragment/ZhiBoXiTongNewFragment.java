/*
 * Shows live-stream statistics as a header (a line chart plus three summary numbers) above a paged
 * list of streams. On first visibility it builds the header and list, then, if the network is up,
 * requests the statistics and the first list page; pulling up to load more requests further pages.
 * The statistics callback fills ceshilist and mDataList and then calls tongjitu, which configures
 * the chart, installs the two-line label renderer and the label formatter, and hands the points to
 * setData. The list callbacks share num and zhibolist with the adapter, and every callback runs
 * its UI work on the activity's UI thread.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.ShujuFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ZhiBoXiTongNewAdapoter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ZhiBoXiTongTongJiModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ZhiBoXiTongWodeZhiBoModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.ZhiBoXiangQingNew;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhiBoXiTongNewFragment extends BaseFragment {
    private ListView zhiboliebiao;
    private LineChart mLineChar;
    private LineDataSet dataSets;
    private List<String> mTimeList;
    /**
     * Chart y values in the order of the returned time_member entries, so index i here matches
     * label i in ceshilist.
     */
    private List<Float> mDataList = new ArrayList<>();
    private RecyclerView recyclerView;
    private View vHead;
    private TextView zhibocishu;
    private TextView junkancishu;
    private TextView junkanshichang;
    /**
     * X labels built as time plus a space plus year; CustomXAxisRenderer splits on that space to
     * draw two lines.
     */
    private List<String> ceshilist = new ArrayList<>();
    /**
     * Backing list of zhiBoXiTongNewAdapoter; rows are appended page by page, never replaced.
     */
    private List<ZhiBoXiTongWodeZhiBoModel.DataBeanX.DataBean> zhibolist = new ArrayList<>();
    private ZhiBoXiTongNewAdapoter zhiBoXiTongNewAdapoter;
    private RefreshLayout refreshLayout;

    /**
     * Next page number to request: starts at 1 and advances only after a page that returned rows.
     */
    private int num = 1;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.zhiboxitongnewfragment,container,false);
        zhiboliebiao=view.findViewById(R.id.zhiboliebiao);
        refreshLayout=view.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so the only gesture on this layout that triggers a request is
        // load-more.
        refreshLayout.setEnableRefresh(false);
        return view;

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg", "isVisible1"+isVisible);

    }

    @Override
    protected void onFragmentFirstVisible() {
        // Must run before either request, because their callbacks write to mLineChar, the header
        // TextViews and the adapter created here.
        zhiboliebiao();
        if (!IsInternet.isNetworkAvalible(getActivity())) {
            // When offline, nothing is fetched here, but the load-more listener below is still
            // attached, so a later pull-up retries the list once the network returns.
            IsInternet.checkNetwork(getActivity());
        } else {
            gettongjishuju();
            getzhiboliebiaoshuju();

        }
                refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        if (!IsInternet.isNetworkAvalible(getActivity())) {
                            IsInternet.checkNetwork(getActivity());
                            // No request is sent on this branch, so the load-more indicator has to
                            // be closed here.
                            refreshLayout.finishLoadMore();
                        } else {
                            getzhiboliebiaoshuju();
                        }
                    }
                });


    }



    /**
     * 获取直播列表数据
     */
    private void getzhiboliebiaoshuju() {

            Log.i("msg", "zhaunyenum" + num);

            // The page parameter comes from num; for example on the first pull after a successful
            // first page, num is 2 and page=2 is sent.
            String yema = String.valueOf(num);
            Log.i("msg", "yema" + yema);
            Map<String,String> canshushu = new HashMap<>();

            // Page size is fixed at 10 rows.
            canshushu.put("limit","10");
            canshushu.put("page",yema);

        Map<String, String> token = new HashMap<>();
        // The token travels in its own map, separate from the query parameters.
        token.put("token", Quanjubianliang.token);

        Api.huoqushuju(getActivity(), 0, canshushu,token, "/api/expert/live_list", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                final Activity activity = getActivity();
                // getActivity() returns null once the fragment is detached; the response is then
                // dropped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson);
                        Gson gson = new Gson();
                        // Closed before parsing so the indicator stops even when parsing throws.
                        refreshLayout.finishLoadMore();
                        try {

                            // Parsed twice: first only to check the code string, then as the full
                            // model; any code other than "200" is ignored with no message.
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                ZhiBoXiTongWodeZhiBoModel model = gson.fromJson(contextjson, ZhiBoXiTongWodeZhiBoModel.class);
                                // A non-empty page is appended and num advanced, e.g. num 1 with
                                // 10 rows gives a 10-row list and num 2; an empty page leaves num
                                // as is, so the next pull asks for the same page again.
                                if (model.getData().getData().size() != 0) {
                                    zhibolist.addAll(model.getData().getData());
                                    zhiBoXiTongNewAdapoter.notifyDataSetChanged();
                                    num++;

                                } else {

                                    num=num;

                                }

                            }
                        } catch (Exception e) {
                            // Any exception while parsing or reading fields, such as a missing
                            // data object, ends here with a toast; a failure before addAll leaves
                            // zhibolist and num unchanged.
                            Toast.makeText(activity,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request also has to close the load-more indicator.
                        refreshLayout.finishLoadMore();
                        Toast.makeText(activity, "当前网络不佳，连接服务器延迟，请切换网络或稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    /**
     * 直播统计数据
     */

    private void gettongjishuju(){
        // The statistics request sends no query parameters, only the token.
        HashMap<String, String> hashMap1 = new HashMap<>();
        Map<String, String> token = new HashMap<>();
        token.put("token", Quanjubianliang.token);
        Api.huoqushuju(getActivity(), 1, hashMap1,token, "/api/expert/live_data", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson);
                        Gson gson = new Gson();
                        try {

                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                ZhiBoXiTongTongJiModel model = gson.fromJson(contextjson, ZhiBoXiTongTongJiModel.class);


                                if (model.getData().getTime_member().size() != 0){
                                    // Each time_member entry adds one label and one y value; an
                                    // entry with time "A", year "B" and member_num 12 adds "A B"
                                    // and 12.0.
                                    for (int i =0;i<model.getData().getTime_member().size();i++){
                                        ceshilist.add(model.getData().getTime_member().get(i).getTime()+" "+model.getData().getTime_member().get(i).getYear());
                                        mDataList.add(Float.valueOf(model.getData().getTime_member().get(i).getMember_num()));
                                    }

                                }else {
                                    // tongjitu still runs after this, so the summary texts are set
                                    // and the chart is configured with no points.
                                    mLineChar.setNoDataText("暂无数据");
                                }

                                zhibocishu.setText(model.getData().getLive_num());
                                junkancishu.setText(model.getData().getAverage_member());
                                junkanshichang.setText(model.getData().getAverage_time());

                                // Runs only after both lists are filled, since it reads them to
                                // build labels and entries.
                                tongjitu();





                            }
                        } catch (Exception e) {
                            Toast.makeText(activity,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "当前网络不佳，连接服务器延迟，请切换网络或稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    /**
     * 统计图
     */

    private void tongjitu() {

        // Rebuilt from ceshilist on each call and handed to StringAxisValueFormatter.
        mTimeList = new ArrayList<>();

        for (int i = 0; i < ceshilist.size(); i++) {
            mTimeList.add(ceshilist.get(i));
        }


        mLineChar.setDrawGridBackground(false);
        mLineChar.getDescription().setEnabled(false);
        mLineChar.setTouchEnabled(true);
        mLineChar.getXAxis().setDrawGridLines(false);
        mLineChar.getAxisRight().setEnabled(false);
        mLineChar.getXAxis().setAvoidFirstLastClipping(false);
        mLineChar.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mLineChar.setDragEnabled(true);// 是否可以拖拽
        mLineChar.setScaleEnabled(false);
        mLineChar.setPinchZoom(true);
        mLineChar.setNoDataText("暂无数据");
        mLineChar.setExtraBottomOffset(20f);
        mLineChar.setExtraRightOffset(30f);
        mLineChar.setExtraLeftOffset(10f);
        mLineChar.animateY(2000);

        Transformer transformer = mLineChar.getTransformer(YAxis.AxisDependency.LEFT);
        // Replaces the default x-axis renderer so labels containing a space are drawn on two
        // lines.
        mLineChar.setXAxisRenderer(new CustomXAxisRenderer(mLineChar.getViewPortHandler(), mLineChar.getXAxis(), transformer));


        XAxis xAxis = mLineChar.getXAxis();
        YAxis axisLeft = mLineChar.getAxisLeft();
        // A granularity of 1 keeps labels on whole x values, which are the entry indices.
        xAxis.setGranularity(1f);// 设置间隔
        xAxis.setLabelCount(5);
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.parseColor("#000000"));
        xAxis.setCenterAxisLabels(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        xAxis.setAxisMaximum(5f);//设置x轴的最大值
        // Each fixed bound is set and then reset, so the net effect is that both x-axis bounds are
        // computed from the data.
        xAxis.resetAxisMaximum();//重新设置x轴的最大值
        xAxis.setAxisMinimum(1f);//设置x轴的最小值
        xAxis.resetAxisMinimum();//重新设置x轴的最小值
        axisLeft.setSpaceTop(10);
        axisLeft.setStartAtZero(false);
        axisLeft.setGranularityEnabled(false);
        axisLeft.setTypeface(null);
        axisLeft.setDrawLimitLinesBehindData(false);
        axisLeft.setDrawZeroLine(false); // 不绘制零线
        axisLeft.setZeroLineWidth(10f);
        axisLeft.setZeroLineColor(Color.BLACK);

        Legend l = mLineChar.getLegend();
        l.setEnabled(false);

        ArrayList<Entry> values = new ArrayList<>();
        // This fixes the left-axis minimum at 0, so the earlier setStartAtZero(false) does not
        // leave the minimum to the data.
        axisLeft.setAxisMinValue(0f);

        if (mDataList != null && mDataList.size() > 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                // The x value is the index i, which the formatter maps back to mTimeList.get(i).
                values.add(new Entry(i, mDataList.get(i)));
            }
        }
        // Zooms the x axis so about seven points fit the width; for example 14 points give a ratio
        // of 2, and the rest is reached by dragging.
        float    ratio = values.size() / (float) 7;
        mLineChar.zoom(ratio, 0, 0, 0);



        // With no labels the axis keeps the chart's default numeric labels.
        if (mTimeList.size() > 0) {
            xAxis.setValueFormatter(new StringAxisValueFormatter(mTimeList)); // 这里添加 X 轴数据格式化.
        }



        // With no points setData is skipped, so the chart keeps its no-data text.
        if (values.size() > 0) {
            setData(values, mLineChar);
        }
        mLineChar.invalidate();
    }






    /**
     * 直播列表的数据
     */
    private void zhiboliebiao() {
        // Inflated with the list as layout parent but not attached, then added as the list header.
        vHead = LayoutInflater.from(getActivity()).inflate(R.layout.zhiboxitongtongjiview, zhiboliebiao, false);
        mLineChar=vHead.findViewById(R.id.mLineChar);
        zhibocishu=vHead.findViewById(R.id.zhibocishu);
        junkancishu=vHead.findViewById(R.id.junkancishu);
        junkanshichang=vHead.findViewById(R.id.junkanshichang);

        // The header is added before setAdapter, an order required on older Android versions;
        // passing false makes it not selectable.
        zhiboliebiao.addHeaderView(vHead, null, false);
        zhiBoXiTongNewAdapoter = new ZhiBoXiTongNewAdapoter(getActivity(), zhibolist);
        zhiboliebiao.setAdapter(zhiBoXiTongNewAdapoter);
        zhiboliebiao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so the first stream row is position 1 and maps to
                // zhibolist index 0.
                ZhiBoXiTongWodeZhiBoModel.DataBeanX.DataBean model = zhibolist.get(position-1);
                Log.i("msg","model.getId()"+model.getId());
                // The detail screen receives the stream id, cover, name, creation time and member
                // count as intent extras.
                Intent intent = new Intent(getActivity(), ZhiBoXiangQingNew.class);
                intent.putExtra("id",model.getId());
                intent.putExtra("fengmian",model.getLive_cover());
                intent.putExtra("title",model.getLive_name());
                intent.putExtra("riqi",model.getLive_create_time());
                intent.putExtra("renshu",model.getMember_num());
                startActivity(intent);

            }
        });

    }


    /**
     * Draws each x-axis label, splitting it into two lines when it contains a space.
     */
    public class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {


            // The axis text size serves as the line height; the second line is drawn that far plus
            // 5 pixels below the first.
            final float labelHeight = mXAxis.getTextSize();

            // Splits on single spaces; only the first two parts are drawn, so a label with more
            // spaces loses its tail.
            String[] xValue = formattedLabel.split(" ");
            // Both paints are the same grey at 10dp in the axis typeface, and they are recreated
            // on every label draw.
            Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mGridPaint.setColor(0xff9b9b9b);
            mGridPaint.setTextAlign(Paint.Align.LEFT);
            mGridPaint.setTextSize(Utils.convertDpToPixel(10f));
            mGridPaint.setTypeface(mXAxis.getTypeface());

            Paint mGridPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            mGridPaint1.setColor(0xff9b9b9b);
            mGridPaint1.setTextAlign(Paint.Align.LEFT);
            mGridPaint1.setTextSize(Utils.convertDpToPixel(10f));
            mGridPaint1.setTypeface(mXAxis.getTypeface());


            // 标签按空格分成两行绘制
            if (xValue.length > 1) {
                Utils.drawXAxisValue(c, xValue[0] ,x, y, mGridPaint, anchor, angleDegrees);
                Utils.drawXAxisValue(c, xValue[1] ,x, y + labelHeight+5, mGridPaint1, anchor, angleDegrees);

            } else {
                // A label without a space is drawn as one line.
                Utils.drawXAxisValue(c, formattedLabel ,x, y, mGridPaint, anchor, angleDegrees);
            }
        }
    }


    /**
     * Turns an x-axis value into its label from the list handed in.
     */
    public class StringAxisValueFormatter implements IAxisValueFormatter {

        private List<String> mTimeList;

        public StringAxisValueFormatter(List<String> timeList) {
            this.mTimeList = timeList;
        }

        @Override
        public String getFormattedValue(float v, AxisBase axisBase) {
            // Values outside 0 to size-1 get an empty label, e.g. axis positions beyond the last
            // point; fractional values are truncated, so 2.7 shows label 2.
            if (v < 0 || v > mTimeList.size() - 1) {
                return "";
            } else {
                int index = (int) v;
                return mTimeList.get(index);

            }
        }

    }


    /**
     * 设置折线图数据
     */
    private void setData(ArrayList<Entry> miaoshulist, LineChart mChart) {

        // Once the chart holds a data set, a later call replaces that set's points in place and
        // notifies the chart rather than building a new set.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {

            dataSets = (LineDataSet) mChart.getData().getDataSetByIndex(0);

            dataSets.setValues(miaoshulist);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            dataSets = new LineDataSet(miaoshulist, "人数");
            dataSets.setColor(Color.parseColor("#2960F7"));
            dataSets.setCircleColor(Color.parseColor("#2960F7"));
            dataSets.setLineWidth(1f);
            dataSets.setCircleRadius(3f);
            dataSets.setDrawCircleHole(false);
            dataSets.setDrawFilled(true);
            // The platform version decides the fill colour: light blue from API 18, white below
            // it.
            if (Utils.getSDKInt() >= 18) {

                dataSets.setFillColor(Color.parseColor("#E9EFFE"));
            } else {

                dataSets.setFillColor(Color.WHITE);
            }




            List<ILineDataSet> lines = new ArrayList<>();

            lines.add(dataSets);


            LineData data = new LineData(dataSets);


            // Attaches the new data; the caller's invalidate triggers the redraw.
            mChart.setData(data);

        }

    }

}
