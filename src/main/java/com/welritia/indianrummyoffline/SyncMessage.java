package com.welritia.indianrummyoffline;

public final class SyncMessage extends
  com.google.protobuf.GeneratedMessageLite<SyncMessage, ConfigBuilder3> implements
   ProtoMessageOrBuilder {

 public static final int SHARED_DATA_FIELD_NUMBER = 1;
 private SharedData sharedData_;

 public SharedData getSharedData() {
  return sharedData_ == null ? SharedData.getDefaultInstance() : sharedData_;
 }

 public static void setSharedData(SyncMessage message, SharedData value) {
  message.sharedData_ = value;
 }

 public static final int PAYLOAD_FIELD_NUMBER = 2;
 private Payload payload_;

 public Payload getPayload() {
  return payload_ == null ? Payload.getDefaultInstance() : payload_;
 }

 public static void setPayload(SyncMessage message, Payload value) {
  value.getClass();
  message.payload_ = value;
 }

 public static SyncMessage parseFrom(
   com.google.protobuf.OooO0o data) {
  try {
   return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  } catch (Throwable thrown) {
   throw sneakyThrow(thrown);
  }
 }

 public static ConfigBuilder3 newBuilder() {
  return (ConfigBuilder3) DEFAULT_INSTANCE.createBuilder();
 }

 @Override
 public final Object dynamicMethod(
     ProtoMethod method,
     Object arg0, Object arg1) {
  switch (method) {
   case NEW_MUTABLE_INSTANCE: {
    return new SyncMessage();
   }
   case NEW_BUILDER: {
    return new ConfigBuilder3();
   }
   case BUILD_MESSAGE_INFO: {
    Object[] objects = new Object[] {
      "sharedData_",
      "payload_",
    };
    java.lang.String info =
        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002"
        + "\t";
    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
   }
   case GET_DEFAULT_INSTANCE: {
    return DEFAULT_INSTANCE;
   }
   case GET_PARSER: {
    ProtoParser parser = PARSER;
    if (parser == null) {
     synchronized (SyncMessage.class) {
      parser = PARSER;
      if (parser == null) {
       parser =
           new RawMessageParser(DEFAULT_INSTANCE);
       PARSER = parser;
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

 // Rethrows a checked parse error without declaring it.
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
 }

 private static final SyncMessage DEFAULT_INSTANCE;
 static {
  DEFAULT_INSTANCE = new SyncMessage();
  com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
    SyncMessage.class, DEFAULT_INSTANCE);
 }

 public static SyncMessage getDefaultInstance() {
  return DEFAULT_INSTANCE;
 }

 private static volatile ProtoParser PARSER;

}
