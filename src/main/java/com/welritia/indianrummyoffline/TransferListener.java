package com.welritia.indianrummyoffline;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Callback with three hooks: completion, failure with a key, exception, fetcher and data source,
 * and success with the loaded object and a second key.
 */
public interface TransferListener {
  void onComplete();
  
  void onFailure(Key paramMessageSchema, Exception paramException, DataFetcher paramDataFetcher2, DataSource paramDataSource);
  
  void onSuccess(Key paramMessageSchema1, Object paramObject, DataFetcher paramDataFetcher2, DataSource paramDataSource, Key paramMessageSchema2);
}
