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
        /** Chat groups: each group's messages, the envelopes by id, the newcomer envelope, group 3's reds today, payouts used. */
        public final Map<Integer, List<Map<String, Object>>> chats = new HashMap<>();
        public final Map<String, Map<String, Object>> envelopes = new HashMap<>();
        public long newerRedUntil;
        public boolean newerRedTaken;
        public int nextReds;
        public int payoutsUsed;
        public int videosAtPayout;
        public int chatSerial;
        /** Withdraw: Alipay bound, captcha passed / failed count, phone verified, each amount's withdrawal count. */
        public boolean alipayBound;
        public boolean captchaPassed;
        public int captchaErrors;
        public boolean phoneVerified;
        public int quickReds;
        public final Map<Double, Integer> withdrawals = new HashMap<>();

        User(String uid, String deviceId, boolean tool) {
            this.uid = uid;
            this.deviceId = deviceId;
            this.tool = tool;
            this.uname = "用户" + uid;
            // backend.balance (BACKEND_BALANCE=… ./run): a new user's balance, its envelope task done, to try withdrawing by hand
            this.balance = Double.parseDouble(System.getProperty("backend.balance", "0"));
            this.envelopesTaken = balance > 0 ? 100 : 0;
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
        chatRoutes();
        settingsRoutes();
        withdrawRoutes();
        lotteryRoutes();
        smsRoutes();
        quickRedRoutes();
    }

    /** Chat groups: pages, random messages (every third an envelope: by turns one to watch a video for and one to take), envelopes (taken, expired, newcomer, group 3's next red), replies, payout task. */
    private final String[] chatNames = {"小红", "阿强", "美美", "老王", "花开", "晴天"};
    private final String[] chatTexts = {"大家好", "今天手气不错", "又抢到一个", "红包来啦", "谢谢老板", "冲冲冲"};
    private long chatExpireMillis = 60_000;
    private int payoutVideos = 3;
    private int payoutsPerDay = 2;
    private int nextRedsPerDay = 5;

    private void chatRoutes() {
        routes.put("ChatGroup/pageData", p -> {
            User u = user(p);
            int group = Integer.parseInt(p.getOrDefault("group_type", "1"));
            List<Map<String, Object>> chat = chat(u, group);
            Map<String, Object> page = new LinkedHashMap<>(chatRefresh(u));
            List<Map<String, Object>> list = new ArrayList<>();
            if ("2".equals(p.get("type"))) {
                for (int i = 0; i < 5; i++) {
                    list.add(chatText(u, group, 2));
                }
            } else {
                list.addAll(chat.subList(Math.max(0, chat.size() - 10), chat.size()));
            }
            page.put("list", list);
            page.put("people_num", 200 + group * 37);
            page.put("ad_msg_rate", 5);
            page.put("appear_ad_msg_num", 3);
            page.put("static_oper_time", 3);
            page.put("cpad_switch_mrscjrhbqym", 1);
            page.put("cpad_switch_reward_run_view", 2);
            page.putAll((Map<String, Object>) page.get("ew_tx_task"));
            return page;
        });
        routes.put("ChatGroup/randomMsg", p -> {
            User u = user(p);
            int group = Integer.parseInt(p.getOrDefault("group_type", "1"));
            boolean textOnly = "2".equals(p.get("msg_type")) || group == 3;
            Map<String, Object> msg = !textOnly && ++u.chatSerial % 3 == 0
                    ? chatRed(u, group, group == 4 || u.chatSerial % 2 == 0 ? 1 : 2, "恭喜发财，大吉大利", 0) : chatText(u, group, 2);
            chat(u, group).add(msg);
            return Map.of("list", List.of(msg));
        });
        routes.put("ChatGroup/takeRed", p -> {
            User u = user(p);
            Map<String, Object> red = u.envelopes.get(p.getOrDefault("hongbao_id", ""));
            if (red == null) {
                throw new Refusal(404, "红包不存在");
            }
            if (!Integer.valueOf(1).equals(red.get("hb_status"))) {
                throw new Refusal(400, "红包已领取");
            }
            if (System.currentTimeMillis() > (Long) red.get("until")) {
                red.put("hb_status", 3);
                throw new Refusal(400, "红包已过期");
            }
            return chatTake(u, red, false);
        });
        routes.put("ChatGroup/newerRedExpire", p -> {
            User u = user(p);
            return Map.of("is_expire", u.newerRedTaken || System.currentTimeMillis() > u.newerRedUntil);
        });
        routes.put("ChatGroup/takeNewerRed", p -> {
            User u = user(p);
            if (u.newerRedTaken || System.currentTimeMillis() > u.newerRedUntil) {
                throw new Refusal(400, "红包已过期");
            }
            u.newerRedTaken = true;
            Map<String, Object> red = u.envelopes.values().stream().filter(r -> Integer.valueOf(3).equals(r.get("hb_type")))
                    .findFirst().orElseGet(() -> chatRed(u, 1, 3, "新人专享红包", 0));
            return chatTake(u, red, true);
        });
        routes.put("ChatGroup/nextRed", p -> {
            User u = user(p);
            int group = Integer.parseInt(p.getOrDefault("group_type", "3"));
            if (u.nextReds >= nextRedsPerDay) {
                return Map.of("list", List.of(), "finish", true);
            }
            u.nextReds++;
            Map<String, Object> red = chatRed(u, group, 2, "秒后失效，手快有手慢无", 10);
            chat(u, group).add(red);
            return Map.of("list", List.of(red), "finish", false);
        });
        routes.put("ChatGroup/messageBack", p -> {
            User u = user(p);
            int group = Integer.parseInt(p.getOrDefault("group_type", "1"));
            Map<String, Object> msg = chatText(u, group, 2);
            chat(u, group).add(msg);
            return Map.of("list", List.of(msg));
        });
        routes.put("ChatGroup/refreshPage", p -> chatRefresh(user(p)));
        routes.put("ChatGroup/feedMsg", p -> {
            User u = user(p);
            Map<String, Object> ad = chatText(u, 0, 4);
            ad.put("msg", "");
            return Map.of("list", List.of(ad));
        });
    }

    /** How long a chat envelope (and the newcomer envelope) can be taken, for tests. */
    public synchronized void setChatExpiry(long millis) {
        chatExpireMillis = millis;
    }

    private List<Map<String, Object>> chat(User u, int group) {
        return u.chats.computeIfAbsent(group, g -> {
            List<Map<String, Object>> chat = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                chat.add(chatText(u, g, 2));
            }
            if (g == 1) {
                u.newerRedUntil = System.currentTimeMillis() + chatExpireMillis;
                chat.add(chatRed(u, 1, 3, "新人专享红包", 0));
            } else if (g == 3) {
                chat.add(chatRed(u, 3, 2, "秒后失效，手快有手慢无", 10));
            } else {
                chat.add(chatRed(u, g, g == 4 ? 1 : 2, "恭喜发财，大吉大利", 0));
            }
            return chat;
        });
    }

    private Map<String, Object> chatText(User u, int group, int type) {
        int n = ++u.chatSerial;
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("name", chatNames[n % chatNames.length]);
        msg.put("touxiang", "");
        msg.put("type", type);
        msg.put("msg", chatTexts[n % chatTexts.length]);
        msg.put("group_type", group);
        return msg;
    }

    private Map<String, Object> chatRed(User u, int group, int hbType, String title, int expire) {
        Map<String, Object> red = chatText(u, group, 1);
        String id = u.uid + "-" + u.chatSerial;
        red.put("hongbao_id", id);
        red.put("hb_type", hbType);
        red.put("hb_title", title);
        red.put("hb_status", 1);
        red.put("expire", expire);
        red.put("ad_status", 0);
        red.put("money", String.format("%.2f", 0.1 + (u.chatSerial * 37 % 90) / 100.0));
        red.put("until", System.currentTimeMillis() + (expire > 0 ? expire * 1000L : chatExpireMillis));
        u.envelopes.put(id, red);
        Map<String, Object> sent = new LinkedHashMap<>(red);
        sent.remove("money");
        sent.remove("until");
        return sent;
    }

    private Map<String, Object> chatTake(User u, Map<String, Object> red, boolean newer) {
        String money = (String) red.get("money");
        red.put("hb_status", 2);
        u.balance = Math.round((u.balance + Double.parseDouble(money)) * 100) / 100.0;
        u.envelopesTaken++;
        List<Map<String, Object>> takers = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            takers.add(Map.of("uid", i, "uname", chatNames[(u.chatSerial + i) % chatNames.length], "pic", "",
                    "create_time", "刚刚", "money", String.format("%.2f", 0.05 * i)));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("user_list", takers);
        result.put("uname", u.uname);
        result.put("hongbao_money", money);
        result.put("hongbao_dw", "元");
        result.put("user_money", String.format("%.2f", u.balance));
        result.put("group_type", red.get("group_type"));
        result.put("is_newer_red", newer);
        result.put("hb_title", red.get("hb_title"));
        result.put("hongbao_master_name", red.get("name"));
        result.put("hongbao_master_touxiang", "");
        return result;
    }

    /** Balance, the payout task (reward videos watched since the last payout, from the app's ad reports) and the taken count. */
    private Map<String, Object> chatRefresh(User u) {
        long videos = rewardVideosShown(u);
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("sy_dk_num", payoutsLeft(u));
        task.put("video_num", payoutVideos);
        task.put("user_video_num", (int) Math.min(payoutVideos, videos - u.videosAtPayout));
        task.put("has_de_tx", 0);
        Map<String, Object> taken = new LinkedHashMap<>();
        taken.put("total_num", withdrawTaskTotal);
        taken.put("lq_num", Math.min(u.envelopesTaken, withdrawTaskTotal));
        Map<String, Object> refresh = new LinkedHashMap<>();
        refresh.put("user_money", String.format("%.2f", u.balance));
        refresh.put("ew_tx_task", task);
        refresh.put("hb_tx_task", taken);
        return refresh;
    }

    /**
     * Settings: the item list (Gift/ddhlMy), the settings' update check (no newer release: an empty
     * result), and account deletion (Users/clearUser: the user is forgotten, so the device's next
     * request makes a new one). The system property backend.release ("versionCode:versionName[:apk
     * file]") names a newer release offered from the start.
     */
    private void settingsRoutes() {
        routes.put("Gift/ddhlMy", p -> settings(user(p)));
        routes.put("Index/appUpdate", p -> {
            try {
                return release(p, false);
            } catch (Refusal r) {
                if (r.code == 300) return null;
                throw r;
            }
        });
        routes.put("Users/clearUser", p -> {
            User u = user(p);
            byUid.remove(u.uid);
            byDevice.remove(u.deviceId);
            return Map.of();
        });
        String release = System.getProperty("backend.release");
        if (release != null && !release.isEmpty()) {
            String[] r = release.split(":", 3);
            byte[] apk = new byte[0];
            try {
                if (r.length > 2) apk = java.nio.file.Files.readAllBytes(java.nio.file.Path.of(r[2]));
            } catch (IOException e) {
                throw new IllegalArgumentException("backend.release: cannot read " + r[2], e);
            }
            setLatestVersion(Integer.parseInt(r[0]), r.length > 1 ? r[1] : r[0], "新版本 " + (r.length > 1 ? r[1] : r[0]), false, apk);
        }
    }

    private Map<String, Object> settings(User u) {
        String[][] items = {{"1", "检查更新", ""}, {"3", "关于我们", ""}, {"5", "用户协议", "agreement"},
                {"6", "隐私政策", "privacy"}, {"7", "第三方SDK列表", "sdk"}, {"8", "撤回隐私同意", ""}, {"9", "注销账号", "destroy"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] item : items) {
            Map<String, Object> about = new LinkedHashMap<>();
            about.put("id", Integer.parseInt(item[0]));
            about.put("text", item[1]);
            about.put("url", item[2].isEmpty() ? "" : baseUrl + "page/" + item[2] + "?uid=" + u.uid);
            about.put("notice", item[0].equals("1") && latestVersionName != null);
            about.put("isEnd", item[0].equals("9"));
            list.add(about);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("aboutList", list);
        result.put("user_img", u.pic);
        return result;
    }

    /** Nine-grid lottery state of each user: the pending prize (the payout chances are the chat group's sy_dk_num). */
    private static class LotteryState {
        int videos = 1; // reward videos left before a prize is paid
        int draws;
        int withdrawId;
        double cash;
        double red;
    }

    private final Map<String, LotteryState> lottery = new HashMap<>();
    /** Grid cells 0..8 row-major; 4 is the start button in the middle. */
    private static final String[] LOTTERY_CELLS = {"red", "money", "red", "money", "", "red", "red", "money", "red"};

    private int payoutsLeft(User u) {
        return Math.max(0, payoutsPerDay - u.payoutsUsed);
    }

    /** Nine-grid lottery: page, draw (the prize cell chosen here from the user's state), red packet, withdraw, random coin. */
    private void lotteryRoutes() {
        routes.put("Lottery/nineGrid", p -> {
            User u = user(p);
            LotteryState st = lottery.computeIfAbsent(u.uid, k -> new LotteryState());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("jlsp_num", String.valueOf(st.videos));
            bean.put("remain_num", payoutsLeft(u));
            List<Map<String, String>> cells = new ArrayList<>();
            for (int i = 0; i < LOTTERY_CELLS.length; i++) {
                cells.add(Map.of("url", baseUrl + "avatar/lottery-" + LOTTERY_CELLS[i] + i + ".png", "type", LOTTERY_CELLS[i]));
            }
            bean.put("cj_data", cells);
            if (!"2".equals(p.get("type"))) {
                return bean;
            }
            if (payoutsLeft(u) <= 0) {
                throw new Refusal(400, "今日打款机会已用完，请明日再来！");
            }
            // A draw uses up one payout chance; the payout task counts its videos afresh.
            u.payoutsUsed++;
            u.videosAtPayout = (int) rewardVideosShown(u);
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
            tixian.put("bind_zfb", u.alipayBound);
            tixian.put("is_verify_captcha", false);
            tixian.put("is_verify_phone", false);
            bean.put("index", cell + 1);
            bean.put("remain_num", payoutsLeft(u));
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
            boolean wechat = "1".equals(p.get("pay_type"));
            if (wechat ? u.wxOpenId.isEmpty() : !u.alipayBound) {
                throw new Refusal(400, wechat ? "请先绑定微信" : "请先绑定支付宝");
            }
            // No payout is made anywhere: only the stored balance drops, even though
            // withdraw_tips2 reports the money as paid to WeChat or Alipay.
            u.balance = Math.round((u.balance - st.cash) * 100) / 100.0;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("withdraw_tips2", st.cash + "元已打款到" + (wechat ? "微信" : "支付宝"));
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
            // No request goes to TuiA's ad engine. The ad is built here, and its activity, image
            // and report links all point back at this server, with order numbering each ad served
            // to this user.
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

    /** Not under the lock: stopping waits for the dispatcher, whose request may be waiting for the lock. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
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
        // No call goes to WeChat: the openid is "wx" plus the hex hash of the code, so any
        // non-empty code logs in and the same code always gives the same openid. WeChat's OAuth,
        // by contrast, issues the openid only when its own server accepts the code.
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

    private static final double[] WITHDRAW_AMOUNTS = {0.3, 1, 5, 10, 20, 50};

    /** Withdraw: the page (amounts, flags from the user's state), the two-phase apply, binding and verification. */
    private void withdrawRoutes() {
        routes.put("Withdraw/page", p -> {
            User u = user(p);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("money", Math.round(u.balance * 100) / 100.0);
            page.put("bind_wx", !u.wxOpenId.isEmpty());
            page.put("bind_zfb", u.alipayBound);
            page.put("kszq_remain_num", QUICK_REDS - u.quickReds);
            page.put("txmx_url", baseUrl + "h5/withdraw-records");
            page.put("txguize_url", baseUrl + "h5/withdraw-rules");
            page.put("yzsm", "大额提现需要先完成<b>安全验证</b>");
            List<Map<String, Object>> list = new ArrayList<>();
            for (double amount : WITHDRAW_AMOUNTS) {
                Map<String, Object> tixian = new LinkedHashMap<>();
                tixian.put("bind_wx", !u.wxOpenId.isEmpty());
                tixian.put("bind_zfb", u.alipayBound);
                tixian.put("captcha_id", "captcha-" + u.uid);
                tixian.put("is_verify_captcha", needsCaptcha(u, amount));
                tixian.put("is_verify_phone", needsPhone(u, amount));
                tixian.put("money", amount);
                tixian.put("type", "hongbao");
                tixian.put("verify_mode", "MODE_CAPTCHA");
                tixian.put("withdraw_id", withdrawId(amount));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("money", amount);
                item.put("withdraw_id", withdrawId(amount));
                item.put("is_big", amount >= 20);
                item.put("is_nuser", amount < 1 ? 1 : 0);
                item.put("tixian", tixian);
                item.put("need_video", amount == 1 ? TASK_VIDEOS : 0);
                item.put("day_video", (int) Math.min(TASK_VIDEOS, videosShown(u, "提现任务视频")));
                list.add(item);
            }
            page.put("withdraw_list", list);
            return page;
        });
        routes.put("Withdraw/apply", p -> {
            User u = user(p);
            double amount = Double.parseDouble(p.getOrDefault("money", "0"));
            if (amount <= 0 || amount > u.balance + 1e-9) {
                throw new Refusal(400, "余额不足");
            }
            boolean wechat = "1".equals(p.get("pay_type"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("is_big", amount >= 20);
            result.put("status", 0);
            if (!"2".equals(p.get("prepay"))) {
                return result;
            }
            if (wechat ? u.wxOpenId.isEmpty() : !u.alipayBound) {
                throw new Refusal(400, wechat ? "请先绑定微信" : "请先绑定支付宝");
            }
            if (needsCaptcha(u, amount) || needsPhone(u, amount)) {
                throw new Refusal(400, "请先完成安全验证");
            }
            // As with the lottery, no transfer happens: the balance drops and this amount's count
            // in withdrawals grows, while the tips say the money was paid.
            u.balance = Math.round((u.balance - amount) * 100) / 100.0;
            u.withdrawals.merge(amount, 1, Integer::sum);
            u.captchaPassed = false;
            result.put("status", 1);
            result.put("withdraw_tips2", amount >= 20 ? "大额提现需客服审核后打款" : "已打款至" + (wechat ? "微信" : "支付宝") + "零钱");
            result.put("detx_btn_text", "联系客服");
            result.put("waiter_url", baseUrl + "h5/kefu");
            return result;
        });
        routes.put("Yidun/verify", p -> {
            User u = user(p);
            String validate = p.getOrDefault("validate", "");
            // The validate token is never sent to Yidun for the server-side check that Yidun's
            // captcha relies on. Any non-empty value passes, as long as captcha_id starts with
            // "captcha-" followed by the user's uid.
            u.captchaPassed = !validate.isEmpty() && p.getOrDefault("captcha_id", "").startsWith("captcha-" + u.uid);
            return Map.of("result", u.captchaPassed);
        });
        routes.put("Yidun/errRecord", p -> {
            User u = user(p);
            u.captchaErrors++;
            boolean out = u.captchaErrors >= 3;
            return Map.of("captcha_verify_out", out, "captcha_verify_out_text", out ? "验证失败次数过多，请明天再试" : "验证失败，请重新验证");
        });
        routes.put("Yidun/oneClick", p -> {
            User u = user(p);
            // Token and access code are only checked for being non-empty. They are not sent to
            // Yidun or a carrier to look up the phone number, so no number is stored and any
            // non-empty pair marks the phone as verified.
            if (p.getOrDefault("token", "").isEmpty() || p.getOrDefault("access_code", "").isEmpty()) {
                throw new Refusal(400, "认证失败");
            }
            u.phoneVerified = true;
            return Map.of("msg", "认证成功");
        });
        routes.put("AliPay/authStr", p -> Map.of("auth_str", "apiname=com.alipay.account.auth&target_id=" + user(p).uid));
        routes.put("AliPay/userAuth", p -> {
            User u = user(p);
            // Any non-empty auth_code binds Alipay. The code is not exchanged with Alipay for an
            // account id, so only the bound flag is kept and no Alipay identity is recorded.
            if (p.getOrDefault("auth_code", "").isEmpty()) {
                throw new Refusal(400, "支付宝授权失败");
            }
            u.alipayBound = true;
            return Map.of("bind_zfb", true);
        });
    }

    /** SMS codes sent, by user id and phone; public so that a test can read what the user would read on the phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final java.util.Random smsRandom = new java.util.Random();

    /**
     * The phone check's SMS page. Stand-in SMS gateway: no message leaves this machine; the code is
     * printed to standard output, where ./run shows it. Authentication checks it and verifies the phone.
     */
    private void smsRoutes() {
        routes.put("Users/sendCode", p -> {
            User u = user(p);
            String phone = p.getOrDefault("phone", "");
            if (!phone.matches("1\\d{10}")) {
                throw new Refusal(400, "手机号格式不正确");
            }
            String code = String.format("%06d", smsRandom.nextInt(1_000_000));
            smsCodes.put(u.uid + ":" + phone, code);
            System.out.println("[短信] 发送到 " + phone + " 的验证码: " + code);
            return Map.of("code", 200, "msg", "验证码已发送", "obj", phone);
        });
        routes.put("Users/bindMobile", p -> {
            User u = user(p);
            String key = u.uid + ":" + p.getOrDefault("phone", "");
            String code = p.getOrDefault("code", "");
            if (code.isEmpty() || !code.equals(smsCodes.get(key))) {
                throw new Refusal(400, "验证码错误");
            }
            smsCodes.remove(key);
            u.phoneVerified = true;
            return Map.of("msg", "认证成功");
        });
    }

    private static final int QUICK_REDS = 3;
    private static final int TASK_VIDEOS = 2;

    /** Reward videos the app reported as shown, whatever their slot: the payout task counts these. */
    private static long rewardVideosShown(User u) {
        return u.reports.stream().filter(r -> "Ad/report".equals(r.get("path")) && "激励视频".equals(r.get("type"))
                && "1".equals(r.get("ad_pos"))).count();
    }

    /** Reward videos of one module (its slot name) the user was shown, from the ad reports. */
    private static long videosShown(User u, String module) {
        return u.reports.stream().filter(r -> "Ad/report".equals(r.get("path")) && "1".equals(r.get("ad_pos"))
                && module.equals(r.get("slot_name"))).count();
    }

    /**
     * The page's quick-earn red packet (Withdraw/quickRed): at most
     * QUICK_REDS, after the quick-earn video; each is the gap to the smallest amount above the balance
     * shared over the reds left.
     */
    private void quickRedRoutes() {
        routes.put("Withdraw/quickRed", p -> {
            User u = user(p);
            if (u.quickReds >= QUICK_REDS) {
                throw new Refusal(400, "今日红包已发放完");
            }
            double next = WITHDRAW_AMOUNTS[WITHDRAW_AMOUNTS.length - 1];
            for (double amount : WITHDRAW_AMOUNTS) {
                if (amount > u.balance + 1e-9) {
                    next = amount;
                    break;
                }
            }
            double red = Math.max(0.01, Math.round((next - u.balance) / (QUICK_REDS - u.quickReds) * 100) / 100.0);
            u.quickReds++;
            u.balance = Math.round((u.balance + red) * 100) / 100.0;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("hongbao_money", String.format("%.2f", red));
            data.put("hongbao_dw", "元");
            data.put("user_money", u.balance);
            data.put("uname", u.uname);
            data.put("pic", u.pic);
            return Map.of("list", data);
        });
    }

    private static int withdrawId(double amount) {
        return (int) Math.round(amount * 10);
    }

    /** The captcha guards amounts from 5 yuan until the user passes it (once per withdrawal). */
    private static boolean needsCaptcha(User u, double amount) {
        return amount >= 5 && amount < 20 && !u.captchaPassed;
    }

    /** The phone check guards the big amounts until the user's phone is verified. */
    private static boolean needsPhone(User u, double amount) {
        return amount >= 20 && !u.phoneVerified;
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
        if (path.startsWith("page/")) {
            return ("<html><body><h3>" + path.substring(5) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (path.equals("kefu")) {
            User u = byUid.get(params.get("uid"));
            return ("<html><body><h3>人工客服</h3><p>用户ID: " + (u == null ? "" : u.uid) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (latestVersionName != null && path.equals("download/app-" + latestVersionName + ".apk")) {
            return latestApk == null ? new byte[0] : latestApk;
        }
        if (path.startsWith("avatar/") && path.endsWith(".png")) {
            // Every avatar URL, including WeChat head images and lottery and TuiA pictures, is
            // answered with a 64×64 PNG of one colour taken from the path's hash, not with a real
            // picture.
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
