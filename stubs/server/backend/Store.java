/*
 * The backend stand-in's data, in memory: users and their tokens, the SMS codes sent, orders,
 * ads and the web pages the app opens.
 */
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    public static class User {
        public final String userId;
        public final String phone;
        public String nickName;
        public String photo;
        public String sex;
        public String birthday;
        public String alipayAccount;
        public String alipayRealName;

        User(String userId, String phone) {
            this.userId = userId;
            this.phone = phone;
        }
    }

    /** An order of a user; status is one of the app's OrderStatus codes. */
    public static class Order {
        public final String orderId;
        public final User user;
        public int status;

        Order(String orderId, User user, int status) {
            this.orderId = orderId;
            this.user = user;
            this.status = status;
        }
    }

    /** An ad of the home banner; page is a path under this server. */
    public static class Ad {
        public final String message;
        public final String page;
        public final String body;
        public final String photo;

        public Ad(String message, String page, String body, String photo) {
            this.message = message;
            this.page = page;
            this.body = body;
            this.photo = photo;
        }
    }

    /**
     * The order lists' groups, by the status the app asks with: waiting for a courier or for
     * pickup, on the way, overdue, signed and waiting for a rating.
     */
    static final Map<String, Set<Integer>> GROUPS = new HashMap<>();

    static {
        GROUPS.put("2", new HashSet<>(Arrays.asList(1, 2, 3)));
        GROUPS.put("6", new HashSet<>(Arrays.asList(5, 6, 7, 10)));
        GROUPS.put("11", new HashSet<>(Arrays.asList(11)));
        GROUPS.put("8", new HashSet<>(Arrays.asList(8)));
    }

    public final List<Order> orders = new ArrayList<>();
    public final List<Ad> ads = new ArrayList<>();
    /** The pages under express/ and their titles. */
    public final Map<String, String> pages = new HashMap<>();
    private int nextOrderId = 1;

    Store() {
        pages.put("express/aboutWe/aboutCompany.html", "关于我们");
        pages.put("express/html/theGuidanceOfUser/index.html", "操作指引");
        pages.put("express/html/server/index.html", "用户指南");
        pages.put("express/html/law.html", "法律法规");
        pages.put("express/html/userPrice/index.html", "计价规则");
        ads.add(new Ad("新用户首单立减", "express/ad/newUser.html", "同城快递，新用户首单立减", "express/ad/newUser.png"));
        pages.put("express/ad/newUser.html", "新用户首单立减");
    }

    /** A new order of the user in the given status. */
    public synchronized Order addOrder(User user, int status) {
        Order order = new Order(String.valueOf(nextOrderId++), user, status);
        orders.add(order);
        return order;
    }

    /** The user's orders in the group, or all of them for an empty group. */
    public synchronized List<Order> ordersOf(User user, String group) {
        List<Order> found = new ArrayList<>();
        for (Order order : orders) {
            if (order.user == user && (group == null || group.isEmpty() || GROUPS.get(group).contains(order.status))) {
                found.add(order);
            }
        }
        return found;
    }

    /** The user of a phone, made at its first login; null before. */
    public synchronized User userOfPhone(String phone) {
        return usersByPhone.get(phone);
    }

    /** The newest release of the app. */
    public int latestVersionCode = 1;
    public String latestVersionName = "1.0.0";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private int nextUserId = 10001;

    public synchronized User userOfToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    /** The code last sent to the phone, or null. */
    public synchronized String codeOf(String phone) {
        return codes.get(phone);
    }

    public synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** A new token for the phone's user, who is made on the first login; a used code is gone. */
    public synchronized String[] login(String phone, String code) throws BackendServer.Failure {
        String sent = codes.get(phone);
        if (sent == null) {
            throw new BackendServer.Failure(1, "请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw new BackendServer.Failure(1, "验证码错误");
        }
        codes.remove(phone);
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User("U" + nextUserId++, phone);
            usersByPhone.put(phone, user);
        }
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return new String[]{token, user.userId};
    }

    synchronized void logout(String token) {
        usersByToken.remove(token);
    }
}
