package eventbus;

/**
 * A change of the user's information.
 */
public class UserInfoEvent extends BaseEvent<Integer> {

    public UserInfoEvent(String message, int t) {
        super(message, t);
    }
}
