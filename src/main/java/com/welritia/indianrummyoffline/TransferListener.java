package com.welritia.indianrummyoffline;

/**
 * Callbacks for one transfer; onComplete has no arguments.
 */
public interface TransferListener {
  void onComplete();
  
  void onFailure(MessageSchema paramMessageSchema, Exception paramException, DataFetcher2 paramDataFetcher2, wa0 paramDataSource);
  
  void onSuccess(MessageSchema paramMessageSchema1, Object paramObject, DataFetcher2 paramDataFetcher2, wa0 paramDataSource, MessageSchema paramMessageSchema2);
}
