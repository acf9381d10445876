/*
 * The backend stand-in's data, in memory: users and their tokens, the SMS codes sent.
 */
package backend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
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

    synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** A new token for the phone's user, who is made on the first login; a used code is gone. */
    synchronized String[] login(String phone, String code) throws BackendServer.Failure {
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
