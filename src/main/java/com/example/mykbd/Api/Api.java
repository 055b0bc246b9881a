/*
 * Builds the app's HTTP requests on one shared OkHttpClient and hands each answer body to
 * listeners. Most public methods fix a path under BASE_URL and pass pairs of field names and
 * values to post, which turns them into a form body with form and sends it with send. getsousuo
 * takes the same path through post2 instead, and huoqushuju builds a GET or POST request itself
 * from two maps. form adds the Token header only when a token is given, and text turns null values
 * into empty strings. send enqueues the call and gives the body text to the response listener, or
 * gives a network failure to whichever failure listener is set.
 */
package com.example.mykbd.Api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP calls. Each answer reaches its listener on OkHttp's thread: the callers move to the
 * UI thread themselves, except onFailed2, which is called on the main thread. The token travels in
 * the "Token" header.
 */
public class Api {
    /** The server's address: this machine, unless the system property "mykbd.server" names another. */
    public static String BASE_URL = System.getProperty("mykbd.server", "http://127.0.0.1:8080");

    /**
     * One client serves every request, so all calls share its connection pool and dispatcher
     * threads. A connect taking over 10 seconds, or a wait of over 20 seconds between reads, ends
     * the call with an IOException, which send passes to the failure listener.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    /**
     * Receives the whole body as text. send calls it for every answer the server returns, error
     * status codes included, so the caller must read the body to tell a good answer from an error.
     */
    public interface OnResponseListener {
        void onResponse(String contextjson);
    }

    /**
     * Carries no detail of the error. send calls it only when no answer arrives, for example after
     * a timeout or a refused connection.
     */
    public interface onFailedListener {
        void onFailed();
    }

    /**
     * The message is the IOException's message, or the four letters "null" when the exception has
     * none, because send passes it through String.valueOf.
     */
    public interface onFailedListener2 {
        void onFailed2(String msg);
    }

