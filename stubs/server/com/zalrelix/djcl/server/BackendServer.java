// Stand-in for the app's own backend server (the host behind ApiHost.getBaseUrl()): a small HTTP
// server on the loopback interface that keeps each user's state in memory and computes every answer
// from that state and the request. Answers are the app's beans wrapped as {code, msg, result}.
package com.zalrelix.djcl.server;

import com.garrilix.common.bean.AppConfigBean;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class BackendServer {
    /** One user of the app, found by the device id its requests carry. */
    public static class User {
        public final String uid;
        public final String deviceId;
        public boolean tool;
        public int configCalls;
        public double balance;
        public int gold;
        public String uname;
        public String pic = "";
        public String wxOpenId = "";
        public boolean guideDone;
        public int envelopesTaken;
        public final List<Map<String, Object>> groups = new ArrayList<>();
        /** Ad impressions/clicks, analytics events and TuiA reports, each with its path. */
        public final List<Map<String, String>> reports = new ArrayList<>();
        public int tuiaOrders;

        User(String uid, String deviceId, boolean tool) {
            this.uid = uid;
            this.deviceId = deviceId;
            this.tool = tool;
            this.uname = "用户" + uid;
            addGroup(1, "新人红包群");
            addGroup(2, "福利红包群");
            addGroup(3, "手速红包群");
        }

        void addGroup(int type, String name) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("type", type);
            group.put("name", name);
            group.put("content", "超大红包,拼手速抢");
            group.put("icon", "");
            groups.add(group);
        }
    }

    /** A refused request: answered with this code and message instead of 200. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, User> byUid = new HashMap<>();
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private HttpServer server;
    private String baseUrl;
    private int nextUid = 100001;
    private boolean newUserTool = !"money".equalsIgnoreCase(System.getProperty("backend.mode", "tool"));
    private int kpFrequencyTime = 30;
    private int appCpCdTime = 60;
    private int videoTextTipsSwitch = 1;
    private int withdrawTaskTotal = 10;
    private int latestVersionCode;
    private String latestVersionName;
    private String latestMessage;
    private boolean latestForce;
    private byte[] latestApk;

    public BackendServer() {
        routes.put("Index/appConfig", p -> config(user(p)));
        routes.put("Withdraw/info", p -> {
            User u = user(p);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("money", u.balance);
            info.put("gold", u.gold);
            return info;
        });
        routes.put("Users/info", p -> userData(user(p)));
        routes.put("Gift/ddhlMain", p -> home(user(p)));
        routes.put("Gift/newerGuide", p -> {
            User u = user(p);
            u.guideDone = true;
            return Map.of("is_xryd", true);
        });
        routes.put("Users/wxLogin", p -> wxLogin(user(p), p.get("code")));
        routes.put("Index/update", p -> release(p, true));
        adRoutes();
        routes.put("Index/appUpdate", p -> release(p, false));
        lotteryRoutes();
    }

    /** Nine-grid lottery state of each user: payout chances (the chat group's sy_dk_num), the pending prize. */
    private static class LotteryState {
        int chances = 1; // sy_dk_num: one payout chance a day, used up by a draw
        int videos = 1; // reward videos left before a prize is paid
        int draws;
        int withdrawId;
        double cash;
        double red;
    }

    private final Map<String, LotteryState> lottery = new HashMap<>();
    /** Grid cells 0..8 row-major; 4 is the start button in the middle. */
    private static final String[] LOTTERY_CELLS = {"red", "money", "red", "money", "", "red", "red", "money", "red"};

    /** Nine-grid lottery: page, draw (the prize cell chosen here from the user's state), red packet, withdraw, random coin. */
    private void lotteryRoutes() {
        routes.put("Lottery/nineGrid", p -> {
            User u = user(p);
            LotteryState st = lottery.computeIfAbsent(u.uid, k -> new LotteryState());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("jlsp_num", String.valueOf(st.videos));
            bean.put("remain_num", st.chances);
            List<Map<String, String>> cells = new ArrayList<>();
            for (int i = 0; i < LOTTERY_CELLS.length; i++) {
                cells.add(Map.of("url", baseUrl + "avatar/lottery-" + LOTTERY_CELLS[i] + i + ".png", "type", LOTTERY_CELLS[i]));
            }
            bean.put("cj_data", cells);
            if (!"2".equals(p.get("type"))) {
                return bean;
            }
            if (st.chances <= 0) {
                throw new Refusal(400, "今日打款机会已用完，请明日再来！");
            }
            st.chances--;
            st.draws++;
            // A cash prize needs a balance to pay from; otherwise a red packet that grows with the draws.
            double cash = Math.min(Math.floor(u.balance * 50) / 100, 5.0);
            String kind = cash >= 0.1 ? "money" : "red";
            List<Integer> fit = new ArrayList<>();
            for (int i = 0; i < LOTTERY_CELLS.length; i++) {
                if (kind.equals(LOTTERY_CELLS[i])) {
                    fit.add(i);
                }
            }
            int cell = fit.get((st.draws + u.uid.hashCode() & 0x7fffffff) % fit.size());
            st.cash = kind.equals("money") ? cash : 0;
            st.red = kind.equals("red") ? 0.3 + 0.1 * (st.draws % 5) : 0;
            Map<String, Object> tixian = new LinkedHashMap<>();
            tixian.put("money", st.cash);
            tixian.put("withdraw_id", st.cash > 0 ? ++st.withdrawId : 0);
            tixian.put("type", "lottery");
            tixian.put("bind_wx", !u.wxOpenId.isEmpty());
            tixian.put("bind_zfb", false);
            tixian.put("is_verify_captcha", false);
            tixian.put("is_verify_phone", false);
            bean.put("index", cell + 1);
            bean.put("remain_num", st.chances);
            bean.put("tixian", tixian);
            return bean;
        });
        routes.put("Lottery/red", p -> {
            User u = user(p);
            LotteryState st = lottery.computeIfAbsent(u.uid, k -> new LotteryState());
            if (st.red <= 0) {
                throw new Refusal(400, "没有可领取的红包");
            }
            double money = Math.round(st.red * 100) / 100.0;
            st.red = 0;
            u.balance = Math.round((u.balance + money) * 100) / 100.0;
            Map<String, Object> red = new LinkedHashMap<>();
            red.put("hongbao_money", String.valueOf(money));
            red.put("hongbao_money_str", String.valueOf(money));
            red.put("hongbao_dw", "元");
            red.put("user_money", u.balance);
            red.put("uname", u.uname);
            red.put("pic", u.pic);
            return Map.of("list", red);
        });
        routes.put("Lottery/withdraw", p -> {
            User u = user(p);
            LotteryState st = lottery.computeIfAbsent(u.uid, k -> new LotteryState());
            if (st.cash <= 0 || !String.valueOf(st.withdrawId).equals(p.get("withdraw_id"))) {
                throw new Refusal(400, "提现特权已失效");
            }
            if (st.cash > u.balance) {
                throw new Refusal(400, "余额不足");
            }
            if ("1".equals(p.get("pay_type")) && u.wxOpenId.isEmpty()) {
                throw new Refusal(400, "请先绑定微信");
            }
            u.balance = Math.round((u.balance - st.cash) * 100) / 100.0;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("withdraw_tips2", st.cash + "元已打款到" + ("1".equals(p.get("pay_type")) ? "微信" : "支付宝"));
            result.put("is_big", false);
            result.put("status", 1);
            st.cash = 0;
            record(u, "Lottery/withdraw", p);
            return result;
        });
        routes.put("Gold/randomCoin", p -> {
            User u = user(p);
            LotteryState st = lottery.computeIfAbsent(u.uid, k -> new LotteryState());
            int gold = ("2".equals(p.get("cash_id")) ? 200 : 100) + 10 * (st.draws % 10);
            u.gold += gold;
            Map<String, Object> coin = new LinkedHashMap<>();
            coin.put("gold", gold);
            coin.put("user_gold", u.gold);
            coin.put("user_money", u.balance);
            coin.put("reward_text", "恭喜获得<font color='#FF4B2B'>" + gold + "</font>金币");
            coin.put("btn_text", "开心收下");
            coin.put("jiaobiao_text", "翻倍");
            coin.put("jindu_num", Math.min(100, u.gold / 100));
            return coin;
        });
    }

    /** Ads: impression/click and analytics reports, and the TuiA ad engine with its exposure/click reports. */
    private void adRoutes() {
        routes.put("Ad/report", p -> record(user(p), "Ad/report", p));
        routes.put("Index/event", p -> record(user(p), "Index/event", p));
        routes.put("Ad/tuia", p -> {
            User u = user(p);
            String slot = p.getOrDefault("adslot_id", "");
            if (slot.isEmpty()) {
                throw new Refusal(400, "缺少广告位");
            }
            String q = "?slot=" + slot + "&order=" + (++u.tuiaOrders);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("activityUrl", baseUrl + "tuia/activity" + q);
            data.put("imageUrl", baseUrl + "avatar/tuia-" + slot + ".png");
            data.put("extTitle", "推啊互动");
            data.put("reportExposureUrl", baseUrl + "Ad/tuiaReport" + q + "&type=show");
            data.put("reportClickUrl", baseUrl + "Ad/tuiaReport" + q + "&type=click");
            return Map.of("data", data);
        });
        routes.put("Ad/tuiaReport", p -> {
            User u = user(p);
            String order = p.getOrDefault("order", "");
            if (!order.matches("\\d{1,9}") || Integer.parseInt(order) < 1 || Integer.parseInt(order) > u.tuiaOrders) {
                throw new Refusal(404, "广告不存在");
            }
            return record(u, "Ad/tuiaReport", p);
        });
    }

    private Map<String, Object> record(User u, String path, Map<String, String> params) {
        Map<String, String> report = new LinkedHashMap<>(params);
        report.put("path", path);
        u.reports.add(report);
        return Map.of("count", u.reports.stream().filter(r -> path.equals(r.get("path"))).count());
    }

    /** Starts on a free port of the loopback interface, points ApiHost at it and returns its base URL. */
    public synchronized String start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        System.setProperty("api.base.url", baseUrl);
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The mode new users get: true = tool mode (toolSwitch 1), false = money mode (toolSwitch 0). */
    public synchronized void setNewUserMode(boolean tool) {
        newUserTool = tool;
    }

    public synchronized void setKpFrequencyTime(int seconds) {
        kpFrequencyTime = seconds;
    }

    public synchronized void setAppCpCdTime(int seconds) {
        appCpCdTime = seconds;
    }

    public synchronized void setVideoTextTipsSwitch(int value) {
        videoTextTipsSwitch = value;
    }

    /** Envelopes a user must take before withdrawing (hb_tx_task.total_num). */
    public synchronized void setWithdrawTaskTotal(int total) {
        withdrawTaskTotal = total;
    }

    /** The release the server offers; clients with a lower versionCode are told to update and download apk. */
    public synchronized void setLatestVersion(int versionCode, String versionName, String message, boolean force, byte[] apk) {
        latestVersionCode = versionCode;
        latestVersionName = versionName;
        latestMessage = message;
        latestForce = force;
        latestApk = apk;
    }

    public synchronized User userByDevice(String deviceId) {
        return byDevice.get(deviceId);
    }

    public synchronized User userById(String uid) {
        return byUid.get(uid);
    }

    private AppConfigBean config(User u) {
        u.configCalls++;
        AppConfigBean bean = new AppConfigBean();
        bean.setUserData(userData(u));
        bean.setToolSwitch(u.tool ? 1 : 0);
        bean.setKp_frequency_time(kpFrequencyTime);
        bean.setApp_cp_cd_time(appCpCdTime);
        bean.setVideoTextTipsSwitch(videoTextTipsSwitch);
        bean.setStoreKpSwitch(true);
        bean.setIs_show_wechat_sign_in(!u.tool && u.wxOpenId.isEmpty());
        return bean;
    }

    private AppConfigBean.UserDataBean userData(User u) {
        AppConfigBean.UserDataBean data = new AppConfigBean.UserDataBean();
        data.setUid(u.uid);
        data.setUname(u.uname);
        data.setPic(u.pic);
        data.setWxOpenId(u.wxOpenId);
        data.setGold(String.valueOf(u.gold));
        data.setIsNew(u.configCalls == 1 ? 1 : 0);
        data.setOld(u.configCalls > 1);
        data.setIs_xryd(u.guideDone);
        return data;
    }

    private Map<String, Object> home(User u) {
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("lq_num", Math.min(u.envelopesTaken, withdrawTaskTotal));
        task.put("total_num", withdrawTaskTotal);
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("user_name", u.uname);
        home.put("user_pic", u.pic);
        home.put("user_money", u.balance);
        home.put("user_gold", u.gold);
        home.put("kefu_url", baseUrl + "kefu?uid=" + u.uid);
        home.put("kefu_icon", "");
        home.put("list", u.groups);
        home.put("hb_tx_task", task);
        home.put("cpad_switch_mrscjrsy", 1);
        return home;
    }

    private Map<String, Object> wxLogin(User u, String code) {
        if (code == null || code.isEmpty()) {
            throw new Refusal(400, "微信授权失败");
        }
        u.wxOpenId = "wx" + Integer.toHexString(code.hashCode());
        u.uname = "微信用户" + u.wxOpenId.substring(Math.max(2, u.wxOpenId.length() - 4));
        u.pic = baseUrl + "avatar/" + u.wxOpenId + ".png";
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("openid", u.wxOpenId);
        bean.put("nickname", u.uname);
        bean.put("headimgurl", u.pic);
        return bean;
    }

    private Object release(Map<String, String> p, boolean withFile) {
        int version;
        try {
            version = Integer.parseInt(p.getOrDefault("version", "0"));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "版本号错误");
        }
        if (latestVersionName == null || version >= latestVersionCode) {
            throw new Refusal(300, "当前已是最新版本");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("version", latestVersionCode);
        info.put("versionname", latestVersionName);
        info.put("message", latestMessage);
        info.put("is_force", latestForce ? "1" : "0");
        if (withFile) {
            byte[] apk = latestApk == null ? new byte[0] : latestApk;
            info.put("fileSize", String.valueOf(apk.length));
            info.put("link", baseUrl + "download/app-" + latestVersionName + ".apk");
            info.put("md5", md5(apk));
        }
        return info;
    }

    private User user(Map<String, String> params) {
        User u = byUid.get(params.get("uid"));
        if (u != null) {
            return u;
        }
        String device = params.get("device_id");
        if (device == null || device.isEmpty()) {
            throw new Refusal(401, "缺少设备标识");
        }
        u = byDevice.get(device);
        if (u == null) {
            u = new User(String.valueOf(nextUid++), device, newUserTool);
            byDevice.put(device, u);
            byUid.put(u.uid, u);
        }
        return u;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            params.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            synchronized (this) {
                byte[] file = file(path, params);
                if (file != null) {
                    ex.sendResponseHeaders(200, file.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(file);
                    }
                    return;
                }
                Function<Map<String, String>, Object> answer = routes.get(path);
                if (answer == null) {
                    status = 404;
                    throw new Refusal(404, "没有这个接口: " + path);
                }
                Object result = answer.apply(params);
                envelope.put("code", 200);
                envelope.put("msg", "success");
                envelope.put("result", result);
            }
        } catch (Refusal r) {
            envelope.put("code", r.code);
            envelope.put("msg", r.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            envelope.put("code", 500);
            envelope.put("msg", String.valueOf(e));
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The files the answers name: the release's apk, each WeChat user's head image, the service page. */
    private byte[] file(String path, Map<String, String> params) throws IOException {
        if (path.equals("tuia/activity")) {
            return ("<html><body><h3>推啊互动活动 " + params.get("slot") + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (path.equals("kefu")) {
            User u = byUid.get(params.get("uid"));
            return ("<html><body><h3>人工客服</h3><p>用户ID: " + (u == null ? "" : u.uid) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (latestVersionName != null && path.equals("download/app-" + latestVersionName + ".apk")) {
            return latestApk == null ? new byte[0] : latestApk;
        }
        if (path.startsWith("avatar/") && path.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(path.hashCode()));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        }
        return null;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> map = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
