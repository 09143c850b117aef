package com.garvario.mymobione.data.user;

/** Keeps the member whose account is being upgraded to the new security while that flow runs. */
public class UserUtil {
    private static final UserUtil instance = new UserUtil();
    private User user4SecurityUpgrade;

    private UserUtil() {
    }

    public static UserUtil getInstance() {
        return instance;
    }

    public User getUser4SecurityUpgrade() {
        return user4SecurityUpgrade;
    }

    public void setUser4SecurityUpgrade(User user) {
        user4SecurityUpgrade = user;
    }

    public void clearUser4SecurityUpgrade() {
        user4SecurityUpgrade = null;
    }
}
