package com.welritia.indianrummyoffline;

/**
 * These are the stages of a load. FINISHED stands for both success and failure.
 */
public enum LoadStage {
  /** The initial stage. */
  INITIALIZE,
  /** Indicates the load will try to fetch a resource from the disk cache. */
  RESOURCE_CACHE,
  /** Indicates the load will try to fetch data from the disk cache. */
  DATA_CACHE,
  /** Indicates the load will try to fetch the original data from its source. */
  SOURCE,
  /** Indicates the load will try to encode the source data. */
  ENCODE,
  /** Indicates the load is complete (successfully or not). */
  FINISHED,
}
