package com.welritia.indianrummyoffline;

/** One message of the Ludo table chat: its text and who sent it. */
public final class ChatMessage {
    public String text;
    public String senderName;
    public String userId;
    public String profilePicture;
}
