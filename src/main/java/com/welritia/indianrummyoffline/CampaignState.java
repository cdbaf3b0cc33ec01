package com.welritia.indianrummyoffline;

import java.util.List;

/**
 * Holds the loaded and shown campaign entries.
 */
public final class CampaignState extends
        com.google.protobuf.GeneratedMessageLite implements
        MessageOrBuilder {
    public CampaignState() {
        loadedCampaigns_ = emptyProtobufList();
        shownCampaigns_ = emptyProtobufList();
    }

    public static final int SHOWN_CAMPAIGNS_FIELD_NUMBER = 2;
    private ProtoList shownCampaigns_;

    public final List getLoadedCampaignsList() {
        return loadedCampaigns_;
    }

    private static final CampaignState DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CampaignState();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CampaignState.class, DEFAULT_INSTANCE);
    }

    private ProtoList loadedCampaigns_;

    public final List getShownCampaignsList() {
        return shownCampaigns_;
    }

    public static CampaignState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile ProtoParser PARSER;

    @Override
    public final Object dynamicMethod(
            MethodToInvoke2 method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CampaignState();
            }
            case NEW_BUILDER: {
                return new ItemsMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "loadedCampaigns_",
                        CampaignEntry.class,
                        "shownCampaigns_",
                        CampaignEntry.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                ProtoParser parser =
                        PARSER;
                if (parser == null) {
                    synchronized (CampaignState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new RawMessageParser(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final int LOADED_CAMPAIGNS_FIELD_NUMBER = 1;

    // Copies the list first if it is not modifiable, then appends the values.
    public static void addAllLoadedCampaigns(
            CampaignState m,
            Iterable values) {
        ProtoList tmp = m.loadedCampaigns_;
        if (!tmp.isModifiable()) {
            m.loadedCampaigns_ = mutableCopy(tmp);
        }
        com.google.protobuf.AbstractMessageLite.addAll(
                values, m.loadedCampaigns_);
    }

    public static void addAllShownCampaigns(
            CampaignState m,
            Iterable values) {
        ProtoList tmp = m.shownCampaigns_;
        if (!tmp.isModifiable()) {
            m.shownCampaigns_ = mutableCopy(tmp);
        }
        com.google.protobuf.AbstractMessageLite.addAll(
                values, m.shownCampaigns_);
    }

    public static ItemsMessageBuilder newBuilder() {
        return (ItemsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
