package com.calvoria.biotworld.chat;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.Date;

/**
 * One chat message for ChatKit's MessagesListAdapter: its text, the time it is shown with, and
 * its author, whose id decides whether it is drawn as outgoing.
 */
public class MessageRecord implements IMessage {

    private final String id;
    private final String text;
    private final Date createdAt;
    private final MessageSummary user;

    public MessageRecord(String id, String text, Date createdAt, MessageSummary user) {
        this.id = id;
        this.text = text;
        this.createdAt = createdAt;
        this.user = user;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public MessageSummary getUser() {
        return user;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }
}
