/*
 * Stand-in for the app's own server (the API behind ApiEndpoints.BASE_URL, which cannot be had).
 * JDK HttpServer + Jackson, state in memory, seeded from seed.json beside this file.
 * Run alone (from the project root): java -cp <jackson jars> stubs/api-server/ApiServer.java [port]; tests: ApiServer.start(0).
 */
package apiserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

@SuppressWarnings("unchecked")
public class ApiServer implements HttpHandler {
    interface Api { Object call(Map<String, Object> b) throws Exception; }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** A whole reply (the fastjson "resultCode" endpoints), sent without the usual envelope. */
    static final class Raw extends LinkedHashMap<String, Object> {}

    static final int TOKEN_EXPIRED = 101001106;
    static final String UPLOAD = "v1/image/uploadImage";
    static final ObjectMapper JSON = new ObjectMapper();
    static final Random RND = new Random();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final String base;
    private final Map<String, Api> api = new HashMap<>(), pages = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<Long, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Map<String, Object>> userThemes = new HashMap<>();
    private final List<Map<String, Object>> themes = new ArrayList<>(), plans = new ArrayList<>(),
            dynamics = new ArrayList<>(), photos = new ArrayList<>(), planComments = new ArrayList<>(),
            coaches = new ArrayList<>(), articles = new ArrayList<>(), columnComments = new ArrayList<>(),
            goods = new ArrayList<>(), orders = new ArrayList<>(), records = new ArrayList<>(),
            notices = new ArrayList<>(), feedbacks = new ArrayList<>();
    private final Deque<String> pendingPhotos = new ArrayDeque<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private Map<String, Object> seed;
    private long ids = 10000;

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("api-server listening at " + s.baseUrl());
    }

    /** Starts on 127.0.0.1 at the given port (0 = any free port). */
    public static ApiServer start(int port) throws IOException { return new ApiServer(port); }

    public String baseUrl() { return base; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The last SMS code made for this phone number (also printed on stdout). */
    public static String lastCode(String phone) { return CODES.get(phone); }

    /** Publishes a release as the newest version (findVersion offers it to older clients with this update type). */
    public synchronized void publishVersion(int versionCode, int updateType) {
        M(seed.get("version")).putAll(m("versionCode", versionCode, "updateType", updateType));
    }

    /** The next request to the path (below the base URL) fails: answered with this HTTP status, or with a failed reply for 200. */
    public void failNext(String path, int status) { failures.put(path, status); }

    /** The feedback texts received so far, oldest first. */
    public synchronized List<String> feedbacks() { return feedbacks.stream().map(f -> str(f, "content")).collect(Collectors.toList()); }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + port() + "/app/";
        load(new String(seedBytes(), UTF_8).replace("{base}", base));
        routes();
        http.createContext("/", this);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    private static byte[] seedBytes() throws IOException {
        Path p = Path.of(System.getProperty("dongmai.apiSeed", "stubs/api-server/seed.json"));
        if (Files.exists(p)) return Files.readAllBytes(p);
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new FileNotFoundException(p.toString());
            return in.readAllBytes();
        }
    }

    // ---- seed ----

    private void load(String raw) throws IOException {
        seed = JSON.readValue(raw, Map.class);
        long now = now();
        for (Map<String, Object> u : L(seed.get("users"))) {
            Map<String, Object> user = new LinkedHashMap<>(u);
            user.put("userId", n(u, "userId"));
            user.put("_password", user.remove("password"));
            for (Map<String, Object> t : L(user.remove("themes"))) {
                Map<String, Object> ut = userTheme(n(u, "userId"), n(t, "themeId"));
                ut.putAll(t);
                ut.put("updateTime", now);
            }
            for (String k : new String[]{"train", "wifi", "loginType", "modifyHeadImage", "sex", "score"}) user.putIfAbsent(k, 0);
            users.put(n(u, "userId"), user);
        }
        for (Map<String, Object> t : L(seed.get("themes"))) {
            Map<String, Object> theme = new LinkedHashMap<>(t);
            theme.putIfAbsent("createTime", now);
            int seq = 0;
            for (Map<String, Object> p : L(theme.remove("plans"))) {
                Map<String, Object> plan = new LinkedHashMap<>(p);
                long pid = n(p, "planId"), jump = 0;
                String file = "plan_" + pid + ".mp4";
                plan.putAll(m("themeId", t.get("themeId"), "planSeq", ++seq, "planFileName", file, "videoUrl", base + "files/" + file,
                        "videoType", 0, "createTime", now));
                List<Map<String, Object>> actions = new ArrayList<>();
                for (Map<String, Object> a : L(plan.remove("actions"))) {
                    Map<String, Object> act = new LinkedHashMap<>(a);
                    act.putAll(m("actionId", pid * 100 + actions.size() + 1, "actionSeq", actions.size() + 1, "planId", pid, "jumpTime", jump));
                    jump += n(a, "readyTime") + n(a, "time") + n(a, "restTime");
                    actions.add(act);
                }
                plan.putAll(m("planActionModelList", actions, "planActionNum", actions.size(), "time", jump));
                plans.add(plan);
            }
            themes.add(theme);
        }
        for (Map<String, Object> t : L(seed.get("trains")))
            addTrain(users.get(n(t, "userId")), find(plans, "planId", n(t, "planId")), past(t));
        for (Map<String, Object> p : L(seed.get("photos"))) {
            Map<String, Object> images = new LinkedHashMap<>();
            for (Object url : (List<Object>) p.get("images")) images.put(url.toString(), List.of());
            addPhoto(n(p, "userId"), n(p, "tag"), n(p, "markId"), str(p, "content"), images, past(p));
        }
        for (Map<String, Object> c : L(seed.get("planComments")))
            planComments.add(m("commentId", id(), "userId", n(c, "userId"), "planId", n(c, "planId"), "content", c.get("content"),
                    "toUserId", c.get("toUserId"), "createTime", past(c)));
        for (Map<String, Object> c : L(seed.get("coaches"))) {
            Map<String, Object> coach = new LinkedHashMap<>(c);
            int seq = 0;
            for (Map<String, Object> d : L(coach.get("userAuthDisplayModelList")))
                d.putAll(m("displayId", id(), "authId", c.get("authId"), "userId", c.get("userId"), "seq", ++seq, "status", 1, "webImageUrl", d.get("imageUrl")));
            for (Map<String, Object> a : L(coach.remove("articles"))) {
                Map<String, Object> art = new LinkedHashMap<>(a);
                List<Map<String, Object>> atlas = new ArrayList<>();
                for (Object url : (List<Object>) art.getOrDefault("images", List.of()))
                    atlas.add(m("webpImageUrl300", url, "imageUrlAll", url, "hgif", url.toString().endsWith(".gif") ? 1 : 0));
                art.remove("images");
                art.putAll(m("authId", c.get("authId"), "userId", c.get("userId"), "userColumnAtlasModelList", atlas, "_praisers", new HashSet<Long>()));
                for (Map<String, Object> cc : L(art.remove("comments")))
                    columnComments.add(m("commentId", id(), "userId", n(cc, "userId"), "toUserId", cc.get("toUserId"), "authId", c.get("authId"),
                            "columnId", a.get("columnId"), "commentTime", past(cc), "content", cc.get("content")));
                articles.add(art);
            }
            coaches.add(coach);
        }
        goods.addAll(L(seed.get("goods")));
        for (Map<String, Object> g : goods) g.putIfAbsent("addTime", now);
        for (Map<String, Object> s : L(seed.get("notices")))
            notices.add(m("id", id(), "noticeUser", 0, "userId", null, "content", s.get("content"), "link", s.get("link"),
                    "noticeType", s.get("noticeType"), "noticeTime", past(s), "noticeStatus", 0));
    }

    // ---- endpoints ----

    private void routes() {
        String u = "v1/user/", v = "v1/video/", up = "v1/up/", sc = "v1/userScore/", col = "v1/userColumn/";
        api.put(u + "sendCode", b -> {
            String acc = str(b, "account");
            boolean register = "0".equals(str(b, "sendCodeType"));
            if (acc == null || acc.isEmpty()) throw new Fail(1, "请输入手机号");
            if (register == (byAccount(acc) != null)) throw new Fail(1, register ? "该手机号已注册" : "该手机号未注册");
            String code = String.format("%04d", RND.nextInt(10000));
            CODES.put(acc, code);
            System.out.println("[api-server] sendCode " + acc + " code " + code);
            return "验证码已发送";
        });
        api.put(u + "register", b -> {
            String acc = str(b, "account");
            if (byAccount(acc) != null) throw new Fail(1, "该手机号已注册");
            checkCode(acc, str(b, "code"));
            Map<String, Object> user = newUser(acc, str(b, "nickname"), str(b, "headImage"), n(b, "sex"), 0);
            user.putAll(m("_password", str(b, "password"), "_appId", str(b, "appId")));
            return userInfo(user);
        });
        api.put(u + "login", b -> {
            Map<String, Object> user = byAccount(str(b, "account"));
            if (user == null || !Objects.equals(user.get("_password"), str(b, "password"))) throw new Fail(1, "账号或密码错误");
            user.put("_appId", str(b, "appId"));
            return userInfo(user);
        });
        api.put(u + "thridLogin", b -> {
            if (str(b, "openid") == null) throw new Fail(1, "授权失败");
            String key = str(b, "loginType") + ":" + str(b, "openid");
            Map<String, Object> user = users.values().stream().filter(x -> key.equals(x.get("_openid"))).findFirst().orElse(null);
            if (user == null) {
                user = newUser(null, str(b, "nickname"), str(b, "headImage"), n(b, "sex"), n(b, "loginType"));
                user.put("_openid", key);
            }
            user.put("_appId", str(b, "appId"));
            return userInfo(user);
        });
        api.put(u + "forgetPassword", b -> {
            Map<String, Object> user = byAccount(str(b, "account"));
            if (user == null) throw new Fail(1, "该手机号未注册");
            checkCode(str(b, "account"), str(b, "code"));
            user.put("_password", str(b, "password"));
            tokens.remove((String) user.remove("_token"));
            return "找回密码成功";
        });
        api.put(u + "feedback", b -> {
            if (str(b, "content") == null || str(b, "content").isEmpty()) throw new Fail(1, "请输入反馈内容");
            feedbacks.add(m("userId", me(b).get("userId"), "content", str(b, "content"), "createTime", now()));
            return "反馈成功";
        });
        api.put(u + "getUserInfo", b -> userInfo(me(b)));
        api.put(u + "updateUserSetting", b -> {
            me(b).putAll(m("train", n(b, "train"), "wifi", n(b, "wifi")));
            return "ok";
        });
        api.put(u + "updateUser", b -> {
            Map<String, Object> user = me(b);
            for (String k : new String[]{"height", "weight", "nickname"}) if (str(b, k) != null) user.put(k, str(b, k));
            user.putAll(m("birthday", n(b, "birthday"), "sex", n(b, "sex")));
            if (str(b, "headImage") != null && !str(b, "headImage").isEmpty()) user.putAll(m("headImage", str(b, "headImage"), "modifyHeadImage", 1));
            return "修改用户信息成功";
        });
        api.put(u + "findNoticeList", b -> {
            Map<String, Object> user = me(b);
            // broadcasts reach the users who were there when they went out
            return page(sel(notices, x -> x.get("userId") == null ? n(x, "noticeTime") >= n(user, "_joined")
                    : user.get("userId").equals(x.get("userId")), "noticeTime"), b, 20);
        });
        api.put(u + "findUserInformation", b -> trainInfo(me(b)));
        api.put(u + "findOrtherUserInformation", b -> {
            Map<String, Object> user = users.get(n(b, "userId"));
            return user == null ? raw(false, 7, "用户不存在", null) : raw(true, 4, "ok", List.of(trainInfo(user)));
        });
        api.put(u + "findUserDynamicList", b -> page(dynamicsOf(n(me(b), "userId")), b, 20));
        api.put(u + "findOrtherUserDynamicList", b -> {
            if (!users.containsKey(n(b, "userId"))) return raw(false, 1, "用户不存在", null);
            List<Map<String, Object>> all = dynamicsOf(n(b, "userId"));
            Map<String, Object> page = page(all, b, 20);
            if (all.isEmpty()) return raw(true, 2, "暂无动态", null);
            return L(page.get("list")).isEmpty() ? raw(true, 3, "没有更多动态", null) : raw(true, 0, "ok", page);
        });

        api.put(v + "themeList", b -> {
            Map<String, Object> user = me(b);
            List<Map<String, Object>> list = new ArrayList<>(themes);
            list.sort(Comparator.comparingLong(t -> n(t, "themeSeq")));
            return page(list.stream().map(t -> themeView(t, user)).collect(Collectors.toList()), b, 20);
        });
        api.put(v + "themePlan", b -> {
            Map<String, Object> user = me(b), theme = must(themes, "themeId", n(b, "themeId"), "主题不存在");
            Map<String, Object> r = new LinkedHashMap<>(m("themeId", theme.get("themeId"), "progress", 0, "finish", 0, "updateTime", 0, "finishNum", 0));
            Map<String, Object> ut = userThemes.get(n(user, "userId") + "/" + n(theme, "themeId"));
            if (ut != null) r.putAll(ut);
            r.put("themeModel", themeView(theme, user));
            r.put("themePlanModelList", plansOf(theme).stream().map(p -> planView(p, user)).collect(Collectors.toList()));
            return r;
        });
        api.put(v + "planDetail", b -> planView(must(plans, "planId", n(b, "planId"), "训练计划不存在"), me(b)));
        api.put(v + "planCommentList", b -> {
            Map<String, Object> page = page(sel(planComments, c -> n(c, "planId") == n(b, "planId"), "createTime"), b, 20);
            Map<String, Object> people = new LinkedHashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : L(page.get("list"))) {
                list.add(with(c, "beforeCreateTime", ago(n(c, "createTime"))));
                for (String k : new String[]{"userId", "toUserId"}) if (n(c, k) != 0) people.put("" + n(c, k), simple(n(c, k)));
            }
            page.put("list", list);
            return m("listModel", page, "userSimpleInfoModelMap", people);
        });
        api.put(v + "planComment", b -> {
            Map<String, Object> user = me(b), plan = must(plans, "planId", n(b, "planId"), "训练计划不存在");
            if (str(b, "content") == null || str(b, "content").isEmpty()) throw new Fail(1, "请输入评论内容");
            Long to = n(b, "toUserId") == 0 ? null : n(b, "toUserId");
            planComments.add(m("commentId", id(), "userId", user.get("userId"), "planId", plan.get("planId"), "content", str(b, "content"),
                    "toUserId", to, "createTime", now()));
            if (to != null) notice(to, user.get("nickname") + "回复了你: " + str(b, "content"));
            return "评论成功";
        });
        api.put(v + "videoUserDynamicList", b -> {
            Map<String, Object> page = page(sel(dynamics, d -> "train".equals(d.get("_kind")) && n(d, "relationId") == n(b, "planId"), "createTime"), b, 20);
            page.put("list", L(page.get("list")).stream().map(this::dynamicView).collect(Collectors.toList()));
            return page;
        });
        api.put(v + "syncPlan", b -> {
            Map<String, Object> user = me(b), plan = must(plans, "planId", n(b, "planId"), "训练计划不存在");
            Map<String, Object> theme = find(themes, "themeId", n(plan, "themeId"));
            Map<String, Object> ut = userTheme(n(user, "userId"), n(theme, "themeId"));
            if (n(ut, "finish") == 0 && n(plan, "planSeq") == n(ut, "progress") + 1) {
                ut.put("progress", n(ut, "progress") + 1);
                if (n(ut, "progress") >= plansOf(theme).size()) ut.putAll(m("finish", 1, "finishNum", n(ut, "finishNum") + 1));
            }
            ut.put("updateTime", now());
            addTrain(user, plan, now());
            score(user, n(M(seed.get("scoreRules")), "train"), "完成训练: " + plan.get("planName"));
            return "ok";
        });
        api.put(v + "replayPlan", b -> {
            Map<String, Object> theme = must(themes, "themeId", n(b, "themeId"), "主题不存在");
            userTheme(n(me(b), "userId"), n(theme, "themeId")).putAll(m("progress", 0, "finish", 0, "updateTime", now()));
            return "ok";
        });
        api.put(v + "adageList", b -> L(seed.get("adages")));
        api.put("v1/web/shareSuccess", b -> {
            Map<String, Object> user = me(b), plan = must(plans, "planId", n(b, "planId"), "训练计划不存在");
            score(user, n(M(seed.get("scoreRules")), "share"), "分享训练: " + plan.get("planName"));
            return "分享成功";
        });
        api.put("v1/act/findActivityList", b -> page(L(seed.get("activities")), b, 20));
        api.put("v1/act/updateActivityUp", b -> {
            Map<String, Object> a = must(L(seed.get("activities")), "activityId", n(b, "activityId"), "活动不存在");
            a.put("up", n(a, "up") + Math.max(1, n(b, "up")));
            return "" + a.get("up");
        });
        api.put("v1/version/findVersion", b -> {
            Map<String, Object> ver = M(seed.get("version"));
            // a client already at the newest version gets no update type (1)
            return with(ver, "updateUrl", base + "files/" + ver.get("apk"), "updateType", n(b, "versionCode") < n(ver, "versionCode") ? ver.get("updateType") : 1);
        });

        api.put(up + "saveUserPublic", b -> {
            Map<String, Object> user = me(b), images = M(b.get("imageMap"));
            if (images == null || images.isEmpty()) {
                if (pendingPhotos.isEmpty()) throw new Fail(1, "请先上传图片");
                images = m(pendingPhotos.pollLast(), List.of());
            }
            pendingPhotos.removeAll(images.keySet());
            addPhoto(n(user, "userId"), Math.max(1, n(b, "tag")), Math.max(1, n(b, "markId")), str(b, "content"), images, now());
            return "发布成功";
        });
        api.put(up + "listUserPublic", b -> photoGroups(n(me(b), "userId")));
        api.put(up + "listOrtherUserPublic", b -> {
            if (!users.containsKey(n(b, "userId"))) return raw(false, 9, "用户不存在", null);
            List<Map<String, Object>> groups = photoGroups(n(b, "userId"));
            return groups.isEmpty() ? raw(true, 6, "暂无照片", null) : raw(true, 0, "ok", groups);
        });
        api.put(up + "tagListUserPublic", b -> {
            long uid = b.containsKey("userId") ? n(b, "userId") : n(me(b), "userId");
            Map<String, Object> page = page(sel(photos, p -> n(p, "userId") == uid && n(p, "tag") == n(b, "tag"), "publishTime"), b, 21);
            page.put("nextPage", "" + page.get("page"));
            return page;
        });
        api.put(up + "deleteUserPublic", b -> {
            Map<String, Object> p = must(photos, "userPublicId", n(b, "userPublicId"), "照片不存在");
            if (n(p, "userId") != n(me(b), "userId")) throw new Fail(1, "只能删除自己的照片");
            photos.remove(p);
            dynamics.removeIf(d -> "photo".equals(d.get("_kind")) && n(d, "relationId") == n(p, "userPublicId"));
            return "删除成功";
        });
        api.put(up + "markList", b -> {
            Map<String, List<Object>> groups = new TreeMap<>();
            for (Map<String, Object> s : L(seed.get("stickers"))) groups.computeIfAbsent("" + n(s, "tag"), k -> new ArrayList<>()).add(s);
            return groups;
        });
        api.put(up + "detailUserPublic", b -> must(photos, "userPublicId", n(b, "userPublicId"), "照片不存在"));

        api.put(sc + "userScore", b -> {
            Map<String, Object> user = me(b);
            return m("scoreId", user.get("userId"), "userId", user.get("userId"), "score", n(user, "score"), "lastConsumeTime", user.get("lastConsumeTime"));
        });
        api.put(sc + "listUserScoreGoods", b -> page(goods, b, 20));
        api.put(sc + "listUserScoreOrder", b -> page(sel(orders, o -> o.get("userId").equals(me(b).get("userId")), "payTime"), b, 20));
        api.put(sc + "listUserScoreRecord", b -> page(sel(records, o -> o.get("userId").equals(me(b).get("userId")), "addTime"), b, 20));
        api.put(sc + "exchange", b -> {
            Map<String, Object> user = me(b), g = must(goods, "scoreGoodsId", n(b, "scoreGoodsId"), "商品不存在");
            long amount = n(g, "amount");
            if (n(g, "goodsNum") <= 0) throw new Fail(1, "商品已兑完");
            if (n(user, "score") < amount) throw new Fail(1, "积分不足");
            g.put("goodsNum", n(g, "goodsNum") - 1);
            score(user, -amount, "兑换: " + g.get("goodsName"));
            user.put("lastConsumeTime", now());
            orders.add(m("scoreOrderId", id(), "userId", user.get("userId"), "scoreGoodsId", g.get("scoreGoodsId"), "tradeNo", "SO" + now() + ids,
                    "score", amount, "allScore", amount, "payTime", now(), "orderStatus", 0, "logisticsInfo", "", "address", "",
                    "userScoreGoodsModel", new LinkedHashMap<>(g)));
            notice(n(user, "userId"), "兑换成功: " + g.get("goodsName"));
            return "兑换成功";
        });

        api.put(col + "bannerList", b -> m("list", L(seed.get("banners"))));
        api.put(col + "userAuthList", b -> page(sel(coaches, c -> !b.containsKey("authType") || n(c, "authType") == n(b, "authType"), null), b, 20));
        api.put(col + "findUserAuth", b -> must(coaches, "authId", n(b, "authId"), "教练不存在"));
        api.put(col + "userColumnList", b -> {
            Map<String, Object> user = me(b);
            Map<String, Object> page = page(sel(articles, a -> n(a, "authId") == n(b, "authId"), null), b, 20);
            page.put("list", L(page.get("list")).stream().map(a -> articleView(a, user)).collect(Collectors.toList()));
            return page;
        });
        api.put(col + "detailUserColumn", b -> articleView(must(articles, "columnId", n(b, "columnId"), "文章不存在"), me(b)));
        api.put(col + "praise", b -> {
            Map<String, Object> a = must(articles, "columnId", n(b, "columnId"), "文章不存在");
            Set<Long> praisers = (Set<Long>) a.get("_praisers");
            long uid = n(me(b), "userId");
            if ("1".equals(str(b, "praiseType")) ? praisers.remove(uid) : praisers.add(uid))
                a.put("praiseNum", n(a, "praiseNum") + ("1".equals(str(b, "praiseType")) ? -1 : 1));
            return "" + a.get("praiseNum");
        });
        api.put(col + "share", b -> {
            Map<String, Object> a = must(articles, "columnId", n(b, "columnId"), "文章不存在");
            a.put("shareNum", n(a, "shareNum") + 1);
            return "" + a.get("shareNum");
        });
        api.put(col + "findColumnCommentList", b -> {
            Map<String, Object> a = must(articles, "columnId", n(b, "columnId"), "文章不存在"), coach = find(coaches, "authId", n(a, "authId"));
            me(b);
            Map<String, Object> page = page(sel(columnComments, c -> n(c, "columnId") == n(a, "columnId"), "commentTime"), b, 20);
            Map<String, Object> people = new LinkedHashMap<>();
            for (Map<String, Object> c : L(page.get("list")))
                for (String k : new String[]{"userId", "toUserId"}) if (n(c, k) != 0) people.put("" + n(c, k), simple(n(c, k)));
            return m("listModel", page, "userAuthModel", m("authName", coach.get("authName"), "authHeadImage", coach.get("authHeadImage")), "userMap", people);
        });
        api.put(col + "saveColumnComment", b -> {
            Map<String, Object> user = me(b), a = must(articles, "columnId", n(b, "columnId"), "文章不存在");
            if (str(b, "content") == null || str(b, "content").isEmpty()) throw new Fail(1, "请输入评论内容");
            long uid = n(user, "userId") == n(a, "userId") ? 0 : n(user, "userId");
            Long to = n(b, "toUserId") == 0 ? null : n(b, "toUserId");
            columnComments.add(m("commentId", id(), "userId", uid, "toUserId", to, "authId", a.get("authId"), "columnId", a.get("columnId"),
                    "commentTime", now(), "content", str(b, "content")));
            if (to != null) notice(to, user.get("nickname") + "回复了你: " + str(b, "content"));
            return "评论成功";
        });

        pages.put("v1/web/video", q -> {
            Map<String, Object> p = find(plans, "planId", n(q, "planId"));
            return p == null ? null : new String[]{themeShort(p) + " 第" + p.get("planSeq") + "天 " + p.get("planName"), esc(p.get("planDesc"))};
        });
        pages.put("v1/web/plan/share", q -> {
            Map<String, Object> p = find(plans, "planId", n(q, "planId")), user = users.get(n(q, "u"));
            return p == null ? null : new String[]{(user == null ? "我" : user.get("nickname")) + "完成了" + themeShort(p) + "第" + p.get("planSeq") + "天的训练",
                    esc(p.get("planName") + ": " + p.get("planDesc"))};
        });
        pages.put("v1/web/about", q -> seedPage("about"));
        pages.put("v1/web/agreement", q -> seedPage("agreement"));
        pages.put(col + "shareColumn", q -> {
            Map<String, Object> a = find(articles, "columnId", n(q, "columnId"));
            return a == null ? null : new String[]{find(coaches, "authId", n(a, "authId")).get("authName") + ": " + a.get("content"), esc(a.get("content"))};
        });
    }

    // ---- model helpers ----

    private Map<String, Object> newUser(String account, String nickname, String head, long sex, long loginType) {
        long id = id();
        Map<String, Object> user = m("userId", id, "account", account, "nickname", nickname, "headImage", head == null || head.isEmpty() ? null : head,
                "sex", sex, "birthday", 0L, "height", "", "weight", "", "train", 0, "wifi", 0, "loginType", loginType, "modifyHeadImage", 0, "score", 0,
                "_joined", now());
        users.put(id, user);
        score(user, n(M(seed.get("scoreRules")), "register"), "注册奖励");
        return user;
    }

    private Map<String, Object> byAccount(String account) {
        return account == null ? null : users.values().stream().filter(x -> account.equals(x.get("account"))).findFirst().orElse(null);
    }

    private void checkCode(String account, String code) {
        if (code == null || !code.equals(CODES.get(account))) throw new Fail(1, "验证码错误");
        CODES.remove(account);
    }

    private Map<String, Object> me(Map<String, Object> b) {
        Long id = tokens.get(str(b, "token"));
        if (id == null) throw new Fail(TOKEN_EXPIRED, "登录已过期,请重新登录");
        return users.get(id);
    }

    private Map<String, Object> userInfo(Map<String, Object> user) {
        if (user.get("_token") == null) {
            user.put("_token", UUID.randomUUID().toString().replace("-", ""));
            tokens.put(str(user, "_token"), n(user, "userId"));
        }
        return m("account", user.get("account"), "nickname", user.get("nickname"), "headImage", head(user), "sex", n(user, "sex"),
                "birthday", n(user, "birthday"), "height", user.get("height"), "weight", user.get("weight"), "tokenId", user.get("_token"),
                "u", "" + user.get("userId"), "userSettingModel", m("userId", user.get("userId"), "train", n(user, "train"), "wifi", n(user, "wifi")));
    }

    private String head(Map<String, Object> user) {
        return user.get("headImage") == null ? base + "files/avatar_default.png" : str(user, "headImage");
    }

    private Map<String, Object> simple(long userId) {
        Map<String, Object> user = users.getOrDefault(userId, m("userId", userId, "nickname", ""));
        return m("userId", userId, "nickname", user.get("nickname"), "headImage", head(user), "sex", n(user, "sex"),
                "loginType", n(user, "loginType"), "modifyHeadImage", n(user, "modifyHeadImage"));
    }

    private Map<String, Object> trainInfo(Map<String, Object> user) {
        List<Map<String, Object>> trains = sel(dynamics, d -> "train".equals(d.get("_kind")) && n(d, "userId") == n(user, "userId"), null);
        Set<LocalDate> days = trains.stream().map(d -> day(n(d, "createTime"))).collect(Collectors.toSet());
        LocalDate d = LocalDate.now();
        if (!days.contains(d)) d = d.minusDays(1);
        int streak = 0;
        for (; days.contains(d); d = d.minusDays(1)) streak++;
        return m("userId", user.get("userId"), "headImage", head(user), "nickname", user.get("nickname"), "sex", n(user, "sex"),
                "trainNum", trains.size(), "trainSeconds", trains.stream().mapToLong(t -> n(t, "_seconds")).sum(), "continueTrainDay", streak);
    }

    private void score(Map<String, Object> user, long delta, String content) {
        user.put("score", n(user, "score") + delta);
        records.add(m("scoreRecordId", id(), "userId", user.get("userId"), "score", delta, "content", content, "addTime", now()));
    }

    private void notice(long userId, String content) {
        if (users.containsKey(userId))
            notices.add(m("id", id(), "noticeUser", 1, "userId", userId, "content", content, "link", "", "noticeType", 0, "noticeTime", now(), "noticeStatus", 0));
    }

    private Map<String, Object> userTheme(long userId, long themeId) {
        return userThemes.computeIfAbsent(userId + "/" + themeId, k -> m("themeId", themeId, "progress", 0, "finish", 0, "updateTime", now(), "finishNum", 0));
    }

    private List<Map<String, Object>> plansOf(Map<String, Object> theme) {
        return sel(plans, p -> n(p, "themeId") == n(theme, "themeId"), null);
    }

    private String themeShort(Map<String, Object> plan) {
        return str(find(themes, "themeId", n(plan, "themeId")), "themeName").split(",")[0];
    }

    private Map<String, Object> themeView(Map<String, Object> theme, Map<String, Object> user) {
        long people = userThemes.values().stream().filter(t -> n(t, "themeId") == n(theme, "themeId")).count();
        return with(theme, "themePlan", plansOf(theme).size(), "themePeople", "" + people,
                "userThemeModel", userThemes.get(n(user, "userId") + "/" + n(theme, "themeId")));
    }

    private Map<String, Object> planView(Map<String, Object> plan, Map<String, Object> user) {
        List<Long> trainers = sel(dynamics, d -> "train".equals(d.get("_kind")) && n(d, "relationId") == n(plan, "planId"), "createTime")
                .stream().map(d -> n(d, "userId")).distinct().collect(Collectors.toList());
        Map<String, Object> ut = userThemes.get(n(user, "userId") + "/" + n(plan, "themeId"));
        boolean done = ut != null && (n(ut, "finish") == 1 || n(plan, "planSeq") <= n(ut, "progress"));
        return with(plan, "planPeople", trainers.size(), "planStatus", done ? 1 : 0, "videoSize", file(str(plan, "planFileName")).length,
                "commentCount", planComments.stream().filter(c -> n(c, "planId") == n(plan, "planId")).count(),
                "userSimpleInfoModelList", trainers.stream().limit(10).map(this::simple).collect(Collectors.toList()));
    }

    private void addTrain(Map<String, Object> user, Map<String, Object> plan, long time) {
        Map<String, Object> theme = find(themes, "themeId", n(plan, "themeId"));
        long uid = n(user, "userId"), times = 1 + dynamics.stream().filter(d -> "train".equals(d.get("_kind")) && n(d, "userId") == uid
                && n(d, "relationId") == n(plan, "planId")).count();
        dynamics.add(m("id", id(), "userId", uid, "content", "完成了" + themeShort(plan) + "第" + plan.get("planSeq") + "天的训练",
                "dynamicType", 2, "relationId", plan.get("planId"), "url", base + "v1/web/plan/share?planId=" + plan.get("planId") + "&u=" + uid,
                "createTime", time, "finishNum", times, "planSeq", plan.get("planSeq"), "planName", plan.get("planName"),
                "themeId", plan.get("themeId"), "imageUrl", plan.get("planBg"), "themeName", theme.get("themeName"), "_kind", "train", "_seconds", plan.get("time")));
    }

    private void addPhoto(long uid, long tag, long markId, String content, Map<String, Object> images, long time) {
        long pid = id();
        List<Map<String, Object>> atlas = new ArrayList<>();
        for (Map.Entry<String, Object> e : images.entrySet()) {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Map<String, Object> t : L(e.getValue()))
                tags.add(m("content", t.get("content"), "positionX", Double.parseDouble(String.valueOf(t.getOrDefault("positionX", 0))),
                        "positionY", Double.parseDouble(String.valueOf(t.getOrDefault("positionY", 0))), "tagDirection", n(t, "direction") == 1 ? "RIGHT" : "LEFT"));
            String url = e.getKey();
            atlas.add(m("atlasId", id(), "userId", uid, "imageUrl", url, "uploadTime", time, "routeTime", time, "userPublicId", pid, "markId", markId,
                    "imageTagModelList", tags, "imageUrl300", url, "ImageUrl300", url, "imageUrl150", url, "ImageUrl150", url, "webpImageUrl", url));
        }
        photos.add(m("userPublicId", pid, "userId", uid, "content", content, "link", "", "sound", "", "video", "", "tag", tag, "type", 0,
                "publishTime", time, "ptime", time, "atlasModelList", atlas));
        dynamics.add(m("id", id(), "userId", uid, "content", "发布了照片" + (content == null || content.isEmpty() ? "" : ": " + content),
                "dynamicType", 0, "relationId", pid, "url", "", "createTime", time, "_kind", "photo"));
    }

    private List<Map<String, Object>> photoGroups(long uid) {
        Map<Long, List<Map<String, Object>>> groups = new TreeMap<>();
        for (Map<String, Object> p : sel(photos, p -> n(p, "userId") == uid, "publishTime"))
            groups.computeIfAbsent(n(p, "tag"), k -> new ArrayList<>()).add(p);
        return groups.entrySet().stream().map(e -> m("tag", e.getKey(), "userPublicModelList", e.getValue())).collect(Collectors.toList());
    }

    private List<Map<String, Object>> dynamicsOf(long uid) {
        return sel(dynamics, d -> n(d, "userId") == uid, "createTime").stream().map(this::dynamicView).collect(Collectors.toList());
    }

    private Map<String, Object> dynamicView(Map<String, Object> d) {
        return with(d, "userSimpleInfoModel", simple(n(d, "userId")), "beforeCreateTime", ago(n(d, "createTime")));
    }

    private Map<String, Object> articleView(Map<String, Object> a, Map<String, Object> user) {
        return with(a, "praise", ((Set<Long>) a.get("_praisers")).contains(n(user, "userId")),
                "commentNum", columnComments.stream().filter(c -> n(c, "columnId") == n(a, "columnId")).count());
    }

    private String[] seedPage(String name) {
        Map<String, Object> p = M(M(seed.get("pages")).get(name));
        return p == null ? null : new String[]{str(p, "title"), str(p, "body")};
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            byte[] in = x.getRequestBody().readAllBytes();
            String p = path.startsWith("/app/") ? path.substring(5) : "";
            Map<String, Object> q = query(x.getRequestURI().getRawQuery());
            Integer failure = failures.remove(p);
            if (failure != null && failure != 200) {
                send(x, failure, "text/plain", "out of service".getBytes(UTF_8));
                return;
            }
            if (failure != null) {
                send(x, 200, "application/json; charset=utf-8", JSON.writeValueAsBytes(m("success", false, "code", 1, "message", "服务暂不可用", "result", null)));
                return;
            }
            if (p.startsWith("files/")) {
                String name = p.substring(6);
                String[] page = name.endsWith(".html") ? seedPage(name.substring(0, name.length() - 5)) : null;
                byte[] data = page != null ? html(page).getBytes(UTF_8) : file(name);
                if (data == null) send(x, 404, "text/plain", "not found".getBytes(UTF_8));
                else range(x, data, data.length > 3 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G' ? "image/png" : type(name));
                return;
            }
            if (pages.containsKey(p)) {
                String[] page;
                synchronized (this) { page = (String[]) pages.get(p).call(q); }
                if (page == null) send(x, 404, "text/html; charset=utf-8", html(new String[]{"404", "not found"}).getBytes(UTF_8));
                else send(x, 200, "text/html; charset=utf-8", html(page).getBytes(UTF_8));
                return;
            }
            if (!api.containsKey(p) && !UPLOAD.equals(p)) {
                send(x, 404, "text/plain", "not found".getBytes(UTF_8));
                return;
            }
            Object reply;
            synchronized (this) {
                try {
                    Object r;
                    if (UPLOAD.equals(p)) r = upload(in, x.getRequestHeaders().getFirst("Content-Type"));
                    else {
                        Map<String, Object> b = in.length > 0 ? JSON.readValue(in, Map.class) : q;
                        if (b.containsKey("token")) me(b);
                        r = api.get(p).call(b);
                    }
                    reply = r instanceof Raw ? r : m("success", true, "code", 0, "message", "ok", "result", r);
                } catch (Fail f) {
                    reply = m("success", false, "code", f.code, "message", f.getMessage(), "result", null);
                } catch (RuntimeException | IOException e) {
                    reply = m("success", false, "code", 1, "message", "请求有误: " + e, "result", null);
                }
            }
            send(x, 200, "application/json; charset=utf-8", JSON.writeValueAsBytes(strip(reply)));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", e.toString().getBytes(UTF_8));
        } finally {
            x.close();
        }
    }

    private Object upload(byte[] body, String contentType) {
        Map<String, Object> parts = new HashMap<>();
        String boundary = contentType == null ? null : contentType.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        if (boundary == null || boundary.equals(contentType)) throw new Fail(1, "需要 multipart 上传");
        byte[] d = ("--" + boundary).getBytes(ISO_8859_1);
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\""), fileName = Pattern.compile("filename=\"([^\"]*)\"");
        for (int at = indexOf(body, d, 0); at >= 0; ) {
            int head = at + d.length + 2, end = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), head);
            int next = end < 0 ? -1 : indexOf(body, d, end + 4);
            if (next < 0) break;
            String h = new String(body, head, end - head, UTF_8);
            byte[] value = Arrays.copyOfRange(body, end + 4, next - 2);
            Matcher nm = name.matcher(h), fm = fileName.matcher(h);
            if (nm.find() && fm.find()) parts.putAll(m(nm.group(1), value, nm.group(1) + "#name", fm.group(1)));
            else if (nm.find(0)) parts.put(nm.group(1), new String(value, UTF_8));
            at = next;
        }
        if (!(parts.get("avatar") instanceof byte[]) || ((byte[]) parts.get("avatar")).length == 0) throw new Fail(1, "请选择图片");
        String fn = String.valueOf(parts.get("avatar#name")), ext = fn.lastIndexOf('.') >= 0 ? fn.substring(fn.lastIndexOf('.')).toLowerCase() : ".jpg";
        String file = "up" + id() + (ext.length() <= 5 ? ext : ".jpg");
        files.put(file, (byte[]) parts.get("avatar"));
        String url = base + "files/" + file;
        if ("1".equals(parts.get("imageType"))) pendingPhotos.add(url);
        return List.of(m("path", url));
    }

    private void range(HttpExchange x, byte[] data, String type) throws IOException {
        int from = 0, to = data.length - 1, code = 200;
        String r = x.getRequestHeaders().getFirst("Range");
        Matcher rm = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(r == null ? "" : r.trim());
        if (rm.matches() && !(rm.group(1).isEmpty() && rm.group(2).isEmpty())) {
            if (rm.group(1).isEmpty()) from = Math.max(0, data.length - Integer.parseInt(rm.group(2)));
            else {
                from = Integer.parseInt(rm.group(1));
                if (!rm.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(rm.group(2)));
            }
            if (from >= data.length || from > to) {
                x.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                send(x, 416, type, new byte[0]);
                return;
            }
            code = 206;
            x.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        x.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(x, code, type, Arrays.copyOfRange(data, from, to + 1));
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(x.getRequestMethod());
        if (head) x.getResponseHeaders().set("Content-Length", "" + body.length);
        x.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head) x.getResponseBody().write(body);
    }

    /** Uploaded files as stored; other names get small generated content by their extension. */
    private byte[] file(String name) {
        return files.computeIfAbsent(name, k -> {
            String ext = k.substring(k.lastIndexOf('.') + 1).toLowerCase();
            switch (ext) {
                case "png": case "jpg": case "jpeg": case "gif": case "webp": return png(k.hashCode() & 0xffffff);
                case "mp4": return video(k);
                case "apk": return apk(k);
                default: return null;
            }
        });
    }

    private static String type(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": case "gif": case "webp": return "image/" + ext;
            case "jpg": case "jpeg": return "image/jpeg";
            case "mp4": return "video/mp4";
            case "apk": return "application/vnd.android.package-archive";
            case "html": return "text/html; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    private static byte[] png(int rgb) {
        int w = 64, h = 64, row = 1 + w * 3;
        byte[] raw = new byte[h * row];
        for (int y = 0; y < h; y++)
            for (int i = 0; i < w; i++) {
                int c = ((i / 16 + y / 16) % 2 == 0) ? rgb : rgb ^ 0x404040, o = y * row + 1 + i * 3;
                raw[o] = (byte) (c >> 16);
                raw[o + 1] = (byte) (c >> 8);
                raw[o + 2] = (byte) c;
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(ISO_8859_1));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** 64 KiB: an MP4 "ftyp" box, then a "free" box of patterned filler. */
    private static byte[] video(String name) {
        byte[] v = new byte[64 * 1024];
        for (int i = 32; i < v.length; i++) v[i] = (byte) (i * 31 + name.hashCode());
        ByteBuffer.wrap(v).putInt(24).put("ftypisom".getBytes(ISO_8859_1)).putInt(0x200).put("isomiso2".getBytes(ISO_8859_1))
                .putInt(v.length - 24).put("free".getBytes(ISO_8859_1));
        return v;
    }

    private static byte[] apk(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("placeholder package " + name + "\n").getBytes(UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String html(String[] page) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(page[0]) + "</title></head><body><h3>"
                + esc(page[0]) + "</h3><p>" + page[1] + "</p></body></html>";
    }

    private static String esc(Object s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, Object> query(String raw) {
        Map<String, Object> q = new LinkedHashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), UTF_8), URLDecoder.decode(kv.substring(eq + 1), UTF_8));
        }
        return q;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- small data helpers ----

    private long id() { return ++ids; }

    private static long now() { return System.currentTimeMillis(); }

    private static long past(Map<String, Object> e) { return now() - n(e, "minutesAgo") * 60000; }

    private static String ago(long time) {
        long min = (now() - time) / 60000;
        return min < 1 ? "刚刚" : min < 60 ? min + "分钟前" : min < 1440 ? min / 60 + "小时前" : min / 1440 + "天前";
    }

    private static LocalDate day(long time) { return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate(); }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> with(Map<String, Object> e, Object... kv) {
        Map<String, Object> copy = new LinkedHashMap<>(e);
        copy.putAll(m(kv));
        return copy;
    }

    private static Raw raw(boolean ok, int resultCode, String message, Object result) {
        Raw r = new Raw();
        r.putAll(m("success", ok, "code", ok ? 0 : 1, "message", message, "resultCode", resultCode, "result", result));
        return r;
    }

    /** Drops the internal "_" fields from a reply. */
    private static Object strip(Object o) {
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> { if (!k.startsWith("_")) out.put(k, strip(v)); });
            return out;
        }
        if (o instanceof Collection) return ((Collection<Object>) o).stream().map(ApiServer::strip).collect(Collectors.toList());
        return o;
    }

    private static Map<String, Object> M(Object o) { return (Map<String, Object>) o; }

    private static List<Map<String, Object>> L(Object o) { return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o; }

    private static String str(Map<String, Object> e, String k) { return e.get(k) == null ? null : e.get(k).toString(); }

    private static long n(Map<String, Object> e, String k) {
        Object v = e == null ? null : e.get(k);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v == null || v.toString().trim().isEmpty()) return 0;
        return (long) Double.parseDouble(v.toString().trim());
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, long id) {
        return list.stream().filter(e -> n(e, key) == id).findFirst().orElse(null);
    }

    private static Map<String, Object> must(List<Map<String, Object>> list, String key, long id, String message) {
        Map<String, Object> e = find(list, key, id);
        if (e == null) throw new Fail(1, message);
        return e;
    }

    /** The matching entries, newest first by timeKey (or in stored order when timeKey is null). */
    private static List<Map<String, Object>> sel(List<Map<String, Object>> list, Predicate<Map<String, Object>> p, String timeKey) {
        List<Map<String, Object>> out = list.stream().filter(p).collect(Collectors.toList());
        if (timeKey != null) out.sort(Comparator.comparingLong((Map<String, Object> e) -> n(e, timeKey)).reversed());
        return out;
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, Object> b, int defaultSize) {
        int page = (int) Math.max(1, n(b, "page")), size = (int) (n(b, "pageSize") > 0 ? n(b, "pageSize") : defaultSize);
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return m("pageCount", (all.size() + size - 1) / size, "page", page, "list", new ArrayList<>(all.subList(from, to)));
    }
}
