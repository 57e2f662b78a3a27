// Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry here serves: the author
// of a message; MessagesListAdapter compares its id with the sender id to draw it as outgoing.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
