/*
 * Represents one notification as Gson reads it from the response list, with an optional payload in
 * params and a receiver of any JSON shape. The constructor checks every text field for null, while
 * params and receiver may be null. params and indexInResponse stay mutable, and indexInResponse
 * has no SerializedName and is set through the constructor or its setter. Both take part in equals
 * and hashCode, so changing either one changes the object's place in hash-based collections.
 */
package app.issue.paging;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RestNotification {
  /**
   * Stored by the constructor or the setter and compared in equals and hashCode like any other
   * field, so two notifications that differ only here are unequal.
   */
  private int indexInResponse;

  @SerializedName("created_at")
  private final String createdAt;

  @SerializedName("event_name")
  private final String eventName;

  @SerializedName("message")
  private final String message;

  @SerializedName("params")
  private NotificationPayload params;

  /**
   * Typed as Object, so Gson fills it with whatever structure the JSON holds, such as a string,
   * number, map or list.
   */
  @SerializedName("receiver")
  private final Object receiver;

  @SerializedName("sender")
  private final String sender;

  @SerializedName("title")
  private final String title;

  @SerializedName("uuid")
  private final String uuid;

  @SerializedName("viewed")
  private final boolean viewed;

  public RestNotification(String uuid, NotificationPayload params,
                          String title, String message, Object receiver,
                          String eventName, String sender, String createdAt,
                          boolean viewed, int indexInResponse) {
    Intrinsics.checkNotNullParameter(uuid, "uuid");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(eventName, "event_name");
    Intrinsics.checkNotNullParameter(sender, "sender");
    Intrinsics.checkNotNullParameter(createdAt, "created_at");
    this.uuid = uuid;
    // params and receiver are stored without a null check.
    this.params = params;
    this.title = title;
    this.message = message;
    this.receiver = receiver;
    this.eventName = eventName;
    this.sender = sender;
    this.createdAt = createdAt;
    this.viewed = viewed;
    this.indexInResponse = indexInResponse;
  }

  public final String getCreatedAt() {
    return this.createdAt;
  }

  public final String getEventName() {
    return this.eventName;
  }

  public final int getIndexInResponse() {
    return this.indexInResponse;
  }

  public final String getMessage() {
    return this.message;
  }

  public final NotificationPayload getParams() {
    return this.params;
  }

  public final Object getReceiver() {
    return this.receiver;
  }

  public final String getSender() {
    return this.sender;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getUuid() {
    return this.uuid;
  }

  public final boolean isViewed() {
    return this.viewed;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof RestNotification)) {
      return false;
    }
    RestNotification result = (RestNotification) object;
    return Intrinsics.areEqual(this.uuid, result.uuid) &&
        Intrinsics.areEqual(this.params, result.params) &&
        Intrinsics.areEqual(this.title, result.title) &&
        Intrinsics.areEqual(this.message, result.message) &&
        Intrinsics.areEqual(this.receiver, result.receiver) &&
        Intrinsics.areEqual(this.eventName, result.eventName) &&
        Intrinsics.areEqual(this.sender, result.sender) &&
        Intrinsics.areEqual(this.createdAt, result.createdAt) &&
        this.viewed == result.viewed &&
        this.indexInResponse == result.indexInResponse;
  }

  public final void setIndexInResponse(int indexInResponse) {
    this.indexInResponse = indexInResponse;
  }

  /**
   * Accepts null, as the constructor does; equals and hashCode both handle a null payload.
   */
  public final void setParams(NotificationPayload notificationPayload) {
    this.params = notificationPayload;
  }

  @Override
  public int hashCode() {
    int uuidHash = this.uuid.hashCode() * 31;
    NotificationPayload notificationPayload = this.params;
    // A null params or receiver adds 0, matching areEqual, which treats two nulls as equal.
    int messageHash = (((((uuidHash + (notificationPayload == null ? 0 : notificationPayload.hashCode())) * 31) + this.title.hashCode()) * 31) + this.message.hashCode()) * 31;
    Object receiver = this.receiver;
    int createdAtHash = (((((((messageHash + (receiver != null ? receiver.hashCode() : 0)) * 31) + this.eventName.hashCode()) * 31) + this.sender.hashCode()) * 31) + this.createdAt.hashCode()) * 31;

    // viewed adds 1 when true and 0 when false.
    int hashCode = this.viewed ? 1 : 0;
    if (hashCode != 0) {
      hashCode = 1;
    }

    // indexInResponse goes in last, after the other nine fields in the order equals compares them.
    return ((createdAtHash + hashCode) * 31) + this.indexInResponse;
  }

  @Override
  public String toString() {
    // Prints every field, including the payload through NotificationPayload's own text.
    return "RestNotification(uuid=" + this.uuid + ", params=" + this.params +
           ", title=" + this.title + ", message=" + this.message +
           ", receiver=" + this.receiver + ", event_name=" + this.eventName +
           ", sender=" + this.sender + ", created_at=" + this.createdAt +
           ", viewed=" + this.viewed + ", indexInResponse=" + this.indexInResponse +
           ')';
  }
}