    /** mode 1 asks with GET and the parameters in the query, mode 0 posts them as a form. */
    public static void huoqushuju(Context context, int mode, Map<String, ?> params, Map<String, ?> headers, String path,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        Request.Builder builder = new Request.Builder();
        // Only the value 1 selects GET. Any other mode, not only 0, falls through to the form POST
        // below.
        if (mode == 1) {
            HttpUrl.Builder url = HttpUrl.get(BASE_URL + path).newBuilder();
            for (Map.Entry<String, ?> e : params.entrySet()) {
                // addQueryParameter percent-encodes both the name and the value, and text sends a
                // null value as an empty one. For example, {"page": 2, "q": null} gives
                // "?page=2&q=", in the map's iteration order.
                url.addQueryParameter(e.getKey(), text(e.getValue()));
            }
            builder.url(url.build());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, ?> e : params.entrySet()) {
                form.add(e.getKey(), text(e.getValue()));
            }
            // The same map-to-field conversion as the GET branch, but the fields go into an
            // application/x-www-form-urlencoded body and the URL carries no query.
            builder.url(BASE_URL + path).post(form.build());
        }
        // Unlike form, this path never adds the Token header, so a caller that needs one puts it
        // in this map. header() replaces any earlier value of the same name. Both maps must be
        // non-null; an empty map adds nothing.
        for (Map.Entry<String, ?> e : headers.entrySet()) {
            builder.header(e.getKey(), text(e.getValue()));
        }
        // No second listener is given, so a failure reaches onFailedListener on OkHttp's thread.
        send(builder.build(), onResponseListener, onFailedListener, null);
    }

    public static void huoquzhuanjiaNewshuju(Context context, Map<String, ?> params, Map<String, ?> headers, String path,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Fixes mode 0, so the params always go as a POST form to the path the caller chooses.
        huoqushuju(context, 0, params, headers, path, onResponseListener, onFailedListener);
    }

    public static void huoquusersig(Context context, Map<String, ?> params, Map<String, ?> headers, String path,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // The same request shape as huoquzhuanjiaNewshuju: a POST form to a path chosen by the
        // caller, with headers taken only from the map.
        huoqushuju(context, 0, params, headers, path, onResponseListener, onFailedListener);
    }

    public static void getyanzhengma(Context context, String mobile,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // The token is null, so form omits the Token header and the body holds only the mobile
        // field.
        post(null, "/api/login/send_code", onResponseListener, onFailedListener, "mobile", mobile);
    }

    public static void setdenglu(Context context, String mobile, String code,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Sends no Token header. The two fields go in the order given, mobile before code.
        post(null, "/api/login/login", onResponseListener, onFailedListener, "mobile", mobile, "code", code);
    }

    public static void getkuaxunsearch(Context context, String token, String keyword, String type, String limit, String page,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // The form keeps the order of the pairs, so the body reads keyword, type, limit, page,
        // whatever order the parameters have.
        post(token, "/api/flash/search", onResponseListener, onFailedListener, "keyword", keyword, "type", type, "limit", limit, "page", page);
    }

    public static void getsousuo(Context context, String token, String keyword, String page, String type, String limit,
            OnResponseListener onResponseListener, onFailedListener2 onFailedListener) {
        // The one endpoint routed through post2. Its failure comes as a message on the main
        // thread, and no onFailedListener is involved.
        post2(token, "/api/search/search", onResponseListener, onFailedListener, "keyword", keyword, "page", page, "type", type, "limit", limit);
    }

    public static void huoqufanyeshuju(Context context, String token, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/news/flip", onResponseListener, onFailedListener, "page", page, "limit", limit);
    }

    public static void huoqutimu(Context context, String grade,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Sends no Token header; a null grade goes as an empty grade field.
        post(null, "/api/evaluation/questions", onResponseListener, onFailedListener, "grade", grade);
    }

    public static void getcepingjieguo(Context context, String token, String grade, String answer,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/evaluation/result", onResponseListener, onFailedListener, "grade", grade, "answer", answer);
    }

    public static void huoquzhuanjialiebiao(Context context,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // With no pairs the request is still a POST, with an empty form body and no Token header.
        post(null, "/api/expert/letter_list", onResponseListener, onFailedListener);
    }

    public static void huoquzhuanjiaxiangqing(Context context, String token, String id,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/expert/detail", onResponseListener, onFailedListener, "id", id);
    }

    public static void shoucang(Context context, String token, String type, String id,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/member/collect", onResponseListener, onFailedListener, "type", type, "id", id);
    }

    public static void gethuifang(Context context, String token, String id, String limit, String page,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/expert/replay", onResponseListener, onFailedListener, "id", id, "limit", limit, "page", page);
    }

    public static void huoquzhuanjiaxiangqingchanpin(Context context, String id, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(null, "/api/expert/product", onResponseListener, onFailedListener, "id", id, "page", page, "limit", limit);
    }

    public static void getshoucangshuju(Context context, String token, String type, String limit, String page,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/member/collect_list", onResponseListener, onFailedListener, "type", type, "limit", limit, "page", page);
    }

    public static void wodeyuanxiao(Context context, String token, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/member/my_school", onResponseListener, onFailedListener, "page", page, "limit", limit);
    }

    public static void huoquqiniutoken(Context context, String token,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // A POST whose body is empty; the token travels only in the header.
        post(token, "/api/upload/qiniu_token", onResponseListener, onFailedListener);
    }

    public static void getguanyuwonmen(Context context, String token,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/index/about", onResponseListener, onFailedListener);
    }

    public static void getshujuzhongxinshouyeshuju(Context context, String token,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/expert/data_index", onResponseListener, onFailedListener);
    }

    public static void getshipinxitonggengduoshuju(Context context, String token,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/expert/video_more", onResponseListener, onFailedListener);
    }

    public static void getyhjlshipinliulan(Context context, String token, String id, String limit, String page,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/expert/member_video", onResponseListener, onFailedListener, "id", id, "limit", limit, "page", page);
    }

    public static void getbenshengdaxueshuju(Context context, String token,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/school/local", onResponseListener, onFailedListener);
    }

    public static void getgoakaoguanzhuzixunbanner(Context context,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Needs no token: form leaves the header out when the token is null.
        post(null, "/api/index/banner", onResponseListener, onFailedListener);
    }

    public static void getpaomadeng(Context context, String token,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/index/marquee", onResponseListener, onFailedListener);
    }

    public static void gettianaboshengfen(Context context, String token,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/fill/province", onResponseListener, onFailedListener);
    }

    public static void getcahdaxueremenbiaoti(Context context, String token,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/school/hot_title", onResponseListener, onFailedListener);
    }

    public static void getdaxueliebiao(Context context, String token, String class3, String class2, String class5, String tag, String level, String guanlimode, String pro, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Ten pairs. Every key is present in the body even when its value is null, because text
        // sends null as an empty string, so the server always receives all ten field names.
        post(token, "/api/school/list", onResponseListener, onFailedListener, "class3", class3, "class2", class2, "class5", class5, "tag", tag, "level", level, "guanlimode", guanlimode, "pro", pro, "page", page, "limit", limit);
    }

    public static void getdaxuepaimingshuju(Context context, String token, String id, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // The fields go in the order id, page, limit, whatever order the parameters have.
        post(token, "/api/school/rank", onResponseListener, onFailedListener, "id", id, "page", page, "limit", limit);
    }

    public static void getquanbuzhuanyeshuju(Context context, String token, String type,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/major/all", onResponseListener, onFailedListener, "type", type);
    }

    public static void getReMenOrJiuYeQianJing(Context context, String token, String type,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/major/hot_more", onResponseListener, onFailedListener, "type", type);
    }

    public static void gettuijianshuju(Context context, String token, String type,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/major/recommend", onResponseListener, onFailedListener, "type", type);
    }

    public static void getzhuanyeleibie(Context context, String token, String id,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/major/category", onResponseListener, onFailedListener, "id", id);
    }

    public static void gettianbaopici(Context context, String token, String city, String score, String subject,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Sends the score as text. form applies no number check, so the caller must supply it in
        // the form the server expects.
        post(token, "/api/fill/batch", onResponseListener, onFailedListener, "city", city, "score", score, "subject", subject);
    }

    public static void getyuanxiaotuijian(Context context, String token, String city, String batch, String classs, String score, String class3, String class2, String class5, String leixing, String cengci, String xingzhi, String shengfen, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Fifteen pairs. The names are sent exactly as written here, classs included, and a
        // missing filter arrives as an empty field, not as an absent one.
        post(token, "/api/fill/recommend", onResponseListener, onFailedListener, "city", city, "batch", batch, "classs", classs, "score", score, "class3", class3, "class2", class2, "class5", class5, "leixing", leixing, "cengci", cengci, "xingzhi", xingzhi, "shengfen", shengfen, "page", page, "limit", limit);
    }

    public static void getzhaoshengjihua(Context context, String token, String city, String name, String category, String year, String pc, String cattribute,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Sends the same six fields as getzhuanyefenshuxian; only the path differs.
        post(token, "/api/plan/plan", onResponseListener, onFailedListener, "city", city, "name", name, "category", category, "year", year, "pc", pc, "cattribute", cattribute);
    }

    public static void getzhuanyefenshuxian(Context context, String token, String city, String name, String category, String year, String pc, String cattribute,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Same form as getzhaoshengjihua, posted to the major_line path.
        post(token, "/api/plan/major_line", onResponseListener, onFailedListener, "city", city, "name", name, "category", category, "year", year, "pc", pc, "cattribute", cattribute);
    }

    public static void getzhanyefenshuxian(Context context, String shengfen, String kemu, String cid, String year,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Sends no Token header, unlike the similarly named getzhuanyefenshuxian above, which
        // sends one.
        post(null, "/api/plan/new_major_line", onResponseListener, onFailedListener, "shengfen", shengfen, "kemu", kemu, "cid", cid, "year", year);
    }

    public static void getzhaoshengjihuashuju(Context context, String shengfen, String kemu, String cid,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Sends no Token header; the fields go in the order shengfen, kemu, cid.
        post(null, "/api/plan/new_plan", onResponseListener, onFailedListener, "shengfen", shengfen, "kemu", kemu, "cid", cid);
    }

    public static void getxuankeshujudaxue(Context context, String shengfen, String nianfen, String id, String xuanke,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Sends no Token header. The four fields go in the order shengfen, nianfen, id, xuanke.
        post(null, "/api/subject/major_school", onResponseListener, onFailedListener, "shengfen", shengfen, "nianfen", nianfen, "id", id, "xuanke", xuanke);
    }

    public static void getxuankeyaoqiu(Context context, String shengfen, String nianfen, String name,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(null, "/api/subject/requirement", onResponseListener, onFailedListener, "shengfen", shengfen, "nianfen", nianfen, "name", name);
    }

    public static void getdaxuechaxunke(Context context, String shengfen, String nianfen, String keyword,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(null, "/api/subject/school_search", onResponseListener, onFailedListener, "shengfen", shengfen, "nianfen", nianfen, "keyword", keyword);
    }

    public static void getxuanyexuanke(Context context, String keyword,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(null, "/api/subject/major_search", onResponseListener, onFailedListener, "keyword", keyword);
    }

    public static void getyuanxiaofenshuxian(Context context, String shengfen, String kemu, String cid,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // This overload takes three strings after the context and posts without a token. The one
        // below takes five, the first of them a token, so Java picks between them by argument
        // count.
        post(null, "/api/plan/new_school_line", onResponseListener, onFailedListener, "shengfen", shengfen, "kemu", kemu, "cid", cid);
    }

    public static void getyuanxiaofenshuxian(Context context, String token, String city, String name, String kemu,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Posts with the Token header to a different path from the overload above, with city, name
        // and kemu as the fields.
        post(token, "/api/plan/school_line", onResponseListener, onFailedListener, "city", city, "name", name, "kemu", kemu);
    }

    // The calls of the other screens, one block an area.
    // -- news flash --
    public static void huoqukuaixunfenlei(Context context, String token,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // The token is the only input: the POST body is empty.
        post(token, "/api/flash/cate", onResponseListener, onFailedListener);
    }

    public static void huoqukuaixunliebiao(Context context, String token, String cate_id, String two_cate_id, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Sends both category ids even when one is null, as an empty field.
        post(token, "/api/flash/list", onResponseListener, onFailedListener, "cate_id", cate_id, "two_cate_id", two_cate_id, "page", page, "limit", limit);
    }

    // -- experts --
    public static void sousuozhuanjia(Context context, String token, String keyword, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/expert/search", onResponseListener, onFailedListener, "keyword", keyword, "page", page, "limit", limit);
    }

    public static void huoqushipinxiangqing(Context context, String token, String id,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/expert/video_detail", onResponseListener, onFailedListener, "id", id);
    }

    public static void huoqushipinpinglun(Context context, String token, String id, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/expert/video_comment", onResponseListener, onFailedListener, "id", id, "page", page, "limit", limit);
    }

    public static void fabiaopinglun(Context context, String token, String id, String content,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // The comment text is form-encoded by FormBody, so spaces and non-ASCII characters reach
        // the server intact.
        post(token, "/api/expert/add_comment", onResponseListener, onFailedListener, "id", id, "content", content);
    }

    public static void pinglundianzan(Context context, String token, String id,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // The Token header identifies the member, and the body carries only the id.
        post(token, "/api/expert/comment_praise", onResponseListener, onFailedListener, "id", id);
    }

    public static void huoqushoudaodianzan(Context context, String token, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/expert/notice", onResponseListener, onFailedListener, "page", page, "limit", limit);
    }

    // -- mine --
    public static void getwodepinglun(Context context, String token, String limit, String page,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/member/comment_list", onResponseListener, onFailedListener, "limit", limit, "page", page);
    }

    public static void getwodedianzan(Context context, String token, String limit, String page,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/member/praise_list", onResponseListener, onFailedListener, "limit", limit, "page", page);
    }

    public static void getliulanlishi(Context context, String token, String limit, String page,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // The fields go in the order limit, page, matching the parameter order.
        post(token, "/api/member/history_list", onResponseListener, onFailedListener, "limit", limit, "page", page);
    }

    // -- universities --
    public static void getremenzhuanyedaxue(Context context, String token, String major_name, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/school/major_school", onResponseListener, onFailedListener, "major_name", major_name, "page", page, "limit", limit);
    }

    public static void getduibixiangqing(Context context, String token, String cid,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Sends the cid as a single field; several ids are passed in one string, in whatever
        // format the caller builds.
        post(token, "/api/school/compare", onResponseListener, onFailedListener, "cid", cid);
    }

    public static void getdaxuexiangqing(Context context, String token, String cid,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/school/detail", onResponseListener, onFailedListener, "cid", cid);
    }

    // -- majors and test --
    public static void getzhuanyexiangqing(Context context, String token, String id,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/major/detail", onResponseListener, onFailedListener, "id", id);
    }

    // -- subject choice --
    public static void getxuankeshengfen(Context context, String token,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/subject/province", onResponseListener, onFailedListener);
    }

    public static void getzhuanyedaxueliebiao(Context context, String shengfen, String nianfen, String name,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Sends no Token header; a null name still arrives as an empty name field.
        post(null, "/api/subject/major_universities", onResponseListener, onFailedListener, "shengfen", shengfen, "nianfen", nianfen, "name", name);
    }

    public static void getxuankefangan(Context context, String shengfen, String nianfen, String xuanke,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(null, "/api/subject/scheme", onResponseListener, onFailedListener, "shengfen", shengfen, "nianfen", nianfen, "xuanke", xuanke);
    }

    // -- score and batches --

    public static void getgaobaoxiangqing(Context context, String token, String shengfen, String xuanke, String fenshu, String leixing, String groupid, String type,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Six fields. type is the last field in the body, after groupid.
        post(token, "/api/fill/report", onResponseListener, onFailedListener, "shengfen", shengfen, "xuanke", xuanke, "fenshu", fenshu, "leixing", leixing, "groupid", groupid, "type", type);
    }

    public static void getweici(Context context, String token, String sheng, String kemu, String fenshu,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Sends the score as the fenshu field, under the key sheng, not shengfen as the subject
        // calls use.
        post(token, "/api/fill/rank", onResponseListener, onFailedListener, "sheng", sheng, "kemu", kemu, "fenshu", fenshu);
    }

    public static void getpicixian(Context context, String token, String sheng,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        post(token, "/api/fill/batch_line", onResponseListener, onFailedListener, "sheng", sheng);
    }

    // -- plans and brochures --

    public static void getzhaoshengzhangcheng(Context context, String token, String page, String limit,
            OnResponseListener onResponseListener, onFailedListener onFailedListener) {
        // Posts page and limit in that order, with the Token header.
        post(token, "/api/plan/brochure", onResponseListener, onFailedListener, "page", page, "limit", limit);
    }

    /**
     * Gives send a null second listener, so a failure reaches onFailedListener on OkHttp's thread.
     */
    private static void post(String token, String path, OnResponseListener onResponseListener,
            onFailedListener onFailedListener, String... keysAndValues) {
        send(form(token, path, keysAndValues), onResponseListener, onFailedListener, null);
    }

    /**
     * The mirror of post: the first failure listener is null, so only the main-thread message path
     * in send runs.
     */
    private static void post2(String token, String path, OnResponseListener onResponseListener,
            onFailedListener2 onFailedListener2, String... keysAndValues) {
        send(form(token, path, keysAndValues), onResponseListener, null, onFailedListener2);
    }

    private static Request form(String token, String path, String... keysAndValues) {
        FormBody.Builder form = new FormBody.Builder();
        // The varargs alternate key, value, key, value. An odd count throws
        // ArrayIndexOutOfBoundsException at the last key, before any request exists, and it is
        // thrown to the caller. No pairs gives an empty body. For example, ("id", "7", "page",
        // null) gives the body id=7&page=.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], text(keysAndValues[i + 1]));
        }
        // The URL is rebuilt from BASE_URL on every call, so a change to BASE_URL applies to every
        // later request.
        Request.Builder builder = new Request.Builder().url(BASE_URL + path).post(form.build());
        // A null token omits the header entirely, so no "Token" header is sent at all.
        if (token != null) {
            builder.header("Token", token);
        }
        return builder.build();
    }

    private static String text(Object value) {
        // Any object works: for example, the Integer 2 becomes "2", and null becomes an empty
        // field value, so the key is still sent.
        return value == null ? "" : String.valueOf(value);
    }

    private static void send(Request request, final OnResponseListener onResponseListener,
            final onFailedListener onFailedListener, final onFailedListener2 onFailedListener2) {
        // enqueue returns at once. Both callbacks later run on an OkHttp dispatcher thread, not
        // the caller's thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A null listener is skipped, so a failure is silent if the caller passes none.
                // The calls made from this class set only one of the two listeners.
                if (onFailedListener != null) {
                    onFailedListener.onFailed();
                }
                if (onFailedListener2 != null) {
                    // A Handler on the main looper moves this one callback to the UI thread;
                    // onFailedListener above stays on the network thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            onFailedListener2.onFailed2(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and decodes it using the Content-Type
                // charset, falling back to UTF-8. close() then returns the connection to the pool.
                String body = response.body().string();
                response.close();
                // Runs for every status code, 404 and 500 included. The listener is called without
                // a null check, so a null onResponseListener throws here on the network thread.
                onResponseListener.onResponse(body);
            }
        });
    }
}
