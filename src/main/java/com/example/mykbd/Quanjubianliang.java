/*
 * Holds app-wide state as public static fields that screens read and write directly, and that last
 * only while the process runs. String fields start as "" rather than null. QidongTu fills the
 * login group at launch, Guanyuwomen sends token with its request, and Tuiliumodel copies id and
 * usersig when it is constructed. A Tuiliumodel built before those fields are set therefore keeps
 * the empty values.
 */
package com.example.mykbd;

import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel2;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局变量: the login, the saved score and the Fill screens' choices, shared by every screen.
 * QidongTu restores the login fields from SharedPreferences "data".
 */
public class Quanjubianliang {
    //登录信息
    public static String token = "";
    /**
     * QidongTu restores this from key "id", and Tuiliumodel copies it into both its id and its
     * userId.
     */
    public static String id = "";
    public static String expert = "";
    public static String user_id = "";
    public static String shoujihao = "";
    public static String touxiang = "";
    public static String nicheng = "";
    public static String Qiyaname = "";
    /**
     * QidongTu sets this to the same value as token at launch.
     */
    public static String shouyetokenpanduan = "";
    /**
     * Tuiliumodel reads this as its signature when it is constructed.
     */
    public static String usersig = "";
    /**
     * Starts false every time the process starts, because static fields are reset when the class
     * loads.
     */
    public static boolean IMdengluzhaungtai = false;
    public static String linshinicheng = "";
    public static String linshitouxiang = "";
    public static String chadaxuechengshi = "";
    //保存的分数
    public static String quanjushengfen = "";
    public static String quanjukemu = "";
    public static String quanjukemu2 = "";
    public static String quanjufenshu = "";
    public static String quanjuleixing = "";
    public static String quanjupgroupid = "";
    //省份
    public static String tianbaocity = "";
    public static String shengfenleixing = "";
    public static String shengfenid = "";
    public static String zuigaofen = "";
    public static String zuidifen = "";
    /**
     * A raw List with no element type, so anything taken out of it has to be cast by the reader.
     */
    public static List tianbaoshengfenjihe = new ArrayList<>();
    //填报
    public static String tianbaofenshu = "";
    public static String tianbaoxuanke = "";
    public static String tianbaopici = "";
    public static String tianbaofenshuxianfenshu = "";
    public static String tianbaofenshuxianxuanke = "";
    public static String tianbaofenshuxianpici = "";
    public static String tianbaoyuanxiaofenshuxianfenshu = "";
    public static String tianbaoyuanxiaofenshuxianxuanke = "";
    public static String tianbaoyuanxiaofenshuxianpici = "";
    public static String tianbaofenfenshu = "";
    public static String tianbaofenxuanke = "";
    public static String tianbaofenpici = "";
    public static String fenshuxiantianbaofenshu = "";
    public static String fenshuxiantianbaoxuanke = "";
    public static String fenshuxiantianbaopici = "";
    public static int index = 0;
    //选科匹配
    public static List<XuanKeFangAnModel.DataBean.EduDatasBean> myuanlxiaopipeilist = new ArrayList<>();
    public static List<XuanKeFangAnModel2.DataBean.EduDatasBean> myuanlxiaopipeilist2 = new ArrayList<>();
    public static List<XuanKeFangAnModel.DataBean.DatasBean> mzhaunyepipeilist = new ArrayList<>();
    public static List<XuanKeFangAnModel2.DataBean.DatasBean> mzhaunyepipeilist2 = new ArrayList<>();
}
