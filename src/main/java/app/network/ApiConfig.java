package app.network;

import app.api.model.Partition;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable static configuration with no locking. All domains start empty until their setters are
 * called.
 */
public final class ApiConfig {
    private static String authDomain = "";
    private static String baseDomain = "";
    public static final ApiConfig INSTANCE = new ApiConfig();
    private static String mediaDomain = "";
    private static String uploadDomain = "";
    private static List<Partition> serviceList = CollectionsKt.emptyList();
    private static String appKey = "";
    private static String apiVersion = "";

    private ApiConfig() {
    }

    /**
     * Bit 0 of mask means the argument was omitted, so baseDomain is used.
     */
    public static /* synthetic */ String resolveAuthDomain$default(ApiConfig apiConfig, String backendDomain, int mask, Object marker) {
        return apiConfig.resolveAuthDomain((mask & 1) != 0 ? baseDomain : backendDomain);
    }

    /**
     * The argument is only null-checked; the stored authDomain is always returned.
     */
    public final String resolveAuthDomain(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return authDomain;
    }

    public final String getActorListUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        // Paths are joined by plain concatenation with no slash handling, so a domain ending in
        // '/' yields a double slash.
        return Intrinsics.stringPlus(backendDomain, "/actor/get_actor_list");
    }

    public final String getActorsUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/actor/get_actors");
    }

    public final String getAffixesUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/get_affixes");
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getApiVersion() {
        return apiVersion;
    }

    public final String getAuthDomain() {
        return authDomain;
    }

    /**
     * An omitted argument falls back to baseDomain.
     */
    public static /* synthetic */ String getAuthUrl$default(ApiConfig apiConfig, String backendDomain, int mask, Object marker) {
        return apiConfig.getAuthUrl((mask & 1) != 0 ? baseDomain : backendDomain);
    }

    public final String getAuthUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/auth/");
    }

    public final String getBaseDomain() {
        return baseDomain;
    }

    public final String getChildEntitiesUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/get_child_entities");
    }

    /**
     * The field is qualified because the parameter shadows it; an omitted argument uses the stored
     * authDomain.
     */
    public static /* synthetic */ String getConfigurationUrl$default(ApiConfig apiConfig, String authDomain, int mask, Object marker) {
        return apiConfig.getConfigurationUrl((mask & 1) != 0 ? ApiConfig.authDomain : authDomain);
    }

    public final String getConfigurationUrl(String authDomain) {
        Intrinsics.e(authDomain, "authDomain");
        return Intrinsics.stringPlus(authDomain, "/configuration");
    }

    public final String getCreateAffixUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/create_affix");
    }

    public final String getCreateUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/create");
    }

    public final String getDeleteUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/delete");
    }

    public final String getEntityUrl(String backendDomain, String uuid) {
        Intrinsics.e(backendDomain, "backendDomain");
        Intrinsics.e(uuid, "uuid");
        // The uuid is appended as given, without URL encoding.
        return backendDomain + "/get/" + uuid;
    }

    public final String getGetUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/get");
    }

    public final String getMediaDomain() {
        return mediaDomain;
    }

    public final String getMeUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/actor/me");
    }

    /**
     * An omitted argument falls back to uploadDomain.
     */
    public static /* synthetic */ String getNotificationAuthUrl$default(ApiConfig apiConfig, String notificationDomain, int mask, Object marker) {
        return apiConfig.getNotificationAuthUrl((mask & 1) != 0 ? uploadDomain : notificationDomain);
    }

    public final String getNotificationAuthUrl(String notificationDomain) {
        Intrinsics.e(notificationDomain, "notificationDomain");
        return Intrinsics.stringPlus(notificationDomain, "/auth/");
    }

    public final String getProfileUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/actor/my_profile");
    }

    public static /* synthetic */ String getQrCodeUrl$default(ApiConfig apiConfig, String backendDomain, int mask, Object marker) {
        return apiConfig.getQrCodeUrl((mask & 1) != 0 ? baseDomain : backendDomain);
    }

    public final String getQrCodeUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        // The query string is fixed; the domain only supplies the prefix.
        return Intrinsics.stringPlus(backendDomain, "/get_qr_code/?qr_type=authentication");
    }

    public static /* synthetic */ String getRootEntityUrl$default(ApiConfig apiConfig, String backendDomain, int mask, Object marker) {
        return apiConfig.getRootEntityUrl((mask & 1) != 0 ? baseDomain : backendDomain);
    }

    public final String getRootEntityUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/service/get_root_entity");
    }

    public final List<Partition> getServiceList() {
        return serviceList;
    }

    /**
     * Returns the uuid of the first partition whose name equals name, or "" when none matches or
     * its uuid is null.
     */
    public final String getServiceUrl(String name) {
        Object obj;
        Intrinsics.e(name, "name");
        Iterator<Partition> it = serviceList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (Intrinsics.areEqual(((Partition) obj).getName(), name)) {
                    break;
                }
            }
        }
        Partition partition = (Partition) obj;
        String uuid = partition == null ? null : partition.getUuid();
        if (uuid == null) {
            uuid = "";
        }
        return uuid;
    }

    public final String getUpdateUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/update");
    }

    public final String getUploadDomain() {
        return uploadDomain;
    }

    public final String getUsersUrl(String backendDomain) {
        Intrinsics.e(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/actor/get_users");
    }

    /**
     * True when any of the four domains is empty; appKey, apiVersion and serviceList are not
     * checked.
     */
    public final boolean hasEmptyConfig() {
        return baseDomain.length() == 0 || authDomain.length() == 0 || mediaDomain.length() == 0 || uploadDomain.length() == 0;
    }

    public final void setApiVersion(String str) {
        Intrinsics.e(str, "<set-?>");
        apiVersion = str;
    }

    public final void setAppKey(String str) {
        Intrinsics.e(str, "<set-?>");
        appKey = str;
    }

    public final void setAuthDomain(String str) {
        Intrinsics.e(str, "<set-?>");
        authDomain = str;
    }

    public final void setBaseDomain(String str) {
        Intrinsics.e(str, "<set-?>");
        baseDomain = str;
    }

    public final void setMediaDomain(String str) {
        Intrinsics.e(str, "<set-?>");
        mediaDomain = str;
    }

    public final void setServiceList(List<Partition> list) {
        Intrinsics.e(list, "<set-?>");
        // Keeps the given list itself; later changes to it show through getServiceList.
        serviceList = list;
    }

    public final void setUploadDomain(String str) {
        Intrinsics.e(str, "<set-?>");
        uploadDomain = str;
    }
}
