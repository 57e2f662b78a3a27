package com.calvoria.biotworld.chat;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * The author of a chat message as ChatKit sees it. ChatFragment passes the author's id (the
 * "who" of a chat record, or its own user id for what it sends) and a display name; avatar may be
 * null, and ChatKit then draws no picture.
 */
public class MessageSummary implements IUser {

    private final String id;
    private final String name;
    private final String avatar;

    public MessageSummary(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
