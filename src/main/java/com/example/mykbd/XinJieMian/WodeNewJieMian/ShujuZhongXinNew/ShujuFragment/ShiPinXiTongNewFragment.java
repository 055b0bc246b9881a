/*
 * Shows statistics for a video system: a header holding summary counters, a line chart and a
 * non-scrolling list of popular videos, above a paged list of users. On first visibility the
 * fragment builds the header and both adapters, then, if the network is up, fetches the statistics
 * once and the first page of users. Load-more fetches further user pages. Each response is parsed
 * with Gson on the UI thread, and the lists shared with the adapters are appended before the
 * adapters are notified. Chart labels are stored as two words joined by a space, and the custom
 * X-axis renderer draws them as two stacked lines.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ShiPinXiTongNewReDuAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ShiPinXiTongNewYonghuAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ShiPinXiTongTongjiModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ShiPinXiTongWodeYongHuModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.YongHuJiLuNew;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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

/**
 * All setup happens in onFragmentFirstVisible rather than onCreateView, so the header views and
 * adapters exist only after the fragment is first shown.
 */
public class ShiPinXiTongNewFragment extends BaseFragment {
    private ListView zhiboliebiao;
    private View vHead;
    private LineChart mLineChar;
    private RecyclerView recyclerView;
    /**
     * Y values for the chart, one per time_member entry, kept index-aligned with ceshilist.
     */
    private List<Float> mDataList = new ArrayList<>();
    /**
     * X labels built as time, a space, then year; CustomXAxisRenderer splits on that space to draw
     * two lines.
     */
    private List<String> ceshilist = new ArrayList<>();
    /**
     * Copy of ceshilist rebuilt on each tongjitu call and handed to StringAxisValueFormatter.
     */
    private List<String> mTimeList;
    private RefreshLayout refreshLayout;
    private TextView shipingeshu , junchang  , pinglungeshu  , dianjigeshu  ,yonghugeshu  ,xinzenggeshu;
    private ShiPinXiTongNewReDuAdapter shiPinXiTongNewReDuAdapter;
    /**
     * Same list instance is given to the popular-video adapter through setList, so it is appended
     * in place and never reassigned.
     */
    private List<ShiPinXiTongTongjiModel.DataBean.ServiceVideoBean> redulist = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the user list and refresh layout are looked up here; the header with the chart and
        // counters is inflated later in yonghuliebiao.
        View v = inflater.inflate(R.layout.shipinxitongnewfragment, container, false);
        zhiboliebiao = (ListView)v.findViewById(R.id.zhiboliebiao);
        refreshLayout = (RefreshLayout)v.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; the layout is used only for load-more paging of the user list.
        refreshLayout.setEnableRefresh(false);
        return v;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg","isVisible1"+isVisible);
    }

    @Override
    protected void onFragmentFirstVisible() {
         // yonghuliebiao must run first because it inflates the header that holds recyclerView,
         // which reduliebiao then configures, and the counters and chart the callbacks write to.
         yonghuliebiao();
         reduliebiao();
        // When offline neither request is made, so the header and list stay empty until a later
        // load-more succeeds.
        if (!IsInternet.isNetworkAvalible(getActivity())) {
            IsInternet.checkNetwork(getActivity());
        }else {
            gettongjishuju();
            getwodeyonghushuju();
        }
        // The listener is registered whether or not the first requests ran, so load-more is the
        // only way to retry the user list.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {
                    IsInternet.checkNetwork(getActivity());
                    // Without finishLoadMore here the load-more indicator would stay shown,
                    // because no request runs to finish it.
                    refreshLayout.finishLoadMore();
                }else {
                    getwodeyonghushuju();
                }
            }
        });
    }
    /**
     * Next user page to request; starts at 1 and advances only after a page arrives with at least
     * one row.
     */
    private int num = 1;
   private ShiPinXiTongNewYonghuAdapter  shiPinXiTongNewYonghuAdapter;
   private List<ShiPinXiTongWodeYongHuModel.DataBeanX.DataBean> yonghulist = new ArrayList<>();
    /**
     * Requests page num of the user list, ten rows per page, and appends the rows to yonghulist.
     * For example, after pages 1 and 2 each return ten rows, num is 3 and the list holds twenty
     * rows.
     */
    private void getwodeyonghushuju() {
        Log.i("msg","zhaunyenum"+num);
        String yema = String .valueOf(num);
        Log.i("msg","yema"+yema);
        Map<String, String> keys = new HashMap<>();
        keys.put("limit", "10");
        keys.put("page", yema);
        Map<String, String> tokenkeys = new HashMap<>();
        tokenkeys.put("token", Quanjubianliang.token);
        Api.huoqushuju(getActivity(), 0, keys, tokenkeys, "/api/expert/video_member", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                // The callback can arrive after the fragment is detached; getActivity is then null
                // and the response is dropped.
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjson1=="+contextjson1);
                        Gson gson = new Gson();
                        // Load-more is finished before parsing, so the indicator stops even if
                        // parsing throws below.
                        refreshLayout.finishLoadMore();
                        try{
                            // Parsed first as BaseModel only to read the code, then again as the
                            // full model once the code is "200".
                            BaseModel baseModel=gson.fromJson(contextjson1,BaseModel.class);
                            if (baseModel.getCode().equals("200")){
                                ShiPinXiTongWodeYongHuModel yonghu =gson.fromJson(contextjson1,ShiPinXiTongWodeYongHuModel.class);
                                // An empty page leaves num unchanged, so the next load-more asks
                                // for the same page again.
                                if (yonghu.getData().getData().size()==0){
                                    num = num;
                                }else {
                                    // Rows are appended, not replaced, because the adapter holds
                                    // this same list.
                                    yonghulist.addAll(yonghu.getData().getData());
                                    shiPinXiTongNewYonghuAdapter.notifyDataSetChanged();
                                    num = num+1;
                                }
                            }
                        }catch (Exception e){
                            Toast.makeText(activity,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                        Toast.makeText(activity,"当前网络不佳，连接服务器延迟，请切换网络或稍后再试",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Fetches the statistics once with no query parameters; the response fills the chart lists,
     * the six counters and the popular-video list.
     */
    private void gettongjishuju() {
        HashMap<String, String> keys = new HashMap<>();
        Map<String, String> tokenkeys = new HashMap<>();
        tokenkeys.put("token", Quanjubianliang.token);
        Api.huoqushuju(getActivity(), 1, keys, tokenkeys, "/api/expert/video_data", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjson1=="+contextjson1);
                        Gson gson = new Gson();
                        try{
                            BaseModel baseModel=gson.fromJson(contextjson1,BaseModel.class);
                            if (baseModel.getCode().equals("200")){
                                ShiPinXiTongTongjiModel data=gson.fromJson(contextjson1,ShiPinXiTongTongjiModel.class);
                                // With no time points the lists stay empty; tongjitu is still
                                // called and draws no data set.
                                if (data.getData().getTime_member().size()==0){
                                    mLineChar.setNoDataText("暂无数据");
                                }else {
                                    for (int i=0;i<data.getData().getTime_member().size();i++){
                                        ceshilist.add(data.getData().getTime_member().get(i).getTime()+" "+data.getData().getTime_member().get(i).getYear());
                                        mDataList.add(Float.valueOf(data.getData().getTime_member().get(i).getNum()));
                                    }
                                }
                                // Called after the loop because tongjitu reads ceshilist and
                                // mDataList.
                                tongjitu();
                                shipingeshu.setText(data.getData().getVideo().getVideo_num());
                                junchang.setText(data.getData().getVideo().getAverage_num());
                                pinglungeshu.setText(data.getData().getVideo().getComment_num());
                                dianjigeshu.setText(data.getData().getVideo().getBrowse_num());
                                yonghugeshu.setText(data.getData().getVideo().getMember_num());
                                xinzenggeshu.setText(data.getData().getVideo().getSeven_days_num());
                                // Appended to the list the adapter already holds, then the adapter
                                // is notified.
                                redulist.addAll(data.getData().getService_video());
                                shiPinXiTongNewReDuAdapter.notifyDataSetChanged();
                            }
                        }catch (Exception e){
                            Toast.makeText(activity,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity,"当前网络不佳，连接服务器延迟，请切换网络或稍后再试",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
    /**
     * The chart's single line data set, kept so setData can replace its values instead of building
     * a new one.
     */
    private LineDataSet dataSets;
    /**
     * Styles the chart, turns mDataList into entries whose x is the list index, sets the label
     * formatter and zoom, then redraws.
     */
    private void tongjitu() {
        mTimeList = new ArrayList();
        for (int i = 0; i< ceshilist.size(); i++) {
            mTimeList.add( ceshilist.get(i));
        }

        mLineChar.setDrawGridBackground(false);
        mLineChar.getDescription().setEnabled(false);//描述
        mLineChar.setTouchEnabled(true);
        mLineChar.getXAxis().setDrawGridLines(false);
        mLineChar.getAxisRight().setEnabled(false);//隐藏右下标
        mLineChar.getXAxis().setAvoidFirstLastClipping(false);
        mLineChar.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);//x轴样式
        mLineChar.setDragEnabled(true);//手指拖拽
        mLineChar.setScaleEnabled(false);
        mLineChar.setPinchZoom(true);
        mLineChar.setNoDataText("暂无数据");
        mLineChar.setExtraBottomOffset(20f);
        mLineChar.setExtraRightOffset(30f);
        mLineChar.setExtraLeftOffset(10f);
        mLineChar.animateY(2000);//滑动是展示缓慢
        // The renderer gets the left-axis transformer so custom labels are positioned in the same
        // value space as the plotted points.
        Transformer trans = mLineChar.getTransformer(YAxis.AxisDependency.LEFT);
        mLineChar.setXAxisRenderer(new CustomXAxisRenderer(mLineChar.getViewPortHandler(), mLineChar.getXAxis(), trans));
        XAxis xAxis = mLineChar.getXAxis();
        YAxis y = mLineChar.getAxisLeft();

        // Granularity 1 keeps labels on whole x values, which are the indices into mTimeList.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5);//x垂直线的间隔
        xAxis.setAxisLineWidth(1);
        xAxis.setTextSize(10);
        xAxis.setTextColor(Color.parseColor("#000000"));
        xAxis.setCenterAxisLabels(false);
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setDrawGridLines(true);//实线
        xAxis.setAxisMaximum(5);
        xAxis.resetAxisMaximum();
        xAxis.setAxisMinimum(1);
        xAxis.resetAxisMinimum();
        y.setSpaceTop(10);
        y.setStartAtZero(false);
        y.setGranularityEnabled(false);
        y.setTypeface(null);
        y.setDrawLimitLinesBehindData(false);
        y.setDrawZeroLine(false);
        y.setZeroLineWidth(10);
        y.setZeroLineColor(Color.BLACK);

        mLineChar.getLegend().setEnabled(false);//不显示图例
        ArrayList<Entry> values = new ArrayList<Entry>();
        // The left axis starts at zero.
        y.setAxisMinValue(0f);
        if (mDataList != null) {
            if (mDataList.size() > 0) {
                // x is the index i, so points run 0 to n-1 and line up with label indices in the
                // formatter.
                for (int i = 0; i < mDataList.size(); i++) {
                    values.add(new Entry(i, mDataList.get(i)));
                }
            }
        }
        // Zooms horizontally so about seven points fit the view; for example 14 points give a
        // ratio of 2, halving the visible range, and the rest is reached by dragging.
        float ratio = ((float)values.size() / (float) 7);
        mLineChar.zoom( ratio,0, 0, 0);
        // The formatter is set only when there are labels; otherwise the axis keeps its default
        // numeric labels.
        if (mTimeList.size() > 0) {
            xAxis.setValueFormatter(new ShiPinXiTongNewFragment.StringAxisValueFormatter(mTimeList));
        }
        // With no entries setData is skipped and the chart shows its no-data text.
        if (values.size() > 0) {
            setData(values, mLineChar);
        }
        mLineChar.invalidate();

    }


    /**
     * Sets up the popular-video list inside the header; it uses recyclerView, so it must run after
     * yonghuliebiao has found that view.
     */
    private void reduliebiao() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is disabled so the list inside the ListView header does not
                // scroll on its own and moves with the outer list.
                return false;
            }
        };//要在Adapter设置之前配置好
        recyclerView. setLayoutManager(manager);
        shiPinXiTongNewReDuAdapter = new ShiPinXiTongNewReDuAdapter(getActivity());
        shiPinXiTongNewReDuAdapter.setList(redulist);
        recyclerView.setAdapter(shiPinXiTongNewReDuAdapter);
    }

    /**
     * Inflates the header with the chart, counters and popular-video list, adds it to the user
     * list, and binds the user adapter to yonghulist.
     */
    private void yonghuliebiao() {
        vHead = LayoutInflater.from(getActivity()).inflate(R.layout.shipinxitongheaderview, zhiboliebiao, false);
        mLineChar = vHead.findViewById(R.id.mLineChar);
        recyclerView = vHead.findViewById(R.id.recyclerView);
        shipingeshu = (TextView)vHead.findViewById(R.id.shipingeshu);
        junchang = (TextView)vHead.findViewById(R.id.junchang);
        pinglungeshu = (TextView)vHead.findViewById(R.id.pinglungeshu);
        dianjigeshu = (TextView)vHead.findViewById(R.id.dianjigeshu);
        yonghugeshu = (TextView)vHead.findViewById(R.id.yonghugeshu);
        xinzenggeshu = (TextView)vHead.findViewById(R.id.xinzenggeshu);


        // Added as a non-selectable header, so it takes position 0 and the user rows start at
        // position 1.
        zhiboliebiao.addHeaderView(vHead, null, false);
        shiPinXiTongNewYonghuAdapter = new ShiPinXiTongNewYonghuAdapter(getActivity(),yonghulist);
        zhiboliebiao.setAdapter(shiPinXiTongNewYonghuAdapter);
        zhiboliebiao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("msg", "position" + position);
                // Position counts the header, so one is subtracted; tapping position 1 opens the
                // first user, yonghulist index 0.
                ShiPinXiTongWodeYongHuModel.DataBeanX.DataBean  bean = yonghulist.get(position-1);
                Intent intent = new Intent(getActivity(), YongHuJiLuNew.class);
                intent.putExtra("userid" ,bean.getId());
                intent.putExtra("tousxiang" ,bean.getService_head_img());
                intent.putExtra("name" ,bean.getService_nickname());
                intent.putExtra("riqi" , bean.getCreate_time());
                startActivity(intent);
            }
        });
    }

    /**
     * Reuses the chart's first data set when the chart already has data and refreshes it,
     * otherwise builds a new styled data set and attaches it.
     */
    private void setData( ArrayList<Entry> values,LineChart lineChart) {

        if ( lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            dataSets = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            dataSets.setValues(values);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            dataSets = new LineDataSet(values, "人数");
            dataSets.setColor(Color.parseColor("#2960F7"));//曲线
            dataSets.setCircleColor(Color.parseColor("#2960F7"));//圆点
            dataSets.setLineWidth(1f);//曲线粗细
            dataSets.setCircleRadius(3f);//圆点半径
            dataSets.setDrawCircleHole(false);//内切圆
            dataSets.setDrawFilled(true);//是否为曲线图填充颜色
            // The light fill colour is used from SDK level 18 up; older levels get a white fill.
            if (Utils.getSDKInt() >= 18) {
                dataSets.setFillColor(Color.parseColor("#E9EFFE"));
            } else {
                dataSets.setFillColor(Color.WHITE);
            }
            ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
            lineDataSets.add(dataSets);
            // create a data object with the dataSets
            LineData data = new LineData(lineDataSets);
            lineChart.setData(data);
        }
    }

    //    重载x轴子
    public class StringAxisValueFormatter implements IAxisValueFormatter {
        /**
         * Formats an x value by taking it as an index into the given label list.
         */
        public StringAxisValueFormatter(List<String> items) {
            super();
            this.mTimeList = items;
        }

        private List<String> mTimeList;

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Values outside 0 to size-1 get an empty label; inside, the float is truncated, so
            // 2.0 and 2.7 both give label 2.
            if (value < 0 || value > mTimeList.size() - 1)
                return "";
            else {
                return mTimeList.get((int) value);
            }
        }

    }

    /**
     * Draws each X-axis label as up to two lines, split on the first space.
     */
    public class CustomXAxisRenderer extends XAxisRenderer {
        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // The axis text size is the line step; the second line is drawn one text height plus 5
            // pixels below the first.
            float lineHeight = mXAxis.getTextSize();

            // A label "A B" gives A on top and B below; words after the second are not drawn, and
            // a label with no space is drawn whole on one line.
            String[] formattedLabelGroup = formattedLabel.split(" ");

            // Both paints are the same grey, left-aligned 10 dp text and are created anew for each
            // label drawn; a separate paint exists for each line.
            Paint firstLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            firstLabelPaint.setColor(0xFF9B9B9B);
            firstLabelPaint.setTextAlign(Paint.Align.LEFT);
            firstLabelPaint.setTextSize(Utils.convertDpToPixel(10));
            firstLabelPaint.setTypeface(mXAxis.getTypeface());

            Paint secondLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            secondLabelPaint.setColor(0xFF9B9B9B);
            secondLabelPaint.setTextAlign(Paint.Align.LEFT);
            secondLabelPaint.setTextSize(Utils.convertDpToPixel(10));
            secondLabelPaint.setTypeface(mXAxis.getTypeface());

            if (formattedLabelGroup.length > 1) {
                Utils.drawXAxisValue(c, formattedLabelGroup[0], x, y, firstLabelPaint, anchor, angleDegrees);
                Utils.drawXAxisValue(c, formattedLabelGroup[1], x, y + lineHeight + 5f, secondLabelPaint, anchor, angleDegrees);
            } else {
                Utils.drawXAxisValue(c, formattedLabel, x, y, firstLabelPaint, anchor, angleDegrees);
            }
        }
    }
}
