/*
 * Immutable holder for a Gson-mapped payload that exposes the actor uuid, creation time, nested
 * CommentEvent params, attached files and user info. The main constructor rejects null for its
 * required arguments, so the mask constructor substitutes non-null defaults, and the no-argument
 * constructor requests every default at once.
 */
package app.api.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public class EntityPayload {
  @SerializedName("actor_uuid")
  private final String actorUuid;

  @SerializedName("created")
  private final String created;

  @SerializedName("params")
  private final CommentEvent params;

  @SerializedName("files")
  private final List<AffixFile> files;

  @SerializedName("uinfo")
  private final UserInfo uinfo;

  public EntityPayload(String actor_uuid, String optionalText, String affix_type, String created,
      CommentEvent params, String entity_uuid, List<AffixFile> files, UserInfo uinfo) {
    // Every argument except optionalText is rejected when null, so only optionalText may be left
    // null.
    Intrinsics.checkNotNullParameter(actor_uuid, "actor_uuid");
    Intrinsics.checkNotNullParameter(affix_type, "affix_type");
    Intrinsics.checkNotNullParameter(created, "created");
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(entity_uuid, "entity_uuid");
    Intrinsics.checkNotNullParameter(files, "files");
    Intrinsics.checkNotNullParameter(uinfo, "uinfo");
    this.actorUuid = actor_uuid;
    this.created = created;
    this.params = params;
    this.files = files;
    this.uinfo = uinfo;
  }

  public final String getActorUuid() {
    return this.actorUuid;
  }

  public final String getCreated() {
    return this.created;
  }

  public final List<AffixFile> getFiles() {
    return this.files;
  }

  public final CommentEvent getParams() {
    return this.params;
  }

  public final UserInfo getUinfo() {
    return this.uinfo;
  }

  /**
   * Bit order follows the parameter order. Strings default to "", except optionalText, which
   * defaults to null. params and uinfo get fresh objects built with their own all-defaults masks,
   * and files gets the value of emptyList().
   */
  public EntityPayload(String actorUuid, String optionalText, String affixType, String created,
      CommentEvent params, String entityUuid, List files, UserInfo uinfo, int $mask,
      DefaultConstructorMarker constructorMarker) {
    // params, files and uinfo need non-null defaults rather than null, because the constructor
    // this delegates to throws on null for all three.
    this(
        (($mask & 0b1) != 0) ? "" : actorUuid,
        (($mask & 0b10) != 0) ? null : optionalText,
        (($mask & 0b100) != 0) ? "" : affixType,
        (($mask & 0b1000) != 0) ? "" : created,
        (($mask & 0b10000) != 0) ? new CommentEvent(null, null, false, null, null, null, null, null, 255, null) : params,
        (($mask & 0b100000) != 0) ? "" : entityUuid,
        (($mask & 0b1000000) != 0) ? kotlin.collections.CollectionsKt.emptyList() : files,
        (($mask & 0b10000000) != 0) ? new UserInfo(null, null, null, null, null, 0L, 63, null) : uinfo);
  }

  public EntityPayload() {
    // 255 is 0b11111111 and sets all eight bits, so each argument takes its default.
    this(null, null, null, null, null, null, null, null, 255, null);
  }
}
