package wms54.android.ui.userinfo;

/**
 * Component contract that injects dependencies into a UserInfoFragment instance.
 */
public interface UserInfoInjector {
    void injectUserInfo(UserInfoFragment fragment);
}
