// Stand-in for the stark framework's billing proxy. Unpaid (the default), payEvent does not call back: no
// purchase was made, so nothing paid opens (the real service would show its purchase page there). Only a
// test's own call to setPaid(true) makes it paid; then it calls onPayOk(true).
package stark.common.basic.event.usersys;

import android.app.Activity;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private boolean paid;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /** For tests only. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void payEvent(Activity activity, IUserSysEvent.IPayEventCallback callback) {
        if (paid) {
            callback.onPayOk(true);
        }
    }
}
