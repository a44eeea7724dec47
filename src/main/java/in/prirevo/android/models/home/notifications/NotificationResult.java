/*
 * Holds one notification entry as Gson parses it: ids, flags, timestamps kept as raw strings,
 * display text and a nested Sender. Gson binds each field by its SerializedName key, so the Java
 * fields and getters can be renamed without changing the JSON, but the key strings cannot. Every
 * field is a boxed value or a reference, so any value the reply omits reads as null.
 */
package in.prirevo.android.models.home.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationResult {

    /**
     * Kept as the raw string from the reply. No date parsing happens here, so callers must format
     * or compare it themselves.
     */
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("entity_id")
    private Integer entityId;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * The three Boolean flags are boxed: a missing key gives null, and putting a getter result
     * straight into a condition would throw on unboxing.
     */
    @Expose
    @SerializedName("is_notified")
    private Boolean isNotified;
    @Expose
    @SerializedName("is_read")
    private Boolean isRead;
    @Expose
    @SerializedName("is_schedule_notification")
    private Boolean isScheduleNotification;
    /**
     * Layout and notification type are free strings, and nothing here limits them to a fixed set
     * of values.
     */
    @Expose
    @SerializedName("layout")
    private String layout;
    @Expose
    @SerializedName("modified")
    private String modified;
    @Expose
    @SerializedName("notification_type")
    private String notificationType;
    @Expose
    @SerializedName("respective_id")
    private Integer respectiveId;
    @Expose
    @SerializedName("respective_slug")
    private String respectiveSlug;
    /**
     * A nested object deserialised with the same Gson settings; it is null when the reply has no
     * sender.
     */
    @Expose
    @SerializedName("sender")
    private Sender sender;
    @Expose
    @SerializedName("text")
    private String text;

    public String getCreated() {
        return created;
    }

    public Integer getEntityId() {
        return entityId;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsNotified() {
        return isNotified;
    }

    /**
     * Named getIsRead rather than isRead. Gson ignores accessors, so this name matters only to
     * Java callers.
     */
    public Boolean getIsRead() {
        return isRead;
    }

    public Boolean getIsScheduleNotification() {
        return isScheduleNotification;
    }

    public String getLayout() {
        return layout;
    }

    public String getModified() {
        return modified;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public Integer getRespectiveId() {
        return respectiveId;
    }

    public String getRespectiveSlug() {
        return respectiveSlug;
    }

    public Sender getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEntityId(Integer entityId) {
        this.entityId = entityId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsNotified(Boolean isNotified) {
        this.isNotified = isNotified;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setIsScheduleNotification(Boolean isScheduleNotification) {
        this.isScheduleNotification = isScheduleNotification;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setRespectiveId(Integer respectiveId) {
        this.respectiveId = respectiveId;
    }

    public void setRespectiveSlug(String respectiveSlug) {
        this.respectiveSlug = respectiveSlug;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public void setText(String text) {
        this.text = text;
    }
}
