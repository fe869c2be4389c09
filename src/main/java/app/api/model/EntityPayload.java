package app.api.model;

import java.util.List;

import k8.DefaultConstructorMarker;
import k8.Intrinsics;

import a5.c_2;

public class EntityPayload {
  @c_2("actor_uuid")
  private final String actorUuid;

  @c_2("created")
  private final String created;

  @c_2("params")
  private final CommentEvent params;

  @c_2("files")
  private final List<AffixFile> files;

  @c_2("uinfo")
  private final UserInfo uinfo;

  /**
   * Only actor_uuid, created, params, files and uinfo are kept in fields; the getters expose just
   * these five.
   */
  public EntityPayload(String actor_uuid, String optionalText, String affix_type, String created,
      CommentEvent params, String entity_uuid, List<AffixFile> files, UserInfo uinfo) {
    Intrinsics.e(actor_uuid, "actor_uuid");
    Intrinsics.e(affix_type, "affix_type");
    Intrinsics.e(created, "created");
    Intrinsics.e(params, "params");
    Intrinsics.e(entity_uuid, "entity_uuid");
    Intrinsics.e(files, "files");
    Intrinsics.e(uinfo, "uinfo");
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
   * and files gets the value of z7.m_2.f().
   */
  public EntityPayload(String actorUuid, String optionalText, String affixType, String created,
      CommentEvent params, String entityUuid, List files, UserInfo uinfo, int $mask,
      DefaultConstructorMarker constructorMarker) {
    this(
        (($mask & 0b1) != 0) ? "" : actorUuid,
        (($mask & 0b10) != 0) ? null : optionalText,
        (($mask & 0b100) != 0) ? "" : affixType,
        (($mask & 0b1000) != 0) ? "" : created,
        (($mask & 0b10000) != 0) ? new CommentEvent(null, null, false, null, null, null, null, null, 255, null) : params,
        (($mask & 0b100000) != 0) ? "" : entityUuid,
        (($mask & 0b1000000) != 0) ? z7.m_2.f() : files,
        (($mask & 0b10000000) != 0) ? new UserInfo(null, null, null, null, null, 0L, 63, null) : uinfo);
  }

  /**
   * Mask 255 sets all eight bits, so every argument takes its default from the bridge constructor.
   */
  public EntityPayload() {
    this(null, null, null, null, null, null, null, null, 255, null);
  }
}
