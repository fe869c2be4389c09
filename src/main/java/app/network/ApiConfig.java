/*
 * Holds the server endpoints and client settings as mutable static fields on a singleton, and
 * builds request URLs from them. Setters fill the domains, app key, version and service list, each
 * of which starts empty. The URL builders append a fixed path to the domain they are given and do
 * no slash handling, so a domain ending in "/" yields a double slash. The no-argument builders and
 * the $default helpers read the current field at call time, so until the setters have run they
 * return a bare path on an empty host; hasEmptyConfig reports that state.
 */
package app.network;

import app.api.model.Partition;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApiConfig {
    /**
     * Starts as an empty string and is read by getConfigurationUrl(), getDependedServicesUrl() and
     * resolveAuthDomain.
     */
    public static String authDomain = "";
    public static String baseDomain = "";
    public static final ApiConfig INSTANCE = new ApiConfig();
    public static String mediaDomain = "";
    public static String uploadDomain = "";
    /**
     * Replaced whole by setServiceList; getServiceUrl searches it by name.
     */
    public static List<Partition> serviceList = CollectionsKt.emptyList();
    public static String appKey = "";
    public static String apiVersion = "";

    private ApiConfig() {
    }

    /**
     * If bit 1 of mask is set, the caller gave no domain, so baseDomain is used and the passed
     * backendDomain is ignored (it may then be null).
     */
    public static /* synthetic */ String resolveAuthDomain$default(ApiConfig apiConfig, String backendDomain, int mask, Object marker) {
        return apiConfig.resolveAuthDomain((mask & 1) != 0 ? baseDomain : backendDomain);
    }

    /**
     * Returns authDomain whatever backendDomain holds; the argument is only checked for null.
     */
    public final String resolveAuthDomain(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return authDomain;
    }

    public final String getActorListUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        // Intrinsics.stringPlus concatenates, so backendDomain "D" gives "D/actor/get_actor_list".
        return Intrinsics.stringPlus(backendDomain, "/actor/get_actor_list");
    }

    public static String getActorsUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/actor/get_actors");
    }

    public static String getAffixesUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/get_affixes");
    }

    public static String getAppKey() {
        return appKey;
    }

    public final String getApiVersion() {
        return apiVersion;
    }

    public final String getAuthDomain() {
        return authDomain;
    }

    public static /* synthetic */ String getAuthUrl$default(ApiConfig apiConfig, String backendDomain, int mask, Object marker) {
        return apiConfig.getAuthUrl((mask & 1) != 0 ? baseDomain : backendDomain);
    }

    /**
     * Appends "/auth/" and keeps its trailing slash; getNotificationAuthUrl appends the same
     * suffix to a different domain.
     */
    public static String getAuthUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/auth/");
    }

    public static String getBaseDomain() {
        return baseDomain;
    }

    public static String getChildEntitiesUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/get_child_entities");
    }

    /**
     * The default here is the static field ApiConfig.authDomain, which the parameter of the same
     * name shadows.
     */
    public static /* synthetic */ String getConfigurationUrl$default(ApiConfig apiConfig, String authDomain, int mask, Object marker) {
        return apiConfig.getConfigurationUrl((mask & 1) != 0 ? ApiConfig.authDomain : authDomain);
    }

    public static String getConfigurationUrl(String authDomain) {
        Intrinsics.checkNotNullParameter(authDomain, "authDomain");
        return Intrinsics.stringPlus(authDomain, "/configuration");
    }

    public static String getCreateAffixUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/create_affix");
    }

    public static String getCreateUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/create");
    }

    public static String getDeleteUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/delete");
    }

    /**
     * The uuid is appended unescaped: backendDomain "D" and uuid "U" give "D/get/U".
     */
    public static String getEntityUrl(String backendDomain, String uuid) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return backendDomain + "/get/" + uuid;
    }

    public static String getGetUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/get");
    }

    public static String getMediaDomain() {
        return mediaDomain;
    }

    public static String getMeUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/actor/me");
    }

    /**
     * When bit 1 of mask is set, the default is uploadDomain, not baseDomain.
     */
    public static /* synthetic */ String getNotificationAuthUrl$default(ApiConfig apiConfig, String notificationDomain, int mask, Object marker) {
        return apiConfig.getNotificationAuthUrl((mask & 1) != 0 ? uploadDomain : notificationDomain);
    }

    public static String getNotificationAuthUrl(String notificationDomain) {
        Intrinsics.checkNotNullParameter(notificationDomain, "notificationDomain");
        return Intrinsics.stringPlus(notificationDomain, "/auth/");
    }

    public static String getProfileUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/actor/my_profile");
    }

    public static /* synthetic */ String getQrCodeUrl$default(ApiConfig apiConfig, String backendDomain, int mask, Object marker) {
        return apiConfig.getQrCodeUrl((mask & 1) != 0 ? baseDomain : backendDomain);
    }

    public final String getQrCodeUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        // The query string is part of the fixed suffix, so the result always asks for the
        // authentication QR type.
        return Intrinsics.stringPlus(backendDomain, "/get_qr_code/?qr_type=authentication");
    }

    public static /* synthetic */ String getRootEntityUrl$default(ApiConfig apiConfig, String backendDomain, int mask, Object marker) {
        return apiConfig.getRootEntityUrl((mask & 1) != 0 ? baseDomain : backendDomain);
    }

    public final String getRootEntityUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/service/get_root_entity");
    }

    public static List<Partition> getServiceList() {
        return serviceList;
    }

    /**
     * Scans serviceList in order for the first partition whose name equals name, and returns that
     * partition's uuid.
     */
    public static String getServiceUrl(String name) {
        Object obj;
        Intrinsics.checkNotNullParameter(name, "name");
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
        // No match and a match with a null uuid both give "", so callers cannot tell the two
        // apart; if two partitions share a name, the first one wins.
        String uuid = partition == null ? null : partition.getUuid();
        if (uuid == null) {
            uuid = "";
        }
        return uuid;
    }

    public static String getUpdateUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/update");
    }

    public static String getUploadDomain() {
        return uploadDomain;
    }

    public final String getUsersUrl(String backendDomain) {
        Intrinsics.checkNotNullParameter(backendDomain, "backendDomain");
        return Intrinsics.stringPlus(backendDomain, "/actor/get_users");
    }

    /**
     * appKey, apiVersion and serviceList are not checked, so this returns false once the four
     * domains are non-empty, even if those others are still empty.
     */
    public final boolean hasEmptyConfig() {
        return baseDomain.length() == 0 || authDomain.length() == 0 || mediaDomain.length() == 0 || uploadDomain.length() == 0;
    }

    public static void setApiVersion(String str) {
        // The setter rejects null, so this field, like the others set this way, stays non-null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        apiVersion = str;
    }

    public static void setAppKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        appKey = str;
    }

    public static void setAuthDomain(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        authDomain = str;
    }

    public static void setBaseDomain(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        baseDomain = str;
    }

    public static void setMediaDomain(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        mediaDomain = str;
    }

    public static void setServiceList(List<Partition> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        serviceList = list;
    }

    public static void setUploadDomain(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        uploadDomain = str;
    }

    public static String getAuthUrl() {
        // Passes mask 1, so the URL is built from baseDomain as it stands at call time; baseDomain
        // "D" gives "D/auth/".
        return getAuthUrl$default(INSTANCE, null, 1, null);
    }

    public static String getConfigurationUrl() {
        return getConfigurationUrl$default(INSTANCE, null, 1, null);
    }

    /**
     * Built from uploadDomain, through the $default helper.
     */
    public static String getNotificationAuthUrl() {
        return getNotificationAuthUrl$default(INSTANCE, null, 1, null);
    }

    /**
     * Same as getRootEntityUrl(baseDomain): baseDomain "D" gives "D/service/get_root_entity".
     */
    public static String getRootUrl() {
        return getRootEntityUrl$default(INSTANCE, null, 1, null);
    }

    /**
     * The auth service lists the services the backend depends on (the notification service).
     */
    public static String getDependedServicesUrl() {
        return Intrinsics.stringPlus(authDomain, "/depended_services");
    }

    /**
     * The web client of the server is served from the "wms" host.
     */
    public static String getWebUrl() {
        return mediaDomain;
    }
}
