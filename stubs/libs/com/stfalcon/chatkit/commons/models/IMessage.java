// Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry here serves: what
// MessagesListAdapter reads from a message to show it.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
