package jalsarix.com.netexpressclient;

import org.junit.Before;

import backend.Store;

/**
 * A test of a job that starts with a logged-in user of the backend stand-in.
 */
public abstract class LoggedInTest {

    protected Store store;
    protected Store.User user;

    @Before
    public void logIn() {
        store = TestBackend.server().store;
        user = TestBackend.loggedIn();
    }
}
