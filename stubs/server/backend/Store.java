/*
 * The backend stand-in's data, in memory: users and their tokens, the SMS codes sent, orders,
 * ads and the web pages the app opens.
 */
package backend;

import com.amap.api.services.core.KnownCities;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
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
        /** Money in the wallet and on the value card; a new user has none. */
        public double balance;
        public double cardMoney;
        public final List<Coupon> coupons = new ArrayList<>();
        /** The wallet's history, the newest last. */
        public final List<MoneyRecord> moneyHistory = new ArrayList<>();
        /** The WeChat account the wallet pays out to, once bound. */
        public String openId;
        public String wxNickName;
        public String wxpayRealName;
        /** The value card's recharges, the newest last. */
        public final List<Charge> charges = new ArrayList<>();

        User(String userId, String phone) {
            this.userId = userId;
            this.phone = phone;
        }
    }

    /**
     * An order of a user; status is one of the app's OrderStatus codes, or QUOTED while it is
     * only priced. fields holds what the app sent about it (order.* and cargo.*).
     */
    public static class Order {
        public static final int QUOTED = -1;

        public final String orderId;
        public final User user;
        public int status;
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, Object> fees = new LinkedHashMap<>();
        public String goodsPhoto;
        public String cargoPhoto;
        /** The courier who took it. */
        public Courier courier;
        public int stars;
        public String comment;
        /** The discount given when the order was made, and whether it is paid. */
        public double preferentialPrice;
        public boolean paid;
        public final List<String> complaints = new ArrayList<>();

        Order(String orderId, User user, int status) {
            this.orderId = orderId;
            this.user = user;
            this.status = status;
        }

        public String get(String key) {
            String value = fields.get(key);
            return value == null ? "" : value;
        }

        public double number(String key) {
            String value = get(key);
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        }

        public boolean hasCargo() {
            return "5".equals(get("order.orderType")) && !get("cargo.lat").isEmpty();
        }
    }

    /** A coupon of a user: its amount, the least an order must cost, until when; used by an order. */
    public static class Coupon {
        public final String uuid;
        public final double amount;
        public final double condition;
        public final String endTime;
        public final String remark;
        public final String createTime;
        public String usedOrderId;
        public String useTime;

        public Coupon(String uuid, double amount, double condition, String endTime, String remark, String createTime) {
            this.uuid = uuid;
            this.amount = amount;
            this.condition = condition;
            this.endTime = endTime;
            this.remark = remark;
            this.createTime = createTime;
        }
    }

    /** A change of a wallet: what it was for, how much (negative when money left), when. */
    public static class MoneyRecord {
        public final String id;
        public final String type;
        public final double amount;
        public final String createTime;

        MoneyRecord(String id, String type, double amount, String createTime) {
            this.id = id;
            this.type = type;
            this.amount = amount;
            this.createTime = createTime;
        }
    }

    /** A value-card recharge offer: pay, and get the gift on top. */
    public static class Rule {
        public final String ruleId;
        public final double pay;
        public final double gift;

        Rule(String ruleId, double pay, double gift) {
            this.ruleId = ruleId;
            this.pay = pay;
            this.gift = gift;
        }

        public String description() {
            return "充" + (int) pay + "元送" + (int) gift + "元";
        }
    }

    /** A recharge of a value card from an offer; payStatus "0" unpaid, "1" paid, "2" failed. */
    public static class Charge {
        public final String orderId;
        public final Rule rule;
        public final String createTime;
        public String payStatus = "0";
        public String payTime;

        Charge(String orderId, Rule rule, String createTime) {
            this.orderId = orderId;
            this.rule = rule;
            this.createTime = createTime;
        }
    }

    /** A user's shop on a food platform (0 饿了么, 1 美团), bound to the user or not. */
    public static class Shop {
        public final int platform;
        public final int shopId;
        public final String shopName;
        public final String shopMobile;
        public final String addressText;
        public final double latitude;
        public final double longitude;
        public boolean bound;

        Shop(int platform, int shopId, String shopName, String shopMobile, String addressText, double latitude, double longitude) {
            this.platform = platform;
            this.shopId = shopId;
            this.shopName = shopName;
            this.shopMobile = shopMobile;
            this.addressText = addressText;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /**
     * An order that a platform sent to a shop; status as the platform says it: "valid" until a
     * courier is sent for it ("sended").
     */
    public static class PlatformOrder {
        public final Shop shop;
        public final String orderId;
        public final String consignee;
        public final String deliveryPhone;
        public final String deliveryPoiAddress;
        public final double latitude;
        public final double longitude;
        public final String goodsDesc;
        public final String orderedDay;
        public final String orderedMinite;
        public String status = "valid";

        public PlatformOrder(Shop shop, String orderId, String consignee, String deliveryPhone, String deliveryPoiAddress,
                             double latitude, double longitude, String goodsDesc, String orderedDay, String orderedMinite) {
            this.shop = shop;
            this.orderId = orderId;
            this.consignee = consignee;
            this.deliveryPhone = deliveryPhone;
            this.deliveryPoiAddress = deliveryPoiAddress;
            this.latitude = latitude;
            this.longitude = longitude;
            this.goodsDesc = goodsDesc;
            this.orderedDay = orderedDay;
            this.orderedMinite = orderedMinite;
        }
    }

    /** A courier, of type 5 (rider) or 2 (car, with its plate, colour and brand), where they are. */
    public static class Courier {
        public final String id;
        public final String name;
        public final String phone;
        public final int type;
        public final String carNumber;
        public final String carColor;
        public final String carBrand;
        public double lat;
        public double lng;

        Courier(String id, String name, String phone, int type, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.type = type;
            this.carNumber = type == 2 ? "粤B" + id : "";
            this.carColor = type == 2 ? "白色" : "";
            this.carBrand = type == 2 ? "五菱" : "";
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A parcel of a courier company, by its waybill number, and its route's steps (time, text). */
    public static class Parcel {
        public final String companyId;
        public final String number;
        public final List<String[]> steps = new ArrayList<>();

        Parcel(String companyId, String number, String[]... steps) {
            this.companyId = companyId;
            this.number = number;
            this.steps.addAll(Arrays.asList(steps));
        }
    }

    /** An address a user keeps for later orders. */
    public static class Address {
        public final String addressId;
        public final Map<String, String> fields;

        Address(String addressId, Map<String, String> fields) {
            this.addressId = addressId;
            this.fields = fields;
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
    public final List<Rule> rules = new ArrayList<>();
    /** Each user's shop on each platform, made at the first look, and the platforms' orders. */
    public final Map<User, Shop[]> shops = new HashMap<>();
    public final List<PlatformOrder> platformOrders = new ArrayList<>();
    /** The kinds of question the customer center answers. */
    public final List<String> questionTypes = new ArrayList<>();
    public final List<Courier> couriers = new ArrayList<>();
    public final Map<User, List<Address>> usualAddresses = new HashMap<>();
    /** Uploaded files by their path under this server. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<Ad> ads = new ArrayList<>();
    /** The parcels whose routes the express query answers. */
    public final List<Parcel> parcels = new ArrayList<>();
    /** The pages under express/ and their titles. */
    public final Map<String, String> pages = new HashMap<>();
    private int nextOrderId = 1;
    private int nextAddressId = 1;

    Store() {
        pages.put("express/aboutWe/aboutCompany.html", "关于我们");
        pages.put("express/html/theGuidanceOfUser/index.html", "操作指引");
        pages.put("express/html/server/index.html", "用户指南");
        pages.put("express/html/law.html", "法律法规");
        pages.put("express/html/userPrice/index.html", "计价规则");
        ads.add(new Ad("新用户首单立减", "express/ad/newUser.html", "同城快递，新用户首单立减", "express/ad/newUser.png"));
        pages.put("express/ad/newUser.html", "新用户首单立减");
        pages.put("express/inviteHtml/invite.html", "邀请有礼");
        pages.put("express/inviteHtml/activityRuleUser.html", "优惠券使用规则");
        pages.put("express/html/valueCard/userAgreement.html", "充值协议");
        String[][] questions = {{"订单问题", "dingdan"}, {"支付问题", "zhifu"}, {"发票问题", "fapiao"}, {"软件问题", "ruanjian"}, {"其他问题", "qita"}};
        for (String[] question : questions) {
            questionTypes.add(question[0]);
            pages.put("express/html/server/" + question[1] + ".html", question[0]);
        }
        parcels.add(new Parcel("1", "SF1001", new String[]{"2026-12-16 09:10:00", "深圳市福田区 已揽收"},
                new String[]{"2026-12-16 21:30:00", "深圳转运中心 已发出"}, new String[]{"2026-12-17 10:05:00", "广州市天河区 已签收"}));
        parcels.add(new Parcel("2", "ZT2002", new String[]{"2026-12-17 14:00:00", "杭州市西湖区 已揽收"},
                new String[]{"2026-12-18 08:20:00", "杭州市西湖区 派送中"}));
        parcels.add(new Parcel("6", "EMS3003", new String[]{"2026-12-18 11:45:00", "北京市朝阳区 已揽收"}));
        rules.add(new Rule("R1", 100, 10));
        rules.add(new Rule("R2", 200, 30));
        rules.add(new Rule("R3", 500, 100));
        int n = 1;
        for (double[] centre : KnownCities.CENTRES.values()) {
            // two riders and a car in each city, a few hundred metres from its centre
            couriers.add(new Courier("D" + n, "骑手" + n, "1370000" + String.format("%04d", n), 5, centre[0] + 0.004, centre[1] + 0.003));
            n++;
            couriers.add(new Courier("D" + n, "骑手" + n, "1370000" + String.format("%04d", n), 5, centre[0] - 0.006, centre[1] + 0.002));
            n++;
            couriers.add(new Courier("D" + n, "司机" + n, "1370000" + String.format("%04d", n), 2, centre[0] + 0.002, centre[1] - 0.008));
            n++;
        }
    }

    /** Kilometres between two points, on a sphere. */
    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public synchronized Order order(String orderId) {
        for (Order order : orders) {
            if (order.orderId.equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    /**
     * The fee of the order: a start price, then per kilometre past the third; a weight surcharge;
     * a second receiver priced as half a start plus its own kilometres; a night surcharge for a
     * pickup from 22:00 to 06:00. A car costs more than a rider.
     */
    public static void price(Order order, int hourOfPickup) {
        boolean car = "2".equals(order.get("order.driverType"));
        double perKm = car ? 4 : 2;
        double start = car ? 20 : 8;
        double km = Math.round(distanceKm(order.number("order.lat"), order.number("order.lng"),
                order.number("order.endLat"), order.number("order.endLng")) * 10) / 10.0;
        double mileageFee = Math.max(0, km - 3) * perKm;
        double weight = order.get("order.itemWeight").isEmpty() ? 1 : order.number("order.itemWeight");
        double valueFee = (weight - 1) * 5;
        double secondPrice = 0;
        double cargoKm = 0;
        if (order.hasCargo()) {
            cargoKm = distanceKm(order.number("order.lat"), order.number("order.lng"),
                    order.number("cargo.lat"), order.number("cargo.lng"));
            double cargoWeight = order.get("cargo.itemWeight").isEmpty() ? 1 : order.number("cargo.itemWeight");
            secondPrice = start / 2 + Math.max(0, cargoKm - 3) * perKm + (cargoWeight - 1) * 5;
        }
        double night = hourOfPickup >= 22 || hourOfPickup < 6 ? (car ? 10 : 5) : 0;
        order.fees.clear();
        order.fees.put("mileage", km);
        order.fees.put("startingPrice", start);
        order.fees.put("mileageFee", round2(mileageFee));
        order.fees.put("valueFee", valueFee);
        order.fees.put("secondPrice", round2(secondPrice));
        order.fees.put("cargoMileage", Math.round(cargoKm * 10) / 10.0);
        order.fees.put("nightChanger", night);
        order.fees.put("serviceCharge", 0.0);
        order.fees.put("premiumPrice", 0.0);
        order.fees.put("allPrice", round2(start + mileageFee + valueFee + secondPrice + night));
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** A new order of the user in the given status. */
    public synchronized Order addOrder(User user, int status) {
        Order order = new Order(String.valueOf(nextOrderId++), user, status);
        orders.add(order);
        return order;
    }

    /** The courier's score: the mean of the stars of the orders they were rated for, 5 before any. */
    public synchronized double scoreOf(Courier courier) {
        int rated = 0;
        int stars = 0;
        for (Order order : orders) {
            if (order.courier == courier && order.stars > 0) {
                rated++;
                stars += order.stars;
            }
        }
        return rated == 0 ? 5 : Math.round(stars * 10.0 / rated) / 10.0;
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    /** The user's shops on the two platforms, near the centre of 深圳市. */
    public synchronized Shop[] shopsOf(User user) {
        Shop[] of = shops.get(user);
        if (of == null) {
            double[] centre = KnownCities.CENTRES.get("深圳市");
            int id = Integer.parseInt(user.userId.substring(1));
            of = new Shop[]{new Shop(0, id * 10, "饿了么小店" + id, user.phone, "深圳市福田区" + id + "号", centre[0] + 0.01, centre[1]),
                    new Shop(1, id * 10 + 1, "美团小店" + id, user.phone, "深圳市南山区" + id + "号", centre[0], centre[1] - 0.05)};
            shops.put(user, of);
        }
        return of;
    }

    public synchronized User userOfId(String userId) {
        for (User user : usersByPhone.values()) {
            if (user.userId.equals(userId)) {
                return user;
            }
        }
        return null;
    }

    /** Adds a change to the user's wallet history. */
    public synchronized void record(User user, String type, double amount) {
        user.moneyHistory.add(new MoneyRecord(String.valueOf(user.moneyHistory.size() + 1), type, amount, now()));
    }

    /** A new unpaid recharge of the user's card from the offer. */
    public synchronized Charge charge(User user, Rule rule) {
        Charge charge = new Charge("V" + user.userId + "-" + (user.charges.size() + 1), rule, now());
        user.charges.add(charge);
        return charge;
    }

    /** The courier takes the order, as the courier's own app would. */
    public synchronized void assign(Order order, Courier courier) {
        order.courier = courier;
        order.status = 2;
    }

    /** Keeps an uploaded file and answers its path, or null when nothing was sent. */
    public synchronized String upload(byte[] data, String name) {
        if (data == null) {
            return null;
        }
        files.put("upload/" + name, data);
        return "upload/" + name;
    }

    /** A new address kept for the user. */
    public synchronized Address addUsualAddress(User user, Map<String, String> fields) {
        Address address = new Address(String.valueOf(nextAddressId++), fields);
        List<Address> list = usualAddresses.get(user);
        if (list == null) {
            list = new ArrayList<>();
            usualAddresses.put(user, list);
        }
        list.add(address);
        return address;
    }

    /** The user's orders in the group, or all of them for an empty group. */
    public synchronized List<Order> ordersOf(User user, String group) {
        List<Order> found = new ArrayList<>();
        for (Order order : orders) {
            if (order.user == user && order.status != Order.QUOTED
                    && (group == null || group.isEmpty() || GROUPS.get(group).contains(order.status))) {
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
