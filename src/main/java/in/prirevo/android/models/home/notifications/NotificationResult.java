package in.prirevo.android.models.home.notifications;

import o9.a_2;
import o9.c_2;

/**
 * Every field is a boxed or reference type, so any value never set is null rather than 0 or false.
 */
public class NotificationResult {

    /**
     * created and modified are kept as raw strings; nothing here parses or checks their format.
     */
    @a_2
    @c_2("created")
    private String created;
    @a_2
    @c_2("entity_id")
    private Integer entityId;
    @a_2
    @c_2("id")
    private Integer id;
    /**
     * isNotified, isRead and isScheduleNotification are Boolean; unboxing a null one, as in a
     * plain if test, throws NullPointerException. Boolean.TRUE.equals avoids that.
     */
    @a_2
    @c_2("is_notified")
    private Boolean isNotified;
    @a_2
    @c_2("is_read")
    private Boolean isRead;
    @a_2
    @c_2("is_schedule_notification")
    private Boolean isScheduleNotification;
    @a_2
    @c_2("layout")
    private String layout;
    @a_2
    @c_2("modified")
    private String modified;
    @a_2
    @c_2("notification_type")
    private String notificationType;
    /**
     * respectiveId and respectiveSlug are set independently; nothing here keeps them consistent.
     */
    @a_2
    @c_2("respective_id")
    private Integer respectiveId;
    @a_2
    @c_2("respective_slug")
    private String respectiveSlug;
    @a_2
    @c_2("sender")
    private Sender sender;
    @a_2
    @c_2("text")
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
